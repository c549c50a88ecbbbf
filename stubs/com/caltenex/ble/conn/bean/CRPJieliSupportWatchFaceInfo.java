// Stand-in for the CRP watch SDK's Jieli watch face support info (com.caltenex.ble.conn.bean.CRPJieliSupportWatchFaceInfo), not served by the registry; written from its callers.
package com.caltenex.ble.conn.bean;

import java.util.List;

public class CRPJieliSupportWatchFaceInfo {
    private final int supportCustomDeviceCount;
    private final int supportPhotoWatchFaceCount;
    private final List<Integer> enableSyncDisplayWatchFaceList;

    public CRPJieliSupportWatchFaceInfo(int supportCustomDeviceCount, int supportPhotoWatchFaceCount, List<Integer> enableSyncDisplayWatchFaceList) {
        this.supportCustomDeviceCount = supportCustomDeviceCount;
        this.supportPhotoWatchFaceCount = supportPhotoWatchFaceCount;
        this.enableSyncDisplayWatchFaceList = enableSyncDisplayWatchFaceList;
    }

    public int getSupportCustomDeviceCount() {
        return supportCustomDeviceCount;
    }

    @Override
    public String toString() {
        return "CRPJieliSupportWatchFaceInfo{supportCustomDeviceCount=" + supportCustomDeviceCount
                + ", supportPhotoWatchFaceCount=" + supportPhotoWatchFaceCount
                + ", enableSyncDisplayWatchFaceList=" + enableSyncDisplayWatchFaceList + '}';
    }
}
