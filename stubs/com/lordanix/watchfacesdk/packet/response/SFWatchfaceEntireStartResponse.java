// Stand-in for the PrisaVan/SiFli watch SDK class SFWatchfaceEntireStartResponse (vendor SDK, not served): the reply to the push's
// start: its result, the longest slice it takes, its protocol version and block length.

package com.lordanix.watchfacesdk.packet.response;

public class SFWatchfaceEntireStartResponse extends SFWatchfaceResponsePacket {
    private final int maxDataLen;
    private final int version;
    private final int blockLength;

    public SFWatchfaceEntireStartResponse(int result, int maxDataLen, int version, int blockLength, long lostCount) {
        super(1, result);
        this.maxDataLen = maxDataLen;
        this.version = version;
        this.blockLength = blockLength;
    }

    public int getMaxDataLen() {
        return maxDataLen;
    }

    public int getVersion() {
        return version;
    }

    public int getBlockLength() {
        return blockLength;
    }

    public String description() {
        return "result=" + getResult() + ", version=" + version + ", maxDataLen=" + maxDataLen + ", blockLength=" + blockLength;
    }
}
