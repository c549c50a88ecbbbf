/*
 * Value holder pairing an integer operation type with an index, printable through toString.
 */
package com.caldatro.haylou.ui.device.card.event;

public class NfcOperatingEvent {
    public static final int CITY_CODE = 0;

    public int operationType;
    public int index;


    /**
     * Both fields are public and mutable after construction.
     */
    public NfcOperatingEvent(int operationType, int index) {
        this.operationType = operationType;
        this.index = index;
    }

    @Override
    public String toString() {
        return "NfcOperatingEvent{" +
                "operationType=" + operationType +
                ", index=" + index +
                '}';
    }
}
