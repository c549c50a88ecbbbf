// Stand-in for the PrisaVan/SiFli watch SDK class SFWatchfaceFileEndResponse (vendor SDK, not served): only the
// members the app and the SDK's present code use.
package com.lordanix.watchfacesdk.packet.response;

public class SFWatchfaceFileEndResponse extends SFWatchfaceResponsePacket {

    public SFWatchfaceFileEndResponse(int a0) {
    }
}
