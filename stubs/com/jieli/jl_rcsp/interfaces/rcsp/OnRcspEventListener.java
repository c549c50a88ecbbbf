// Stand-in for the Jieli RCSP SDK's device event listener (com.jieli.jl_rcsp, not served): every event has an empty default.
package com.jieli.jl_rcsp.interfaces.rcsp;

import android.bluetooth.BluetoothDevice;

import com.jieli.jl_rcsp.model.device.health.SportsInfo;

public abstract class OnRcspEventListener {
    public void onSportsInfoChange(BluetoothDevice device, SportsInfo sportsInfo) {
    }
}
