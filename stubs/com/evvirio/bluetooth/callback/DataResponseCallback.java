/* Stand-in for the Evvirio watch SDK (com.evvirio.bluetooth, not served): answer with a command that answers with success only. */
package com.evvirio.bluetooth.callback;

public interface DataResponseCallback extends EABleCallback {
    void mutualSuccess();
}
