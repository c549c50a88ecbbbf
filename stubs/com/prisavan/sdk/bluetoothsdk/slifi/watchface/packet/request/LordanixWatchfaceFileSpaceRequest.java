// Stand-in for the PrisaVan/SiFli watch SDK class LordanixWatchfaceFileSpaceRequest (vendor SDK, not served): only the
// members the app and the SDK's present code use.
package com.prisavan.sdk.bluetoothsdk.slifi.watchface.packet.request;

public class LordanixWatchfaceFileSpaceRequest extends LordanixWatchfaceRequestPacket {

    public LordanixWatchfaceFileSpaceRequest(int a0) {
    }
}
