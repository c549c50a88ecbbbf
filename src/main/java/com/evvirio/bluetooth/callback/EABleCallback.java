package com.evvirio.bluetooth.callback;

/**
 * Base of the watch command callbacks: the exchange with the watch failed with code.
 */
public interface EABleCallback {
    void mutualFail(int code);
}
