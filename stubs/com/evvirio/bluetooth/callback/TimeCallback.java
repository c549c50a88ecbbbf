/* Stand-in for the Evvirio watch SDK (com.evvirio.bluetooth, not served): answer with the watch's time and hour system. */
package com.evvirio.bluetooth.callback;

public interface TimeCallback extends EABleCallback {
    void syncTime(com.evvirio.bluetooth.model.EABleSyncTime syncTime);
}
