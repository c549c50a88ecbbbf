// Stand-in for the PrisaVan/SiFli watch SDK class SFWatchfaceSpaceResponse (vendor SDK, not served): the reply to the space request.

package com.lordanix.watchfacesdk.packet.response;

public class SFWatchfaceSpaceResponse extends SFWatchfaceResponsePacket {
    public SFWatchfaceSpaceResponse(int result) {
        super(14, result);
    }
}
