// Stand-in for the CRP watch SDK's local videos (com.caltenex.ble.conn.bean.CRPLocalVideoInfo), not served by the registry; written from its callers.
package com.caltenex.ble.conn.bean;

public class CRPLocalVideoInfo {
    private int availableSize;
    private int width;
    private int height;
    private int videoWidth;
    private int videoHeight;
    private int videoCornerRadius;
    private int maxCount;
    private int maxDuration;
    private int savedCount;
    private java.util.List<String> videoList;

    public CRPLocalVideoInfo() {
    }

    public int getAvailableSize() {
        return availableSize;
    }

    public void setAvailableSize(int availableSize) {
        this.availableSize = availableSize;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }

    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }

    public void setVideoCornerRadius(int videoCornerRadius) {
        this.videoCornerRadius = videoCornerRadius;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setMaxDuration(int maxDuration) {
        this.maxDuration = maxDuration;
    }

    public void setSavedCount(int savedCount) {
        this.savedCount = savedCount;
    }

    public java.util.List<String> getVideoList() {
        return videoList;
    }

    public void setVideoList(java.util.List<String> videoList) {
        this.videoList = videoList;
    }
}
