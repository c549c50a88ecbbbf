/* Stand-in for the Evvirio watch SDK (com.evvirio.bluetooth, not served): the link events of connectToPeripheral. */
package com.evvirio.bluetooth.callback;

public interface BleConnectStatusListener {
    void connectError(int errorCode);

    void connectTimeOut();

    void deviceConnected();

    void deviceDisconnect();

    void deviceNotFind();

    void notOpenLocation();

    void unopenedBluetooth();

    void unsupportedBLE();
}
