// Stand-in for the nadal watch SDK's result of a JL-chip watch's second OTA mode (com.yc.nadalsdk.bean.JLOtaSecondModeNotify),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class JLOtaSecondModeNotify {
    private boolean success;

    public void setSuccess(boolean success) { this.success = success; }
}
