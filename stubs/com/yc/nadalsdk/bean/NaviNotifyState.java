// Stand-in for the nadal watch SDK's navigation state the watch reports (com.yc.nadalsdk.bean.NaviNotifyState),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class NaviNotifyState {
    private int state;

    public void setState(int state) { this.state = state; }
}
