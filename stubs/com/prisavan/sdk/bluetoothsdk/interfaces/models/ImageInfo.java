// Stand-in for the PrisaVan/SiFli watch SDK class ImageInfo (vendor SDK, not served): only the
// members the app and the SDK's present code use.
package com.prisavan.sdk.bluetoothsdk.interfaces.models;

public class ImageInfo {
    private FileFormat fileFormat;

    public void setFileFormat(FileFormat value) {
        this.fileFormat = value;
    }
    private ColorBit colorBit;

    public void setColorBit(ColorBit value) {
        this.colorBit = value;
    }
    private int width;

    public void setWidth(int value) {
        this.width = value;
    }
    private int height;

    public void setHeight(int value) {
        this.height = value;
    }
}
