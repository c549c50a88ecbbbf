// Stand-in for the nadal watch SDK's device information (firmware versions, serial number) (com.yc.nadalsdk.bean.DeviceInfo),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class DeviceInfo {
    private String deviceVersion;
    private String deviceVersionType;
    private String systemVersion;
    private String serialNumber;

    public String getDeviceVersion() { return deviceVersion; }

    public void setDeviceVersion(String deviceVersion) { this.deviceVersion = deviceVersion; }

    public String getDeviceVersionType() { return deviceVersionType; }

    public void setDeviceVersionType(String deviceVersionType) { this.deviceVersionType = deviceVersionType; }

    public String getSystemVersion() { return systemVersion; }

    public void setSystemVersion(String systemVersion) { this.systemVersion = systemVersion; }

    public String getSerialNumber() { return serialNumber; }

    public void setSerialNumber(String serialNumber) { this.serialNumber = serialNumber; }
}
