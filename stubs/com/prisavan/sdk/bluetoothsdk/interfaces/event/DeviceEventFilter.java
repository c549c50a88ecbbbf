// Stand-in for the PrisaVan/SiFli watch SDK class DeviceEventFilter (vendor SDK, not served): only the
// members the app and the SDK's present code use.
package com.prisavan.sdk.bluetoothsdk.interfaces.event;

public class DeviceEventFilter {

    public boolean filter(byte[] a0) {
        return false;
    }
}
