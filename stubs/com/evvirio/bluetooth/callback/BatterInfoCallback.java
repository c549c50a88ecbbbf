/* Stand-in for the Evvirio watch SDK (com.evvirio.bluetooth, not served): answer with the battery report. */
package com.evvirio.bluetooth.callback;

public interface BatterInfoCallback extends EABleCallback {
    void batterInfo(com.evvirio.bluetooth.model.EABleBatInfo batInfo);
}
