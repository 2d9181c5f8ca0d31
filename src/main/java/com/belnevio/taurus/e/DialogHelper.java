/*
 * Keeps at most one loading dialog in a static field. show creates and displays it only when none
 * is held, so a second call's message is ignored. dismiss clears the field only if the dialog is
 * still showing.
 */
package com.belnevio.taurus.e;

import android.content.Context;

import com.belnevio.taurus.view.LoadingDialog;

/**
 * 描述: Dialog工具类
 * 
 */
public class DialogHelper  {

	private static LoadingDialog dialog;

	/**
	 * 描述: 显示Dialog
	 * 
	 */
	public static void show(Context context,String msg) {
		if(dialog== null){
			dialog = LoadingDialog.show(context);
			dialog.setMessage(msg);
			dialog.show();	
		}
	
	}
	/**
	 * 描述: Dialog消失
	 * 
	 */
	public static void dismiss() {
		if(dialog!= null && dialog.isShowing()){
			dialog.dismiss();
			dialog=null;
		}
	}

}
