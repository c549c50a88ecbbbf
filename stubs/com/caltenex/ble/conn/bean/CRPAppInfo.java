// Stand-in for the CRP watch SDK's notifying app on the watch (com.caltenex.ble.conn.bean.CRPAppInfo), not served by the registry; written from its callers.
package com.caltenex.ble.conn.bean;

public class CRPAppInfo {
    private String appName;
    private String packageName;
    private int notifyIconId;

    public CRPAppInfo(String appName, String packageName, int notifyIconId) {
        this.appName = appName;
        this.packageName = packageName;
        this.notifyIconId = notifyIconId;
    }
}
