// Stand-in for the nadal watch SDK's GPS request of the watch (on or off) (com.yc.nadalsdk.bean.GpsDeviceParam),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class GpsDeviceParam {
    private boolean gpsEnable;

    public boolean getGpsEnable() { return gpsEnable; }

    public void setGpsEnable(boolean gpsEnable) { this.gpsEnable = gpsEnable; }
}
