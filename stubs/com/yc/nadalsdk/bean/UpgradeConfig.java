// Stand-in for the nadal watch SDK's upgrade config (com.yc.nadalsdk.bean.UpgradeConfig), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class UpgradeConfig {
    private int checkTime;
    private int detected;
    private int size;
    private String version;
    private String versionNumber;

    public int getCheckTime() { return checkTime; }

    public void setCheckTime(int checkTime) { this.checkTime = checkTime; }

    public int getDetected() { return detected; }

    public void setDetected(int detected) { this.detected = detected; }

    public int getSize() { return size; }

    public void setSize(int size) { this.size = size; }

    public String getVersion() { return version; }

    public void setVersion(String version) { this.version = version; }

    public String getVersionNumber() { return versionNumber; }

    public void setVersionNumber(String versionNumber) { this.versionNumber = versionNumber; }
}
