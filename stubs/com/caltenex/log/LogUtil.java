// Stand-in for the CRP watch SDK's log (com.caltenex.log.LogUtil), not served by the registry; written from its callers.
package com.caltenex.log;

public final class LogUtil {
    private LogUtil() {
    }

    public static void log(String msg, Object value) {
        com.caltenex.ble.log.BleLog.d(msg + value);
    }
}
