// Stand-in for the nadal watch SDK's find-the-watch alarm state (0 is off) (com.yc.nadalsdk.bean.FindWearState),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class FindWearState {
    private int findWearState;

    public FindWearState() {
    }

    public FindWearState(int findWearState) { this.findWearState = findWearState; }

    public int getFindWearState() { return findWearState; }

    public void setFindWearState(int findWearState) { this.findWearState = findWearState; }
}
