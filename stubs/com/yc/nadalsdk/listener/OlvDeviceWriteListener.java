// Stand-in for the nadal watch SDK's write callback of the authorisation characteristic (com.yc.nadalsdk.listener.OlvDeviceWriteListener),
// not served by the registry; written from its callers.
package com.yc.nadalsdk.listener;

import android.bluetooth.BluetoothGattCharacteristic;

public interface OlvDeviceWriteListener {
    void onOlvDeviceWrite(BluetoothGattCharacteristic characteristic, int status);
}
