// Stand-in for the PrisaVan/SiFli watch SDK class SFWatchfaceFileStartResponse (vendor SDK, not served): only the
// members the app and the SDK's present code use.
package com.lordanix.watchfacesdk.packet.response;

public class SFWatchfaceFileStartResponse extends SFWatchfaceResponsePacket {

    public SFWatchfaceFileStartResponse(int a0) {
    }
}
