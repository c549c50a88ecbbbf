// Stand-in for the nadal watch SDK's push stream info (com.yc.nadalsdk.bean.smart.PushStreamInfo), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean.smart;

public class PushStreamInfo {
    private int height;
    private int startX;
    private int startY;
    private int width;
    private int statue;

    public int getHeight() { return height; }

    public void setHeight(int height) { this.height = height; }

    public int getStartX() { return startX; }

    public void setStartX(int startX) { this.startX = startX; }

    public int getStartY() { return startY; }

    public void setStartY(int startY) { this.startY = startY; }

    public int getWidth() { return width; }

    public void setWidth(int width) { this.width = width; }

    public int getStatue() { return statue; }

    public void setStatue(int statue) { this.statue = statue; }
}
