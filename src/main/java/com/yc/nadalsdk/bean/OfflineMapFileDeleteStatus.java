package com.yc.nadalsdk.bean;

/** The watch's answer to deleting an offline-map folder; 0 is success. */
public class OfflineMapFileDeleteStatus {
    private int status;

    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
}
