// Stand-in for the PrisaVan/SiFli watch SDK class SFWatchfaceRequestPacket (vendor SDK, not served): only the
// members the app and the SDK's present code use.
package com.lordanix.watchfacesdk.packet.request;

public class SFWatchfaceRequestPacket {

    public static int getCommandType() {
        return 0;
    }

    public static byte[] mashal() {
        return null;
    }
    private int commandType;
    private byte[] reservedData;

    /** The request's body, sent after its command type. */
    protected void setReservedData(byte[] reservedData) {
        this.reservedData = reservedData;
    }

    public SFWatchfaceRequestPacket(int a0) {
    }


    public SFWatchfaceRequestPacket() {
    }
}
