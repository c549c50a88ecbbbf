// Stand-in for the nadal watch SDK's offline map file info (com.yc.nadalsdk.bean.OfflineMapFileInfo), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class OfflineMapFileInfo {
    private String deviceDirectoryName;
    private int phonefolderFile;

    public String getDeviceDirectoryName() { return deviceDirectoryName; }

    public void setDeviceDirectoryName(String deviceDirectoryName) { this.deviceDirectoryName = deviceDirectoryName; }

    public int getPhonefolderFile() { return phonefolderFile; }

    public void setPhonefolderFile(int phonefolderFile) { this.phonefolderFile = phonefolderFile; }
}
