// Stand-in for the PrisaVan/SiFli watch SDK class SFWatchfaceEntireEndResponse (vendor SDK, not served): only the
// members the app and the SDK's present code use.
package com.lordanix.watchfacesdk.packet.response;

public class SFWatchfaceEntireEndResponse extends SFWatchfaceResponsePacket {

    public SFWatchfaceEntireEndResponse(int a0) {
    }
}
