// Stand-in for the PrisaVan/SiFli watch SDK class LordanixWatchfaceEntireStartRequest (vendor SDK, not served): only the
// members the app and the SDK's present code use.
package com.prisavan.sdk.bluetoothsdk.slifi.watchface.packet.request;

public class LordanixWatchfaceEntireStartRequest extends LordanixWatchfaceRequestPacket {

    public LordanixWatchfaceEntireStartRequest(int a0, int a1, int a2) {
    }
}
