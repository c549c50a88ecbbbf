/*
 * Writes each message to Android Logcat only when SFLogManager reports logging enabled, and
 * separately hands it to the manager's callback, if one is set, with a numeric level and a
 * bracketed tag. Each level has a plain variant and a format-string variant, and the format
 * variants build the text and delegate to the plain ones.
 */
package com.lordanix.siflicore.log;

import android.util.Log;

public class SFLog {


    public static void d(String tag, String msg) {
        if (SFLogManager.getInstance().isLogEnable()) {
            Log.d(tag, msg);
        }

        // Callback levels used here are i=1, w=2, d=3 and e=4, and the callback is reached even
        // when Logcat output is disabled.
        int level = 3;
        callbackLog(level, tag, msg);
    }

    public static void e(String tag, String msg) {
        if (SFLogManager.getInstance().isLogEnable()) {
            Log.e(tag, msg);
        }

        int level = 4;
        callbackLog(level, tag, msg);
    }

    public static void i(String tag, String msg) {
        if (SFLogManager.getInstance().isLogEnable()) {
            Log.i(tag, msg);
        }
        int level = 1;
        callbackLog(level, tag, msg);
    }

    public static void w(String tag, String msg) {
        if (SFLogManager.getInstance().isLogEnable()) {
            Log.w(tag, msg);
        }

        int level = 2;
        callbackLog(level, tag, msg);
    }

    public static void d(String tag, String fmt, Object... args) {
        // String.format runs even when both outputs are off, and a format that does not match its
        // arguments throws from here.
        d(tag,String.format(fmt,args));
    }

    public static void e(String tag, String fmt, Object... args) {
        e(tag,String.format(fmt,args));
    }

    public static void i(String tag, String fmt, Object... args) {
        i(tag,String.format(fmt,args));
    }

    public static void w(String tag, String fmt, Object... args) {
        w(tag,String.format(fmt,args));
    }

    private static void callbackLog(int level, String tag, String msg) {
        SFLogManager.SFLogManagerCallback cb = SFLogManager.getInstance().getCallback();
        if (cb != null) {
            // Example: tag "Shell" and msg "hi" reach the callback as "[Shell] hi".
            cb.onLog(level, "[" + tag + "] " + msg);
        }
    }
}
