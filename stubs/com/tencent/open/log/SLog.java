// Stand-in for the QQ open SDK's log (com.tencent.open.log.SLog, not served): writes to android.util.Log.
package com.tencent.open.log;

import android.util.Log;

public final class SLog {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
