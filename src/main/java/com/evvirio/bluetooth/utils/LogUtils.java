package com.evvirio.bluetooth.utils;

import android.util.Log;

/**
 * The watch library's log calls; they print only after setShowLog(true).
 */
public class LogUtils {
    private static volatile boolean showLog;

    public static void setShowLog(boolean show) {
        showLog = show;
    }

    public static void e(String tag, String msg) {
        if (showLog) Log.e(tag, msg);
    }

    public static void i(String tag, String msg) {
        if (showLog) Log.i(tag, msg);
    }
}
