/*
 * Chooses where the downloaded APK is written. It uses the external Android/data/<package>/cache
 * folder when external storage is mounted and write permission is granted, and otherwise the
 * internal cache from Context.getCacheDir. If neither is available, it logs an error and returns
 * null.
 */
package com.belnevio.taurus.version;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.IOException;

/**
 * 
 * 描述: 存储目录操作工具类
 *
 */
final class StorageDirs {
	private static final String WRITE_STORAGE_PERMISSION = "android.permission.WRITE_EXTERNAL_STORAGE";
	/**
	 * TAG标签
	 */
	private static final String TAG = StorageDirs.class.getSimpleName();

	private StorageDirs() {
	}

	/**
	 * 描述: 获取缓存目录,有存储卡且有写入权限时优先使用外部缓存目录
	 * 
	 * @param context
	 * 
	 * @return File
	 */
	public static File getCacheDirectory(Context context) {
		File appCacheDir = null;
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
				&& hasWritePermission(context)) {
			appCacheDir = getExternalCacheDirectory(context);
		}
		if (appCacheDir == null) {
			appCacheDir = context.getCacheDir();
		}
		if (appCacheDir == null) {
			Log
					.e(TAG,
							"Can't define system cache directory! The app should be re-installed.");
		}
		return appCacheDir;
	}

	/**
	 * 描述: 判断并创建外部缓存目录是否存在
	 * 
	 * @param context
	 * 
	 * @return File
	 */
	private static File getExternalCacheDirectory(Context context) {
		File dataDirectory = new File(new File(Environment
				.getExternalStorageDirectory(), "Android"), "data");
		File appCacheDir = new File(new File(dataDirectory, context
				.getPackageName()), "cache");
		if (!appCacheDir.exists()) {
			// If the folder cannot be created, returning null makes getCacheDirectory fall back to
			// the internal cache.
			if (!appCacheDir.mkdirs()) {
				Log.e(TAG, "Unable to create external cache directory");
				return null;
			}
			try {
				// The .nomedia marker is made only when the folder is first created, and it keeps
				// media scanners from indexing the files inside. Failing to create it is only
				// logged.
				new File(appCacheDir, ".nomedia").createNewFile();
			} catch (IOException e) {
				Log
						.e(TAG,
								"Can't create \".nomedia\" file in application external cache directory");
			}
		}
		return appCacheDir;
	}

	/**
	 * 描述: 检查是否有写入的权限
	 * 
	 * @param context
	 * 
	 * @return bool
	 */
	private static boolean hasWritePermission(Context context) {
		// checkCallingOrSelfPermission also grants when this app itself holds the permission, not
		// only when an IPC caller does.
		return context.checkCallingOrSelfPermission(WRITE_STORAGE_PERMISSION) == PackageManager.PERMISSION_GRANTED;
	}
}
