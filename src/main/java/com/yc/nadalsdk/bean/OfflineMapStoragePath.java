package com.yc.nadalsdk.bean;

/** The root folder on the watch under which offline maps are stored. */
public class OfflineMapStoragePath {
    private String storagePath;

    public String getStoragePath() { return storagePath; }
    public void setStoragePath(String storagePath) { this.storagePath = storagePath; }
}
