// Stand-in for the PrisaVan/SiFli watch SDK class FaceScreen (vendor SDK, not served): only the
// members the app and the SDK's present code use.
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

public class FaceScreen {
    private int backgroundStyle;

    public void setBackgroundStyle(int value) {
        this.backgroundStyle = value;
    }
}
