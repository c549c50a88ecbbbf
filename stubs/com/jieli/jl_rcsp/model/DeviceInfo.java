// Stand-in for the Jieli RCSP SDK's device info bean (com.jieli.jl_rcsp, not served): whether the watch keeps a real-time clock.
package com.jieli.jl_rcsp.model;

public class DeviceInfo {
    private boolean rtcEnable;

    public boolean isRTCEnable() {
        return rtcEnable;
    }

    public void setRTCEnable(boolean rtcEnable) {
        this.rtcEnable = rtcEnable;
    }
}
