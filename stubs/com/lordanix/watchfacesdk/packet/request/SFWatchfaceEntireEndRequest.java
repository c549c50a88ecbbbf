// Stand-in for the PrisaVan/SiFli watch SDK class SFWatchfaceEntireEndRequest (vendor SDK, not served): the push's end.

package com.lordanix.watchfacesdk.packet.request;

public class SFWatchfaceEntireEndRequest extends SFWatchfaceRequestPacket {
    public SFWatchfaceEntireEndRequest() {
        super(8);
    }
}
