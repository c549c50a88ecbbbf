/*
 * Pairs an app type code with an on/off flag, read through s() and written through setS; both
 * default to 0 and false.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

public class SocialAppSwitch {
    private int type;
    private boolean s;

    public SocialAppSwitch() {
    }

    public SocialAppSwitch(int type, boolean s) {
        this.type = type;
        this.s = s;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean s() {
        return s;
    }

    public void setS(boolean s) {
        this.s = s;
    }
}
