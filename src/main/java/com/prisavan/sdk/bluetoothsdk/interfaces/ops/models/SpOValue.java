/*
 * Plain holder for one SpO2 reading and an optional time; the three constructors set neither, only
 * the value, or both, and the setters can change either afterwards.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

public class SpOValue {
    private int spO2;

    /**
     * Stays -1 unless the two-argument constructor or setTime assigns it.
     */
    private long time = -1L;

    public SpOValue() {
    }

    public SpOValue(int value) {
        this.spO2 = value;
    }

    public SpOValue(int value, long time) {
        this.spO2 = value;
        this.time = time;
    }

    public int getSpO2() {
        return this.spO2;
    }

    public long getTime() {
        return this.time;
    }

    public void setSpO2(int value) {
        this.spO2 = value;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
