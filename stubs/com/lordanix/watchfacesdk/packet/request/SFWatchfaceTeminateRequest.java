// Stand-in for the PrisaVan/SiFli watch SDK class SFWatchfaceTeminateRequest (vendor SDK, not served): stops the push
// (under the command type it is given).

package com.lordanix.watchfacesdk.packet.request;

public class SFWatchfaceTeminateRequest extends SFWatchfaceRequestPacket {
    public SFWatchfaceTeminateRequest(int commandType) {
        super(commandType);
    }
}
