// Stand-in for the CRP watch SDK's log (com.caltenex.logging.LogBuilder), not served by the registry; written from its callers.
package com.caltenex.logging;

public final class LogBuilder {
    private LogBuilder() {
    }

    public static void log(StringBuilder msg, Object value) {
        com.caltenex.ble.log.BleLog.d(msg.append(value).toString());
    }
}
