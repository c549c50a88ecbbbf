// Stand-in for the PrisaVan/SiFli watch SDK class SFWatchfaceEntireStartResponse (vendor SDK, not served): only the
// members the app and the SDK's present code use.
package com.lordanix.watchfacesdk.packet.response;

public class SFWatchfaceEntireStartResponse extends SFWatchfaceResponsePacket {
    private int maxDataLen;

    public int getMaxDataLen() {
        return maxDataLen;
    }

    public String description() {
        return "result=" + result + ", version=" + version + ", maxDataLen=" + maxDataLen + ", blockLength=" + blockLength;
    }
    private int result;

    public int getResult() {
        return result;
    }
    private int version;

    public int getVersion() {
        return version;
    }
    private int blockLength;

    public int getBlockLength() {
        return blockLength;
    }

    public SFWatchfaceEntireStartResponse(int a0, int a1, int a2, int a3, long a4) {
    }
}
