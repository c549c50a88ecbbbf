// Stand-in for the PrisaVan/SiFli watch SDK class LordanixWatchfaceResponseFactory (vendor SDK, not served): only the
// members the app and the SDK's present code use.
package com.prisavan.sdk.bluetoothsdk.slifi.watchface.packet.factory;

public class LordanixWatchfaceResponseFactory {

    public static LordanixWatchfaceResponseResult parseResponseWithData(byte[] a0) {
        return null;
    }
}
