/*
 * IntentService that downloads an APK on its worker thread and writes it into the cache directory
 * chosen by StorageDirs. It shows a progress notification while bytes arrive, then opens the
 * system package installer on the file. The success and failure paths both reset
 * Config.isDownloading and cancel the notification, and a failure also posts DownloadFailureToast
 * to the main thread.
 */
package com.belnevio.taurus.version;

import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.belnevio.taurus.d.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 
 * 描述: 下载服务类
 * 
 */
public class DownloadService extends IntentService {
	/**
	 * Debug TAG标签
	 */
	private static final String TAG = "DownloadService";
	/**
	 * 文件流缓冲区大小
	 */
	private static final int BUFFER_SIZE = 1024 * 10;
	/**
	 * notification更新id,取值只要不和进程中其它地方用到的notificationId重复就可以了
	 */
	private static final int NOTIFICATION_ID = 0;

	private NotificationCompat.Builder notificationBuilder;
	private NotificationManager notificationManager;
	public DownloadService() {
		super("DownloadService");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		InputStream is = null;
		FileOutputStream fileOutputStream = null;
		notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		notificationBuilder = new NotificationCompat.Builder(this);
		CharSequence title = getString(getApplicationInfo().labelRes);
		int icon = getApplicationInfo().icon;
		notificationBuilder.setContentTitle(title).setSmallIcon(icon);

		String downloadUrl = intent.getStringExtra("downloadUrl");
		try {
			URL url = new URL(downloadUrl);
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			conn.setRequestMethod("GET");
			conn.setDoOutput(false);
			conn.setConnectTimeout(1000 * 10);
			conn.setReadTimeout(1000 * 10);
			conn.setRequestProperty("Connection", "Keep-Alive");
			conn.setRequestProperty("Charset", "UTF-8");
			// Asking for the identity encoding keeps the body uncompressed, so getContentLength
			// matches the bytes read; getContentLength returns -1 when the server sends no length.
			conn.setRequestProperty("Accept-Encoding", "identity");
			conn.connect();
			long length = conn.getContentLength();
			long downLoadCount = 0;
			int lastProgress = 0;
			is = conn.getInputStream();

			File cacheDirectory = StorageDirs.getCacheDirectory(this);
			File targetFile = new File(cacheDirectory, downloadUrl
					.substring(downloadUrl.lastIndexOf("/") + 1, downloadUrl
							.length()));
			fileOutputStream = new FileOutputStream(targetFile);

			byte[] buffer = new byte[BUFFER_SIZE];
			int len;

			while ((len = is.read(buffer)) != -1) {
				downLoadCount += len;
				fileOutputStream.write(buffer, 0, len);
				// The percentage is computed in long arithmetic, so large files cannot overflow:
				// 1,010,240 of 2,000,000 bytes gives 50. When the length is unknown, the previous
				// value is kept and no notification is posted.
				int progress = length > 0 ? (int) (downLoadCount * 100 / length) : lastProgress;
				// Posting only when the whole percentage changes limits updates to about one per
				// percent, instead of one per 10 KB buffer.
				if (progress != lastProgress) {
					showProgressNotification(progress);
				}
				lastProgress = progress;
			}
			installApk(targetFile);
			Config.isDownloading =false;
			notificationManager.cancel(NOTIFICATION_ID);

		} catch (Exception e) {
			Log.e(TAG, "download apk file error");
			Config.isDownloading =false;
			notificationManager.cancel(NOTIFICATION_ID);
			new Handler(Looper.getMainLooper()).post(new DownloadFailureToast(this)) ;
		} finally {
			if (fileOutputStream != null) {
				try {
					fileOutputStream.close();
				} catch (IOException e) {

				}
			}
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {

				}
			}
		}
	}

	/**
	 * 描述: 显示下载Notification
	 * @param progress
	 */
	private void showProgressNotification(int progress) {

		notificationBuilder.setContentText("正在下载:" + progress + "%")
				.setProgress(100, progress, false);
		PendingIntent resultPendingIntent = PendingIntent.getActivity(this, 0,
				new Intent(), PendingIntent.FLAG_CANCEL_CURRENT);
		notificationBuilder.setContentIntent(resultPendingIntent);
		notificationManager
				.notify(NOTIFICATION_ID, notificationBuilder.build());
	}

	/**
	 * 描述: 安装apk
	 * @param targetFile
	 */
	private void installApk(File targetFile) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		try {
			// chmod 644 makes the file readable by other processes such as the package installer;
			// the process is started and any IOException from it is ignored.
			String[] commands = new String[] { "chmod", "644",
					targetFile.toString() };
			ProcessBuilder cmd = new ProcessBuilder(commands);
			cmd.start();
		} catch (IOException e) {
		}
		intent.setDataAndType(Uri.fromFile(targetFile),
				"application/vnd.android.package-archive");
		// FLAG_ACTIVITY_NEW_TASK is required because the installer activity is started from a
		// Service rather than an activity context.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
	}
}
