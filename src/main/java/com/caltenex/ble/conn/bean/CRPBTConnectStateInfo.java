/*
 * Immutable pair of connection flags, one for A2DP and one for HFP, fixed when the object is
 * built.
 */
package com.caltenex.ble.conn.bean;

public class CRPBTConnectStateInfo {

    private boolean mA2dpConnected;
    private boolean mHfpConnected;

    /**
     * The HFP flag comes first here, the reverse of the field order, so swapping the arguments
     * silently swaps the two flags.
     */
    public CRPBTConnectStateInfo(boolean pHfpConnected, boolean pA2dpConnected) {
        this.mA2dpConnected = pA2dpConnected;
        this.mHfpConnected = pHfpConnected;
    }

    public boolean isA2dpConnected() {
        return this.mA2dpConnected;
    }

    public boolean isHfpConnected() {
        return this.mHfpConnected;
    }
}
