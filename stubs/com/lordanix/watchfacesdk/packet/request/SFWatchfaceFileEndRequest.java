// Stand-in for the PrisaVan/SiFli watch SDK class SFWatchfaceFileEndRequest (vendor SDK, not served): a file's end.

package com.lordanix.watchfacesdk.packet.request;

public class SFWatchfaceFileEndRequest extends SFWatchfaceRequestPacket {
    public SFWatchfaceFileEndRequest() {
        super(6);
    }
}
