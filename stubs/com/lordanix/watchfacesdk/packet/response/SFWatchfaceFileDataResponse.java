// Stand-in for the PrisaVan/SiFli watch SDK class SFWatchfaceFileDataResponse (vendor SDK, not served): only the
// members the app and the SDK's present code use.
package com.lordanix.watchfacesdk.packet.response;

public class SFWatchfaceFileDataResponse extends SFWatchfaceResponsePacket {
    private int result;

    public int getResult() {
        return result;
    }
    private int expectIndex;

    public int getExpectIndex() {
        return expectIndex;
    }

    public SFWatchfaceFileDataResponse(int a0, long a1) {
    }

    public SFWatchfaceFileDataResponse() {
    }
}
