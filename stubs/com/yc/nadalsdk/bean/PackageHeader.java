// Stand-in for the nadal watch SDK's package header (com.yc.nadalsdk.bean.PackageHeader), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class PackageHeader {

    private String versionName;

    public String getVersionName() { return versionName; }

    public void setVersionName(String versionName) { this.versionName = versionName; }
}
