/*
 * Listener that is handed a raw byte array through dataUpdated.
 */
package com.prisavan.sdk.bluetoothsdk.spp.callback;

public interface SocketCallback {
    void dataUpdated(byte[] data);
}
