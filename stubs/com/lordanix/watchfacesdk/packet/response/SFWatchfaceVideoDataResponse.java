// Stand-in for the PrisaVan/SiFli watch SDK class SFWatchfaceVideoDataResponse (vendor SDK, not served): only the
// members the app and the SDK's present code use.
package com.lordanix.watchfacesdk.packet.response;

public class SFWatchfaceVideoDataResponse extends SFWatchfaceResponsePacket {
    private int result;

    public int getResult() {
        return result;
    }
    private int expectIndex;

    public int getExpectIndex() {
        return expectIndex;
    }

    public SFWatchfaceVideoDataResponse(int a0, long a1) {
    }
}
