// Stand-in for the CRP watch SDK's log (com.caltenex.log.BleLogger2), not served by the registry; written from its callers.
package com.caltenex.log;

public final class BleLogger2 {
    private BleLogger2() {
    }

    public static void log(String msg, Object value) {
        com.caltenex.ble.log.BleLog.d(msg + value);
    }
}
