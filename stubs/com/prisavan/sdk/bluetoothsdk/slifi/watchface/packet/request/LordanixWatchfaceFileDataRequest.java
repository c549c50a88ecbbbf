// Stand-in for the PrisaVan/SiFli watch SDK class LordanixWatchfaceFileDataRequest (vendor SDK, not served): only the
// members the app and the SDK's present code use.
package com.prisavan.sdk.bluetoothsdk.slifi.watchface.packet.request;

public class LordanixWatchfaceFileDataRequest {

    public LordanixWatchfaceFileDataRequest(int a0, byte[] a1) {
    }

    public byte[] mashal() {
        return null;
    }
}
