// Stand-in for the nadal watch SDK's offline map device id (com.yc.nadalsdk.bean.OfflineMapDeviceId), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class OfflineMapDeviceId {
    private int deviceId;

    public int getDeviceId() { return deviceId; }

    public void setDeviceId(int deviceId) { this.deviceId = deviceId; }
}
