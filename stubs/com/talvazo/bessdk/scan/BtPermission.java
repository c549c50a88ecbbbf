// Stand-in for the BES SDK's scan precondition check (outside code, not served): scan permission
// granted and Bluetooth switched on.
package com.talvazo.bessdk.scan;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public class BtPermission {
    private final Context context;

    public BtPermission(Context context) {
        this.context = context;
    }

    public boolean checkConditions() {
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? Manifest.permission.BLUETOOTH_SCAN : Manifest.permission.ACCESS_FINE_LOCATION;
        if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) return false;
        BluetoothAdapter adapter = BtHeleper.getBluetoothAdapter(context);
        return adapter != null && adapter.isEnabled();
    }
}
