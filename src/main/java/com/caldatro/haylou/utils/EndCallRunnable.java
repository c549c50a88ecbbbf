/*
 * Sends the end-call key by running the shell command input keyevent 6, which is KEYCODE_ENDCALL
 * in Android's KeyEvent; any failure is logged and swallowed.
 */
package com.caldatro.haylou.utils;

import com.caldatro.lib_common.utils.LogUtil;

public final class EndCallRunnable implements Runnable {
    @Override
    public final void run() {
        try {
            LogUtil.b("HangUpTelephonyUtil", "input keyevent 6");
            Runtime.getRuntime().exec("input keyevent 6");
        } catch (Exception exc) {
            LogUtil.b("HangUpTelephonyUtil", "exc.printStackTrace");
            exc.printStackTrace();
        }
    }
}
