// Stand-in for the PrisaVan/SiFli watch SDK class LordanixWatchfaceTeminateRequest (vendor SDK, not served): only the
// members the app and the SDK's present code use.
package com.prisavan.sdk.bluetoothsdk.slifi.watchface.packet.request;

public class LordanixWatchfaceTeminateRequest extends LordanixWatchfaceRequestPacket {

    public LordanixWatchfaceTeminateRequest(int a0) {
    }
}
