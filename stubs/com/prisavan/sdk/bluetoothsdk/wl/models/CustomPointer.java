// Stand-in for the PrisaVan/SiFli watch SDK class CustomPointer (vendor SDK, not served): only the
// members the app and the SDK's present code use.
package com.prisavan.sdk.bluetoothsdk.wl.models;

public class CustomPointer {
    private int type;

    public int getType() {
        return type;
    }
}
