/*
 * Thin wrappers over android.util.Log at the verbose, debug, info and error levels. Each one
 * writes only when Config.DEBUG is true, and since that flag is a compile-time constant set to
 * false, every call logs nothing.
 */
package com.belnevio.taurus.e;

import android.util.Log;

import com.belnevio.taurus.d.Config;

/**
 * 描述: 打印工具类
 * 
 */
public class Logger {

    /**
     * 描述:verbose
     * 
     * @param TAG
     * @param MSG
     */
    public static void logVerbose(String TAG,String MSG) {
	if (Config.DEBUG) {
	    Log.v(TAG,MSG);
	}
    }
    /**
     * 描述: debug
     * 
     * @param TAG
     * @param MSG
     */
    public static void logDebug(String TAG,String MSG) {
	if (Config.DEBUG) {
	    Log.d(TAG,MSG);
	}
    }
    /**
     * 描述: info
     * 
     * @param TAG
     * @param MSG
     */
    public static void logInfo(String TAG,String MSG) {
	if (Config.DEBUG) {
	    Log.i(TAG,MSG);
	}
    }
    /**
     * 描述: error
     * 
     * @param TAG
     * @param MSG
     */
    public static void logError(String TAG,String MSG) {
	if (Config.DEBUG) {
	    Log.e(TAG,MSG);
	}
    }
}
