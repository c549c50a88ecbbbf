/*
 * Pairs a CheckType with an int switch value; both are package-visible, unchecked fields.
 */
package com.evvirio.bluetooth.model;

import com.evvirio.bluetooth.enumeration.CheckType;

public class EABleCheckSwitch {
    CheckType checkType;
    /**
     * No range is enforced, so any int can be stored and read back.
     */
    int sw;

    public CheckType getCheckType() {
        return this.checkType;
    }

    public int getSw() {
        return this.sw;
    }

    public void setCheckType(CheckType checkType) {
        this.checkType = checkType;
    }

    public void setSw(int sw) {
        this.sw = sw;
    }
}
