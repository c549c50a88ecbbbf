// Stand-in for the PrisaVan/SiFli watch SDK class SFWatchfaceFileSpaceRequest (vendor SDK, not served): only the
// members the app and the SDK's present code use.
package com.lordanix.watchfacesdk.packet.request;

public class SFWatchfaceFileSpaceRequest extends SFWatchfaceRequestPacket {

    public SFWatchfaceFileSpaceRequest(int a0) {
    }
}
