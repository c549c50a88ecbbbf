// Stand-in for the Nadal/YC watch SDK's log helper (vendor SDK, not served): writes to the Android log.
package com.yc.nadalsdk.log;

import android.util.Log;

public final class LogUtils {
    private static final String TAG = "NadalSdk";
    private static boolean logEnable = true;
    private static String printPath = "";

    private LogUtils() {
    }

    public static void i(String msg) { Log.i(TAG, String.valueOf(msg)); }

    public static void i(String tag, String msg) { Log.i(tag, String.valueOf(msg)); }

    public static void d(String msg) { Log.d(TAG, String.valueOf(msg)); }

    public static void d(String tag, String msg) { Log.d(tag, String.valueOf(msg)); }

    public static void debug(String msg) { d(msg); }

    public static void debug(String tag, String msg) { d(tag, msg); }

    public static void e(String msg) { Log.e(TAG, String.valueOf(msg)); }

    public static void e(String tag, String msg) { Log.e(tag, String.valueOf(msg)); }

    /** The SDK's log switches: logging on/off, and whether (and where) the log is also printed. */
    public static void setLogEnable(boolean enable) { logEnable = enable; }

    public static void setPrintEnable(boolean enable, String path) { printPath = enable ? path : ""; }

    /** Notes which SDK entry point started the log session. */
    public static void initializeLog(String from) { Log.i(TAG, "log from " + from); }
}
