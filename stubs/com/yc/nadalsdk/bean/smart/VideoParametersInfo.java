// Stand-in for the nadal watch SDK's video parameters info (com.yc.nadalsdk.bean.smart.VideoParametersInfo), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean.smart;

public class VideoParametersInfo {
    private int videoFrameRate;
    private int videoHeight;
    private int videoWidth;

    public int getVideoFrameRate() { return videoFrameRate; }

    public void setVideoFrameRate(int videoFrameRate) { this.videoFrameRate = videoFrameRate; }

    public int getVideoHeight() { return videoHeight; }

    public void setVideoHeight(int videoHeight) { this.videoHeight = videoHeight; }

    public int getVideoWidth() { return videoWidth; }

    public void setVideoWidth(int videoWidth) { this.videoWidth = videoWidth; }
}
