// Stand-in for the PrisaVan/SiFli watch SDK class LordanixWatchfaceFileStartResponse (vendor SDK, not served): only the
// members the app and the SDK's present code use.
package com.prisavan.sdk.bluetoothsdk.slifi.watchface.packet.response;

public class LordanixWatchfaceFileStartResponse extends LordanixWatchfaceResponsePacket {

    public LordanixWatchfaceFileStartResponse(int commandType, int result) {
        super(commandType, result);
    }
}
