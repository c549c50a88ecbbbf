// Stand-in for the PrisaVan/SiFli watch SDK class SFWatchfaceFileStartRequest (vendor SDK, not served): only the
// members the app and the SDK's present code use.
package com.lordanix.watchfacesdk.packet.request;

public class SFWatchfaceFileStartRequest extends SFWatchfaceRequestPacket {

    public SFWatchfaceFileStartRequest(int a0, String a1) {
    }
}
