// Stand-in for the PrisaVan/SiFli watch SDK class SFWatchfaceEntireStartRequest (vendor SDK, not served): the push's start:
// the file type, the protocol version, the total bytes.

package com.lordanix.watchfacesdk.packet.request;

import com.lordanix.siflicore.util.ByteUtil;

public class SFWatchfaceEntireStartRequest extends SFWatchfaceRequestPacket {
    public SFWatchfaceEntireStartRequest(int type, int version, int totalBytes) {
        super(0);
        setReservedData(ByteUtil.mergeArrays(ByteUtil.mergeArrays(ByteUtil.intTo2Bytes(type), ByteUtil.intTo2Bytes(version)), ByteUtil.intTo4Bytes(totalBytes)));
    }
}
