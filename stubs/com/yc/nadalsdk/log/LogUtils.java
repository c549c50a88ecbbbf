// Stand-in for the Nadal/YC watch SDK's log helper (vendor SDK, not served): writes to the Android log.
package com.yc.nadalsdk.log;

import android.util.Log;

public final class LogUtils {
    private static final String TAG = "NadalSdk";
    private static boolean logEnable = true;
    private static boolean printEnable = true;
    private static String printDir;

    private LogUtils() {
    }

    /** Whether the SDK logs at all, and whether it also keeps its log under dir. */
    public static void setLogEnable(boolean enable) { logEnable = enable; }

    public static void setPrintEnable(boolean enable, String dir) { printEnable = enable; printDir = dir; }

    public static void i(String msg) { if (logEnable) Log.i(TAG, String.valueOf(msg)); }

    public static void i(String tag, String msg) { if (logEnable) Log.i(tag, String.valueOf(msg)); }

    public static void d(String msg) { if (logEnable) Log.d(TAG, String.valueOf(msg)); }

    public static void d(String tag, String msg) { if (logEnable) Log.d(tag, String.valueOf(msg)); }

    public static void e(String msg) { if (logEnable) Log.e(TAG, String.valueOf(msg)); }

    public static void e(String tag, String msg) { if (logEnable) Log.e(tag, String.valueOf(msg)); }

    /** Notes which SDK entry point started the log session. */
    public static void initializeLog(String from) { Log.i(TAG, "log from " + from); }
}
