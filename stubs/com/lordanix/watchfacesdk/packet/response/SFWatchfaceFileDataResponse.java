// Stand-in for the PrisaVan/SiFli watch SDK class SFWatchfaceFileDataResponse (vendor SDK, not served): the reply to a slice.

package com.lordanix.watchfacesdk.packet.response;

public class SFWatchfaceFileDataResponse extends SFWatchfaceResponsePacket {
    private final long expectIndex;

    public SFWatchfaceFileDataResponse(int result, long expectIndex) {
        super(5, result);
        this.expectIndex = expectIndex;
    }

    /** The slice the watch asks for next (from 1). */
    public long getExpectIndex() {
        return expectIndex;
    }
}
