// Stand-in for the nadal watch SDK's offline map file status (com.yc.nadalsdk.bean.OfflineMapFileStatus), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class OfflineMapFileStatus {
    private int status;

    public int getStatus() { return status; }

    public void setStatus(int status) { this.status = status; }
}
