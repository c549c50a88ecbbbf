// Stand-in for the nadal watch SDK's wifi state info (com.yc.nadalsdk.bean.smart.WifiStateInfo), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean.smart;

public class WifiStateInfo {
    private int state;

    public int getState() { return state; }

    public void setState(int state) { this.state = state; }
}
