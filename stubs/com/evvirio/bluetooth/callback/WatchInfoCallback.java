/* Stand-in for the Evvirio watch SDK (com.evvirio.bluetooth, not served): answer with the watch's info. */
package com.evvirio.bluetooth.callback;

public interface WatchInfoCallback extends EABleCallback {
    void watchInfo(com.evvirio.bluetooth.model.EABleWatchInfo watchInfo);
}
