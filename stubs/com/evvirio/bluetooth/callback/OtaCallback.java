/* Stand-in for the Evvirio watch SDK (com.evvirio.bluetooth, not served): the progress and end of a firmware update. */
package com.evvirio.bluetooth.callback;

public interface OtaCallback extends EABleCallback {
    void success();

    void progress(int progress);
}
