/*
 * Dismiss callback registered by PopupHelper.dimBackground: when the popup closes, it sets the
 * activity window's alpha back to 1.0, which undoes the 0.7 dim applied when the popup was shown.
 */
package com.belnevio.taurus.e;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 
 * 描述: popupWindow关闭时恢复背景透明度
 * 
 */
class PopupDismissListener implements PopupWindow.OnDismissListener {
	final PopupHelper popupHelper;

	final Activity activity;

	PopupDismissListener(PopupHelper popupHelper, Activity activity) {
		this.popupHelper = popupHelper;
		this.activity = activity;
	}

	@Override
	public void onDismiss() {
		WindowManager.LayoutParams params = this.activity.getWindow()
				.getAttributes();
		params.alpha = 1.0F;
		this.activity.getWindow().setAttributes(params);
	}
}
