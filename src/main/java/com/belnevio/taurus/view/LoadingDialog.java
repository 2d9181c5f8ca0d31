/*
 * Extends ProgressDialog without overriding anything; the one-argument static show only
 * constructs, unlike ProgressDialog's own show overloads, which also display the dialog.
 */
package com.belnevio.taurus.view;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 
 * 描述: 加载中对话框
 *
 */
public class LoadingDialog extends ProgressDialog {

    public LoadingDialog(Context context) {
        super(context);
    }

    /**
     * 描述: 创建加载中对话框,由调用者设置提示并显示
     */
    public static LoadingDialog show(Context context) {
        return new LoadingDialog(context);
    }
}
