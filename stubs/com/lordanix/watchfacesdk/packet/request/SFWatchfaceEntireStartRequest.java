// Stand-in for the PrisaVan/SiFli watch SDK class SFWatchfaceEntireStartRequest (vendor SDK, not served): only the
// members the app and the SDK's present code use.
package com.lordanix.watchfacesdk.packet.request;

public class SFWatchfaceEntireStartRequest extends SFWatchfaceRequestPacket {

    public SFWatchfaceEntireStartRequest(int a0, int a1, int a2) {
    }
}
