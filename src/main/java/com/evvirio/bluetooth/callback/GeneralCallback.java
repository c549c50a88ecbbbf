package com.evvirio.bluetooth.callback;

/**
 * Callback for a watch command that answers with success or failure only.
 */
public interface GeneralCallback extends EABleCallback {
    void result(boolean success);
}
