/*
 * Holds a battery status from BatInfoStatus and an int level with getters, setters and a debug
 * string; the level has no range check.
 */
package com.evvirio.bluetooth.model;

import com.evvirio.bluetooth.enumeration.BatInfoStatus;

public class EABleBatInfo {

    private BatInfoStatus e_status;

    private int level;

    public BatInfoStatus getE_status() {
        return e_status;
    }

    public int getLevel() {
        return level;
    }

    public void setE_status(BatInfoStatus e_status) {
        this.e_status = e_status;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * Prints the enum's own toString for the status, or null when unset.
     */
    @Override
    public String toString() {
        return "EABleBatInfo{" +
                "e_status=" + e_status +
                ", level=" + level +
                '}';
    }
}
