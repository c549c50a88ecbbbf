// Stand-in for the nadal watch SDK's device wi fi info (com.yc.nadalsdk.bean.smart.DeviceWiFiInfo), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean.smart;

public class DeviceWiFiInfo {
    private int state;
    private String wiFiPassword;
    private String wiFiSSID;

    public int getState() { return state; }

    public void setState(int state) { this.state = state; }

    public String getWiFiPassword() { return wiFiPassword; }

    public void setWiFiPassword(String wiFiPassword) { this.wiFiPassword = wiFiPassword; }

    public String getWiFiSSID() { return wiFiSSID; }

    public void setWiFiSSID(String wiFiSSID) { this.wiFiSSID = wiFiSSID; }
}
