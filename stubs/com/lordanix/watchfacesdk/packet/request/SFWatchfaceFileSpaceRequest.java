// Stand-in for the PrisaVan/SiFli watch SDK class SFWatchfaceFileSpaceRequest (vendor SDK, not served): asks for the
// blocks the files need.

package com.lordanix.watchfacesdk.packet.request;

import com.lordanix.siflicore.util.ByteUtil;

public class SFWatchfaceFileSpaceRequest extends SFWatchfaceRequestPacket {
    public SFWatchfaceFileSpaceRequest(int blocks) {
        super(13);
        setReservedData(ByteUtil.intTo4Bytes(blocks));
    }
}
