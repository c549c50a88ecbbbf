// Stand-in for the PrisaVan/SiFli watch SDK class SFWatchfaceEntireEndRequest (vendor SDK, not served): only the
// members the app and the SDK's present code use.
package com.lordanix.watchfacesdk.packet.request;

public class SFWatchfaceEntireEndRequest extends SFWatchfaceRequestPacket {
}
