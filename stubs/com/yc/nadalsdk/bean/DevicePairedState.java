// Stand-in for the nadal watch SDK's pairing state of the watch (0 is refused) (com.yc.nadalsdk.bean.DevicePairedState),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class DevicePairedState {
    private int pairedState;

    public int getPairedState() { return pairedState; }

    public void setPairedState(int pairedState) { this.pairedState = pairedState; }
}
