// Stand-in for the PrisaVan/SiFli watch SDK class LordanixWatchfaceResponsePacket (vendor SDK, not served): only the
// members the app and the SDK's present code use.
package com.prisavan.sdk.bluetoothsdk.slifi.watchface.packet.response;

public class LordanixWatchfaceResponsePacket extends LordanixWatchfaceFileDataResponse {
    private int commandType;

    public int getCommandType() {
        return commandType;
    }
    private int result;

    public int getResult() {
        return result;
    }

    public LordanixWatchfaceResponsePacket(int a0, int a1) {
    }

}
