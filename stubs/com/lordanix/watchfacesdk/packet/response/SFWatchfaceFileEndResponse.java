// Stand-in for the PrisaVan/SiFli watch SDK class SFWatchfaceFileEndResponse (vendor SDK, not served): the reply to a file's end.

package com.lordanix.watchfacesdk.packet.response;

public class SFWatchfaceFileEndResponse extends SFWatchfaceResponsePacket {
    public SFWatchfaceFileEndResponse(int result) {
        super(7, result);
    }
}
