// Stand-in for the PrisaVan/SiFli watch SDK class OTAFile (vendor SDK, not served): only the
// members the app and the SDK's present code use.
package com.prisavan.sdk.bluetoothsdk.slifi.dfu;

public class OTAFile {
    private int imageID;

    public int getImageID() {
        return imageID;
    }
    private int fileLength;

    public int getFileLength() {
        return fileLength;
    }
}
