// Stand-in for the PrisaVan/SiFli watch SDK class SFWatchfaceResponsePacket (vendor SDK, not served): only the
// members the app and the SDK's present code use.
package com.lordanix.watchfacesdk.packet.response;

public class SFWatchfaceResponsePacket {

    public static int getCommandType() {
        return 0;
    }
    private int commandType;

    private int result;

    public int getResult() {
        return result;
    }
}
