/*
 * Wraps a PopupWindow for an activity. The constructor sets the content, size and touch behaviour,
 * and show dims the activity window and places the popup. When the popup closes, the listener that
 * dimBackground registers restores the window alpha.
 */
package com.belnevio.taurus.e;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 描述: PopupWindow帮助类
 * @ClassName: PopupHelper
 * 
 */
public class PopupHelper {

	private PopupWindow popupWindow;
	private Activity activity;

	/**
	 * backWidth为1时宽度自适应,为2时宽度充满父布局
	 */
	public PopupHelper(Activity activity, View view, int backWidth) {
		this.activity = activity;
		this.popupWindow = new PopupWindow(activity);
		this.popupWindow.setContentView(view);
		this.popupWindow.setHeight(LayoutParams.WRAP_CONTENT);
		// Only 1 and 2 set a width; any other value leaves the PopupWindow's default width.
		if (backWidth == 1) {
			this.popupWindow.setWidth(LayoutParams.WRAP_CONTENT);
		} else if (backWidth == 2) {
			this.popupWindow.setWidth(LayoutParams.MATCH_PARENT);
		}
		this.popupWindow.setOutsideTouchable(true);
		this.popupWindow.setFocusable(true);
		// With the popup focusable, touchable outside and given a background drawable, a touch
		// outside it or the back key closes it and fires the dismiss listener.
		this.popupWindow.setBackgroundDrawable(new BitmapDrawable());
	}

	/**
	 * 描述: 显示popupWindow,gravity为1时居中,为2时在底部
	 */
	public void show(View view, int gravity) {
		dimBackground(popupWindow, activity);

		if (gravity == 1) {
			popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
		} else if (gravity == 2) {
			popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
		}
	}

	/**
	 * 描述: 关闭popupWindow 。
	 */
	public void dismiss() {
		if (popupWindow.isShowing()) {
			popupWindow.dismiss();
		}
	}

	
	/**
	 * 描述: 背景设置。
	 */
	public void dimBackground(final PopupWindow popupWindow, Activity activity) {

		final WindowManager.LayoutParams params = activity.getWindow()
				.getAttributes();
		params.alpha = 0.7f;
		// dimBackground runs on every show and registers a fresh listener each time, replacing the
		// previous one.
		activity.getWindow().setAttributes(params);

		// 关闭事件
		popupWindow.setOnDismissListener(new PopupDismissListener(this, activity));
	}

}
