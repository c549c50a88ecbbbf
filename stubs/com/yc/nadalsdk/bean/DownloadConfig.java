// Stand-in for the nadal watch SDK's download config (com.yc.nadalsdk.bean.DownloadConfig), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class DownloadConfig {
    private int appUpgradeStatus;
    private boolean networkConfirm;

    public int getAppUpgradeStatus() { return appUpgradeStatus; }

    public void setAppUpgradeStatus(int appUpgradeStatus) { this.appUpgradeStatus = appUpgradeStatus; }

    public boolean getNetworkConfirm() { return networkConfirm; }

    public void setNetworkConfirm(boolean networkConfirm) { this.networkConfirm = networkConfirm; }
}
