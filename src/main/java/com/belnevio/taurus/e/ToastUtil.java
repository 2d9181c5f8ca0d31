/*
 * Shows short or long toasts through the static MyApp.context and skips a null message, so callers
 * need not check it first.
 */
package com.belnevio.taurus.e;

import android.widget.Toast;

import com.belnevio.taurus.MyApp;

/**
 * 描述: Toast工具类
 * 
 */
public class ToastUtil {

    /**
     * 描述:  Toast短显示
     */
    public static void showShort(String msg){
	if(msg != null){
            Toast.makeText(MyApp.context, msg, Toast.LENGTH_SHORT).show();
	}
    }
    /**
     * 描述:  Toast长显示
     */
    public static void showLong(String msg){
	if(msg != null){
            Toast.makeText(MyApp.context, msg, Toast.LENGTH_LONG).show();
	}
    }
}
