/*
 * Callback contract for a BLE manager: read bytes arrive tagged with service and characteristic
 * UUIDs, while the other methods report per-device connection steps, link loss, service discovery
 * with a service-changed flag, and a bare int state.
 */
package app.ble2;

import android.bluetooth.BluetoothDevice;

import java.util.UUID;

public interface BleManagerCallbacks {

    void onDataRead(UUID serviceId, UUID charId, byte[] bytes);

    void onDeviceConnected(BluetoothDevice device);

    void onDeviceConnecting(BluetoothDevice device);

    void onDeviceDisconnected(BluetoothDevice device);

    void onDeviceDisconnecting(BluetoothDevice device);

    void onDeviceReady(BluetoothDevice device);

    void onLinkLossOccurred(BluetoothDevice device);

    void onServicesDiscovered(BluetoothDevice device, boolean serviceChanged);

    void onStateChange(int state);
}
