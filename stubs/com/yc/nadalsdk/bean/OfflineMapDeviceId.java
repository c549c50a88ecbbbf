// Stand-in for the nadal watch SDK's offline map device id (com.yc.nadalsdk.bean.OfflineMapDeviceId), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class OfflineMapDeviceId {
    private byte[] deviceId;

    public byte[] getDeviceId() { return deviceId; }

    public void setDeviceId(byte[] deviceId) { this.deviceId = deviceId; }
}
