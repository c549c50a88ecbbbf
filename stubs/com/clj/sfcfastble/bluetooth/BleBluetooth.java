// Stand-in for the PrisaVan/SiFli watch SDK class BleBluetooth (vendor SDK, not served): only the
// members the app and the SDK's present code use.
package com.clj.sfcfastble.bluetooth;

public class BleBluetooth {

    public void refreshDeviceCache() {
    }

    public void closeBluetoothGatt() {
    }

    public void stopConnector() {
    }

    public void destroy() {
    }
}
