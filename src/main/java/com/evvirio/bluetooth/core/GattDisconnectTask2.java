/*
 * Disconnects and closes the connection's current gatt if one is set, then reports result 2 to the
 * state callback, without failing any pending commands.
 */
package com.evvirio.bluetooth.core;

public final class GattDisconnectTask2 implements Runnable {

    public final BleConnection connection;

    public GattDisconnectTask2(BleConnection connection) {
        this.connection = connection;
    }

    @Override
    public void run() {
        if (connection.gatt != null) {
            connection.gatt.disconnect();
            connection.gatt.close();
        }
        if (connection.stateCallback != null)
            ((ConnectResultCallback) connection.stateCallback).trigger(2);
    }
}
