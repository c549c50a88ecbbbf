// Stand-in for the PrisaVan/SiFli watch SDK class SFWatchfaceFileStartResponse (vendor SDK, not served): the reply to a file's start.

package com.lordanix.watchfacesdk.packet.response;

public class SFWatchfaceFileStartResponse extends SFWatchfaceResponsePacket {
    public SFWatchfaceFileStartResponse(int result) {
        super(3, result);
    }
}
