/*
 * Wraps a possibly null platform BluetoothAdapter. The presence and enabled checks tolerate a
 * missing adapter, but the device lookups call through to it directly.
 */
package com.caltenex.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import androidx.annotation.Nullable;

import java.util.Set;

public class BluetoothAdapterWrapper {
    public final BluetoothAdapter adapter;

    public BluetoothAdapterWrapper(@Nullable BluetoothAdapter adapter) {
        this.adapter = adapter;
    }

    public boolean hasAdapter() {
        return adapter != null;
    }

    public boolean isEnabled() {
        return adapter != null && adapter.isEnabled();
    }

    /**
     * Precondition: hasAdapter() must be true, because a null adapter makes this call and
     * getBondedDevices throw NullPointerException.
     */
    public BluetoothDevice getRemoteDevice(String address) {
        return adapter.getRemoteDevice(address);
    }

    public Set<BluetoothDevice> getBondedDevices() {
        return adapter.getBondedDevices();
    }
}
