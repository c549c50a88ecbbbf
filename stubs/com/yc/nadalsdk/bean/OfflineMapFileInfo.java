// Stand-in for the nadal watch SDK's offline map file info (com.yc.nadalsdk.bean.OfflineMapFileInfo), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean;

import java.io.File;

public class OfflineMapFileInfo {
    private String deviceDirectoryName;
    private File phonefolderFile;

    public String getDeviceDirectoryName() { return deviceDirectoryName; }

    public void setDeviceDirectoryName(String deviceDirectoryName) { this.deviceDirectoryName = deviceDirectoryName; }

    public File getPhonefolderFile() { return phonefolderFile; }

    public void setPhonefolderFile(File phonefolderFile) { this.phonefolderFile = phonefolderFile; }
}
