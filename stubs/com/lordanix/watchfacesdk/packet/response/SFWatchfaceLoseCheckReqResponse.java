// Stand-in for the PrisaVan/SiFli watch SDK class SFWatchfaceLoseCheckReqResponse (vendor SDK, not served): the watch's request
// for a lost slice.

package com.lordanix.watchfacesdk.packet.response;

public class SFWatchfaceLoseCheckReqResponse extends SFWatchfaceResponsePacket {
    private final long expectIndex;

    public SFWatchfaceLoseCheckReqResponse(int result, long expectIndex) {
        super(10, result);
        this.expectIndex = expectIndex;
    }

    /** The slice the watch asks for next (from 1). */
    public long getExpectIndex() {
        return expectIndex;
    }
}
