// Stand-in for the PrisaVan/SiFli watch SDK class SFWatchfaceLoseCheckReqResponse (vendor SDK, not served): only the
// members the app and the SDK's present code use.
package com.lordanix.watchfacesdk.packet.response;

public class SFWatchfaceLoseCheckReqResponse extends SFWatchfaceResponsePacket {
    private int result;

    public int getResult() {
        return result;
    }
    private int expectIndex;

    public int getExpectIndex() {
        return expectIndex;
    }

    public SFWatchfaceLoseCheckReqResponse(int a0, long a1) {
    }
}
