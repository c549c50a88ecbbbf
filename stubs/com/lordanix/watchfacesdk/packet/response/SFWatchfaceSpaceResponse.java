// Stand-in for the PrisaVan/SiFli watch SDK class SFWatchfaceSpaceResponse (vendor SDK, not served): only the
// members the app and the SDK's present code use.
package com.lordanix.watchfacesdk.packet.response;

public class SFWatchfaceSpaceResponse extends SFWatchfaceResponsePacket {

    public SFWatchfaceSpaceResponse(int a0) {
    }
}
