// Stand-in for the PrisaVan/SiFli watch SDK class SFWatchfaceTeminateRequest (vendor SDK, not served): only the
// members the app and the SDK's present code use.
package com.lordanix.watchfacesdk.packet.request;

public class SFWatchfaceTeminateRequest extends SFWatchfaceRequestPacket {

    public SFWatchfaceTeminateRequest(int a0) {
    }
}
