/*
 * Callback that receives a BluetoothDevice paired with a raw byte array.
 */
package com.evvirio.bluetooth.callback;

import android.bluetooth.BluetoothDevice;

/**
 * @description: 捷力数据回调
 */
public interface JieliDataCallback {
    void jieliData(BluetoothDevice device, byte[] value);
}
