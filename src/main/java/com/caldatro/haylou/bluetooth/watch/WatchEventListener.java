package com.caldatro.haylou.bluetooth.watch;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;

import androidx.annotation.NonNull;

/**
 * events listener
 **/
public interface WatchEventListener {
    /**
     * device connected
     *
     * @param device connected device
     */
    void onDeviceConnected(@NonNull BluetoothDevice device);

    /**
     * connecting to device
     *
     * @param device connecting device
     */
    void onDeviceConnecting(@NonNull BluetoothDevice device);

    /**
     * device disconnected
     *
     * @param reason        disconnect reason
     */
    void onDeviceDisconnected(BluetoothDevice device,int reason);

    /**
     * error with its message and code
     */
    void onError(@NonNull BluetoothDevice device, @NonNull final String errMsg, final int errorCode);

    /**
     * bonding required
     *
     * @param device device to bond
     */
    void onBondingRequired(@NonNull final BluetoothDevice device);

    /**
     * device is ready now
     */
    void onDeviceReady(BluetoothDevice device);

    /**
     * bonding success
     */
    void onBonded(@NonNull BluetoothDevice device);

    /**
     * bond fail
     */
    void onBondingFailed(@NonNull BluetoothDevice device);

    /**
     * device not supported
     */
    void onDeviceNotSupported(@NonNull BluetoothDevice device);

    /**
     * data read from device
     */
    void onDataRead(String serviceUuid, String characteristicUuid, byte[] value);

    /**
     * service discover result
     *
     * @param result discover success
     */
    void onServicesDiscovered(BluetoothDevice device, boolean result);

    /**
     * Gets the matched characteristics as a two-level array with no device, so the listener has to
     * know which connection it belongs to.
     */
    void onRegisteredServiceMatched(final BluetoothGattCharacteristic[][] characteristics);

    /**
     * Only a flag is passed here. Unlike the device callbacks, no BluetoothDevice comes with it.
     */
    void onDeviceSupportSecret(final boolean success);

}
