// Stand-in for the nadal watch SDK's wearing state the watch reports (time, state, value) (com.yc.nadalsdk.bean.WearingStateInfo),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class WearingStateInfo {
    private int timestamp;
    private int wearingState;
    private int wearingValue;

    public WearingStateInfo(int timestamp, int wearingState, int wearingValue) {
        this.timestamp = timestamp;
        this.wearingState = wearingState;
        this.wearingValue = wearingValue;
    }
}
