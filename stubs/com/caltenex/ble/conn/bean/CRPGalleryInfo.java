// Stand-in for the CRP watch SDK's photo gallery (com.caltenex.ble.conn.bean.CRPGalleryInfo), not served by the registry; written from its callers.
package com.caltenex.ble.conn.bean;

public class CRPGalleryInfo {
    private int availableSize;
    private int maxPhotoCount;
    private int width;
    private int height;
    private int photoCount;
    private java.util.List<String> photoList;

    public CRPGalleryInfo() {
    }

    public int getAvailableSize() {
        return availableSize;
    }

    public void setAvailableSize(int availableSize) {
        this.availableSize = availableSize;
    }

    public int getMaxPhotoCount() {
        return maxPhotoCount;
    }

    public void setMaxPhotoCount(int maxPhotoCount) {
        this.maxPhotoCount = maxPhotoCount;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setPhotoCount(int photoCount) {
        this.photoCount = photoCount;
    }

    public void setPhotoList(java.util.List<String> photoList) {
        this.photoList = photoList;
    }
}
