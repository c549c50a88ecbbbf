// Stand-in for the PrisaVan/SiFli watch SDK class SFWatchfaceFileStartRequest (vendor SDK, not served): a file's start: its
// length, then its name's length and its name (UTF-8).

package com.lordanix.watchfacesdk.packet.request;

import com.lordanix.siflicore.util.ByteUtil;

public class SFWatchfaceFileStartRequest extends SFWatchfaceRequestPacket {
    public SFWatchfaceFileStartRequest(int totalBytes, String fileName) {
        super(2);
        setReservedData(ByteUtil.mergeArrays(ByteUtil.mergeArrays(ByteUtil.intTo4Bytes(totalBytes), ByteUtil.intTo2Bytes(fileName.getBytes(java.nio.charset.StandardCharsets.UTF_8).length)), fileName.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
    }
}
