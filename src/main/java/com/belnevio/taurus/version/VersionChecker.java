/*
 * Eager singleton that compares a server-reported version name with the one installed for a
 * package. When they differ, it asks the user through an AlertDialog whether to download the
 * update, and a yes hands the URL to DownloadClickListener.
 */
package com.belnevio.taurus.version;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.belnevio.taurus.MyApp;
import com.belnevio.taurus.e.ToastUtil;

/**
 * 
 * 描述: 新版本检测
 * 
 */
public class VersionChecker {

	private static final VersionChecker instance = new VersionChecker();

	private VersionChecker() {
	}

	public static VersionChecker getInstance() {
		return instance;
	}

	/**
	 * 描述: 获取应用版本号
	 */
	public int getVersionCode(Context context) {
		int versionCode = 0;
		try {
			if (context != null) {
				PackageInfo pi = context.getPackageManager().getPackageInfo(
						context.getPackageName(), 0);
				versionCode = pi.versionCode;
			}
		} catch (PackageManager.NameNotFoundException e) {
		}
		return versionCode;
	}

	/**
	 * 描述: 获取应用版本名
	 */
	public String getVersionName(Context context, String appPackage) {
		String versionName = "";
		try {
			if (context != null) {
				PackageInfo pi = context.getPackageManager().getPackageInfo(
						appPackage, 0);
				versionName = pi.versionName;
			}
		} catch (PackageManager.NameNotFoundException e) {
		}
		return versionName;
	}

	/**
	 * 描述: 对比本地与服务器版本
	 */
	public boolean checkVersion(String versionName, String appPackage,
			int flag, String downUrl, Activity activity, String appName) {

		// Any difference between the strings triggers the dialog, even an older server version:
		// "1.2.0" against installed "1.10.0" is unequal and prompts. versionName must not be null,
		// because equals is called on it.
		if (!versionName.equals(getVersionName(MyApp.context, appPackage))) {
			
			showUpdateDialog(downUrl, activity, appName);

		} else if (versionName.equals(getVersionName(MyApp.context, appPackage))
				&& flag == 2) {
			// The up-to-date toast appears only when flag is 2; checkVersion returns false on
			// every path.
			ToastUtil.showShort("当前已是最新版本: " + getVersionName(MyApp.context, appPackage));
		}

		return false;
	}

	/**
	 * 描述: 对比出新版本对话框
	 */
	public void showUpdateDialog(String downUrl, Activity activity,
			String appName) {
		// The dialog's message is the app name passed in, and the "否" button has no listener, so
		// it only closes the dialog.
		new AlertDialog.Builder(activity).setMessage(appName)
				.setPositiveButton("是", new DownloadClickListener(this, downUrl))
				.setNegativeButton("否", null).show();
	}
}
