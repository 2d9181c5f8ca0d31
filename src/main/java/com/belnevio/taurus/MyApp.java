/*
 * At startup, keeps the Application instance in the static context field and passes the same
 * instance to x.Ext.init.
 */
package com.belnevio.taurus;

import android.app.Application;
import android.content.Context;

import org.xutils.x;

/**
 * 
 * 描述: 应用入口,保存全局Context并初始化xUtils
 *
 */
public class MyApp extends Application {

    /**
     * 全局Context
     */
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        x.Ext.init(this);
    }
}
