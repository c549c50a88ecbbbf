// Stand-in for the PrisaVan/SiFli watch SDK class LordanixWatchfaceFileStartRequest (vendor SDK, not served): only the
// members the app and the SDK's present code use.
package com.prisavan.sdk.bluetoothsdk.slifi.watchface.packet.request;

public class LordanixWatchfaceFileStartRequest {

    public LordanixWatchfaceFileStartRequest(int a0, String a1) {
    }

    public byte[] mashal() {
        return null;
    }
}
