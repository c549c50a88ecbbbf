// Stand-in for the PrisaVan/SiFli watch SDK class SFWatchfaceEntireEndResponse (vendor SDK, not served): the reply to the push's end.

package com.lordanix.watchfacesdk.packet.response;

public class SFWatchfaceEntireEndResponse extends SFWatchfaceResponsePacket {
    public SFWatchfaceEntireEndResponse(int result) {
        super(9, result);
    }
}
