// Stand-in for the PrisaVan/SiFli watch SDK class SFWatchfaceFileDataRequest (vendor SDK, not served): one slice of a file:
// its index (from 1), then its bytes.

package com.lordanix.watchfacesdk.packet.request;

import com.lordanix.siflicore.util.ByteUtil;

public class SFWatchfaceFileDataRequest extends SFWatchfaceRequestPacket {
    public SFWatchfaceFileDataRequest(int index, byte[] data) {
        super(4);
        setReservedData(ByteUtil.mergeArrays(ByteUtil.intTo4Bytes(index), data));
    }
}
