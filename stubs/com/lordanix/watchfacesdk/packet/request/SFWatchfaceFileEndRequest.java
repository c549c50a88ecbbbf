// Stand-in for the PrisaVan/SiFli watch SDK class SFWatchfaceFileEndRequest (vendor SDK, not served): only the
// members the app and the SDK's present code use.
package com.lordanix.watchfacesdk.packet.request;

public class SFWatchfaceFileEndRequest extends SFWatchfaceRequestPacket {
}
