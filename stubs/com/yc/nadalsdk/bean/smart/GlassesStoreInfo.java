// Stand-in for the nadal watch SDK's glasses store info (photo/audio/video counts and storage space) (com.yc.nadalsdk.bean.smart.GlassesStoreInfo),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean.smart;

public class GlassesStoreInfo {
    private int totalPictures;
    private int newTakenPictures;
    private int totalRecordAudio;
    private int newRecordAudio;
    private int totalRecordVideo;
    private int newRecordVideo;
    private long maxSpace;
    private long freeSpace;

    public int getTotalPictures() { return totalPictures; }

    public void setTotalPictures(int totalPictures) { this.totalPictures = totalPictures; }

    public int getNewTakenPictures() { return newTakenPictures; }

    public void setNewTakenPictures(int newTakenPictures) { this.newTakenPictures = newTakenPictures; }

    public int getTotalRecordAudio() { return totalRecordAudio; }

    public void setTotalRecordAudio(int totalRecordAudio) { this.totalRecordAudio = totalRecordAudio; }

    public int getNewRecordAudio() { return newRecordAudio; }

    public void setNewRecordAudio(int newRecordAudio) { this.newRecordAudio = newRecordAudio; }

    public int getTotalRecordVideo() { return totalRecordVideo; }

    public void setTotalRecordVideo(int totalRecordVideo) { this.totalRecordVideo = totalRecordVideo; }

    public int getNewRecordVideo() { return newRecordVideo; }

    public void setNewRecordVideo(int newRecordVideo) { this.newRecordVideo = newRecordVideo; }

    public long getMaxSpace() { return maxSpace; }

    public void setMaxSpace(long maxSpace) { this.maxSpace = maxSpace; }

    public long getFreeSpace() { return freeSpace; }

    public void setFreeSpace(long freeSpace) { this.freeSpace = freeSpace; }
}
