// Stand-in for the nadal watch SDK's raw GATT callback (com.yc.nadalsdk.listener.GattCallbackListener),
// not served by the registry; written from its callers: characteristic changes and writes, link state.
package com.yc.nadalsdk.listener;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

public interface GattCallbackListener {
    void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic);

    void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status);

    void onConnectionStateChange(int newState);
}
