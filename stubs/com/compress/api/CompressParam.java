// Stand-in for the watch vendor's PicZip parameters (com.compress.api, proprietary, not served): the
// picture's size and its four colour planes, one byte a pixel.
package com.compress.api;

public class CompressParam {
    int width;
    int height;
    int stride;
    int modeRgb;
    int modeAlpha;
    int cmpMode;
    int tileWidth;
    int pixelFormat;
    byte[] alpha;
    byte[] red;
    byte[] green;
    byte[] blue;

    public void setWidth(int width) { this.width = width; }
    public void setHeight(int height) { this.height = height; }
    public void setStride(int stride) { this.stride = stride; }
    public void setModeRgb(int modeRgb) { this.modeRgb = modeRgb; }
    public void setModeAlpha(int modeAlpha) { this.modeAlpha = modeAlpha; }
    public void setCmpMode(int cmpMode) { this.cmpMode = cmpMode; }
    public void setTileWidth(int tileWidth) { this.tileWidth = tileWidth; }
    public int getPixelFormat() { return pixelFormat; }
    public void setPixelFormat(int pixelFormat) { this.pixelFormat = pixelFormat; }
    public void setAlphaChannel(byte[] alpha) { this.alpha = alpha; }
    public void setRedChannel(byte[] red) { this.red = red; }
    public void setGreenChannel(byte[] green) { this.green = green; }
    public void setBlueChannel(byte[] blue) { this.blue = blue; }
}
