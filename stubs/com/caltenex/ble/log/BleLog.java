// Stand-in for the CRP watch SDK's log (com.caltenex.ble.log.BleLog), not served by the registry:
// prints to logcat when isPrint is set and hands each line to the app's logger, if any.
package com.caltenex.ble.log;

import android.util.Log;

public final class BleLog {
    private static final String TAG = "CRPBle";
    public static boolean isPrint;
    public static Logger logger;

    private BleLog() {
    }

    public static void d(String msg) {
        if (isPrint) Log.d(TAG, msg);
        if (logger != null) logger.d(msg);
    }

    public static void i(String msg) {
        if (isPrint) Log.i(TAG, msg);
        if (logger != null) logger.i(msg);
    }

    public static void e(String msg) {
        if (isPrint) Log.e(TAG, msg);
        if (logger != null) logger.e(msg);
    }
}
