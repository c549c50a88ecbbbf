// Stand-in for the PrisaVan/SiFli watch SDK class SFWatchfaceRequestPacket (vendor SDK, not served): a request of the
// watch-face push: its command type (two bytes, low first), then its body.

package com.lordanix.watchfacesdk.packet.request;

import com.lordanix.siflicore.util.ByteUtil;

public class SFWatchfaceRequestPacket {
    private int commandType;
    private byte[] reservedData = new byte[0];

    public SFWatchfaceRequestPacket(int commandType) {
        this.commandType = commandType;
    }

    public SFWatchfaceRequestPacket() {
    }

    public int getCommandType() {
        return commandType;
    }

    /** The request's body, sent after its command type. */
    protected void setReservedData(byte[] reservedData) {
        this.reservedData = reservedData;
    }

    public byte[] mashal() {
        return ByteUtil.mergeArrays(ByteUtil.intTo2Bytes(commandType), reservedData);
    }
}
