/*
 * Positive-button handler of the update dialog. It tells the user a download has started, sets
 * Config.isDownloading and starts DownloadService with the URL under the "downloadUrl" extra, the
 * same key that service reads back.
 */
package com.belnevio.taurus.version;

import android.content.DialogInterface;
import android.content.Intent;

import com.belnevio.taurus.MyApp;
import com.belnevio.taurus.d.Config;
import com.belnevio.taurus.e.ToastUtil;

/**
 * 
 * 描述: 点击确认后启动下载服务
 * 
 */
class DownloadClickListener implements DialogInterface.OnClickListener {
	final VersionChecker versionChecker;

	final String downUrl;

	DownloadClickListener(VersionChecker versionChecker, String downUrl) {
		this.versionChecker = versionChecker;
		this.downUrl = downUrl;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		ToastUtil.showShort("正在下载,请稍后");
		
		Config.isDownloading = true;
		Intent intent = new Intent(MyApp.context, DownloadService.class);
		intent.putExtra("downloadUrl", this.downUrl);
		MyApp.context.startService(intent);
	}
}
