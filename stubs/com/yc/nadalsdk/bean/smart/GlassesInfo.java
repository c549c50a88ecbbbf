// Stand-in for the nadal watch SDK's glasses info (com.yc.nadalsdk.bean.smart.GlassesInfo), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean.smart;

public class GlassesInfo {
    private int direction;
    private int duration;
    private GlassesStoreInfo glassesStoreInfo;
    private int state;
    private VideoParametersInfo videoParametersInfo;

    public int getDirection() { return direction; }

    public void setDirection(int direction) { this.direction = direction; }

    public int getDuration() { return duration; }

    public void setDuration(int duration) { this.duration = duration; }

    public GlassesStoreInfo getGlassesStoreInfo() { return glassesStoreInfo; }

    public void setGlassesStoreInfo(GlassesStoreInfo glassesStoreInfo) { this.glassesStoreInfo = glassesStoreInfo; }

    public int getState() { return state; }

    public void setState(int state) { this.state = state; }

    public VideoParametersInfo getVideoParametersInfo() { return videoParametersInfo; }

    public void setVideoParametersInfo(VideoParametersInfo videoParametersInfo) { this.videoParametersInfo = videoParametersInfo; }
}
