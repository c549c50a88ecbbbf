// Stand-in for the nadal watch SDK's clip device notify/write callback (com.yc.nadalsdk.listener.ClipDeviceWriteListener),
// not served by the registry; written from its callers.
package com.yc.nadalsdk.listener;

import android.bluetooth.BluetoothGattCharacteristic;

public interface ClipDeviceWriteListener {
    void onClipDeviceNotify(BluetoothGattCharacteristic characteristic);

    void onClipDeviceWrite(BluetoothGattCharacteristic characteristic, int status);
}
