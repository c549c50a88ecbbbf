// Stand-in for the nadal watch SDK's navigation travel mode the watch reports (track id and mode) (com.yc.nadalsdk.bean.NaviNotifyTravelMode),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class NaviNotifyTravelMode {
    private int id;
    private int mode;

    public void setId(int id) { this.id = id; }

    public void setMode(int mode) { this.mode = mode; }
}
