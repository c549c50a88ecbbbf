// Stand-in for the nadal watch SDK's time-follows-app switch (1 is on) (com.yc.nadalsdk.bean.TimeFollowsAppSwitch),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class TimeFollowsAppSwitch {
    private final int switchState;

    public TimeFollowsAppSwitch(int switchState) { this.switchState = switchState; }
}
