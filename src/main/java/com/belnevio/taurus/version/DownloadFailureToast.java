/*
 * Runnable that DownloadService posts to the main looper after a failed download, so the failure
 * toast is shown from the main thread rather than from the worker thread running the download.
 */
package com.belnevio.taurus.version;

import android.widget.Toast;

/**
 * 
 * 描述: 下载失败时提示
 * 
 */
class DownloadFailureToast implements Runnable {
	final DownloadService downloadService;

	DownloadFailureToast(DownloadService downloadService) {
		this.downloadService = downloadService;
	}

	@Override
	public void run() {
		Toast
				.makeText(downloadService.getApplicationContext(), "下载失败,请稍后再试!",
						Toast.LENGTH_LONG).show();
	}
}
