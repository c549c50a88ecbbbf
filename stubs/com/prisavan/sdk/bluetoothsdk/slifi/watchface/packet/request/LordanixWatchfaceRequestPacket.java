// Stand-in for the PrisaVan/SiFli watch SDK class LordanixWatchfaceRequestPacket (vendor SDK, not served): only the
// members the app and the SDK's present code use.
package com.prisavan.sdk.bluetoothsdk.slifi.watchface.packet.request;

public class LordanixWatchfaceRequestPacket {

    public static int getCommandType() {
        return 0;
    }

    public static byte[] mashal() {
        return null;
    }
    private int commandType;

    public LordanixWatchfaceRequestPacket(int a0) {
    }

    public LordanixWatchfaceRequestPacket() {
    }
}
