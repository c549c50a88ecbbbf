// Stand-in for the nadal watch SDK's region lock setting (com.yc.nadalsdk.bean.RegionLockConfig),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class RegionLockConfig {
    private int regionLock;

    public RegionLockConfig() {
    }

    public RegionLockConfig(int regionLock) {
        this.regionLock = regionLock;
    }

    public int getRegionLock() { return regionLock; }

    public void setRegionLock(int regionLock) { this.regionLock = regionLock; }
}
