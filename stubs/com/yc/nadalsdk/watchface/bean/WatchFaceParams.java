// Stand-in for the Nadal/YC watch SDK's dial screen parameters (vendor SDK, not served).
package com.yc.nadalsdk.watchface.bean;

public class WatchFaceParams {
    private int width;
    private int height;
    private int screenType;
    private int screenCorner;
    /** How many online dials the watch has room for. */
    private int watchFaceCount;
    /** The largest dial file the watch accepts. */
    private int maxFileSize;

    public int getWidth() { return width; }
    public void setWidth(int width) { this.width = width; }
    public int getHeight() { return height; }
    public void setHeight(int height) { this.height = height; }
    public int getScreenType() { return screenType; }
    public void setScreenType(int screenType) { this.screenType = screenType; }
    public int getScreenCorner() { return screenCorner; }
    public void setScreenCorner(int screenCorner) { this.screenCorner = screenCorner; }
    public int getWatchFaceCount() { return watchFaceCount; }
    public void setWatchFaceCount(int watchFaceCount) { this.watchFaceCount = watchFaceCount; }
    public int getMaxFileSize() { return maxFileSize; }
    public void setMaxFileSize(int maxFileSize) { this.maxFileSize = maxFileSize; }
}
