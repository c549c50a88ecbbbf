// Stand-in for the PrisaVan/SiFli watch SDK class BleDevice (vendor SDK, not served): only the
// members the app and the SDK's present code use.
package com.clj.sfcfastble.data;
import android.bluetooth.BluetoothDevice;

public class BleDevice {
    private int mac;

    public int getMac() {
        return mac;
    }
    private int name;

    public int getName() {
        return name;
    }

    public BleDevice(BluetoothDevice a0) {
    }
}
