/*
 * Base for task parameters, holding a BluetoothGatt that the no-argument constructor leaves null.
 */
package com.lorvevel.liblinker.physical.gatt;

import android.bluetooth.BluetoothGatt;

class GattTaskParam {

    protected BluetoothGatt TargetGatt;

    public BluetoothGatt getTargetGatt() {
        return TargetGatt;
    }

    public GattTaskParam() {}
}
