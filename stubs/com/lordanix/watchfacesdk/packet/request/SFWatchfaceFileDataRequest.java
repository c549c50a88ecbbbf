// Stand-in for the PrisaVan/SiFli watch SDK class SFWatchfaceFileDataRequest (vendor SDK, not served): only the
// members the app and the SDK's present code use.
package com.lordanix.watchfacesdk.packet.request;

public class SFWatchfaceFileDataRequest {

    public SFWatchfaceFileDataRequest(int a0, byte[] a1) {
    }

    public byte[] mashal() {
        return null;
    }
}
