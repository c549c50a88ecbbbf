// Stand-in for the nadal watch SDK's answer to a pairing request (com.yc.nadalsdk.bean.RequestDevicePairedState),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class RequestDevicePairedState {
    private int pairedState;

    public int getPairedState() { return pairedState; }

    public void setPairedState(int pairedState) { this.pairedState = pairedState; }
}
