package com.belnevio.taurus.d;

/**
 * Config
 * 
 *
 */
public class Config {
    /**
     *系统配置文件
     */

    /**
     *程序是否在下载
     */
    public static boolean isDownloading = false;

    /**
     * DEBUG,正式运行时改为false
     */
    public static final boolean DEBUG = false;

}
