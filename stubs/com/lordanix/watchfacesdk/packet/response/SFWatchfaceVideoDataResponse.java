// Stand-in for the PrisaVan/SiFli watch SDK class SFWatchfaceVideoDataResponse (vendor SDK, not served): the reply to a video
// slice.

package com.lordanix.watchfacesdk.packet.response;

public class SFWatchfaceVideoDataResponse extends SFWatchfaceResponsePacket {
    private final long expectIndex;

    public SFWatchfaceVideoDataResponse(int result, long expectIndex) {
        super(16, result);
        this.expectIndex = expectIndex;
    }

    /** The slice the watch asks for next (from 1). */
    public long getExpectIndex() {
        return expectIndex;
    }
}
