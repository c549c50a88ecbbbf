// Stand-in for the nadal watch SDK's version config (com.yc.nadalsdk.bean.VersionConfig), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class VersionConfig {

    private String versionNumber;

    public String getVersionNumber() { return versionNumber; }

    public void setVersionNumber(String versionNumber) { this.versionNumber = versionNumber; }
    private int size;

    public int getSize() { return size; }

    public void setSize(int size) { this.size = size; }
    private int checkTime;

    public int getCheckTime() { return checkTime; }

    public void setCheckTime(int checkTime) { this.checkTime = checkTime; }
    private boolean detected;

    public boolean getDetected() { return detected; }

    public void setDetected(boolean detected) { this.detected = detected; }
}
