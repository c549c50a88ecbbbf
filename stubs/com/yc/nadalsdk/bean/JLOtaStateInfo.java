// Stand-in for the nadal watch SDK's OTA state of a JL-chip watch (state and firmware version) (com.yc.nadalsdk.bean.JLOtaStateInfo),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class JLOtaStateInfo {
    private int otaState;
    private String version;

    public void setOtaState(int otaState) { this.otaState = otaState; }

    public void setVersion(String version) { this.version = version; }
}
