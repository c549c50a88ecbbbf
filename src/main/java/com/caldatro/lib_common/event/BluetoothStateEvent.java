/*
 * Carries one flag, set in the constructor, telling whether Bluetooth is on.
 */
package com.caldatro.lib_common.event;

import com.caldatro.lib_common.base.EmptyBaseHolder;

public class BluetoothStateEvent extends EmptyBaseHolder {
    public boolean isBluetoothOn;

    public BluetoothStateEvent(boolean isBluetoothOn) {
        this.isBluetoothOn = isBluetoothOn;
    }
}
