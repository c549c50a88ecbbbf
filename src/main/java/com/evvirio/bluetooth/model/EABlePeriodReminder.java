/*
 * Carries four int fields for period and pregnancy start and end. Each field is read and written
 * through its own getter and setter, with no check on range or order.
 */
package com.evvirio.bluetooth.model;

public class EABlePeriodReminder {
    /**
     * These fields are package-private, so classes in this package can read and write them without
     * going through the accessors.
     */
    int periodStart;
    int periodEnd;
    int pregnancyStart;
    int pregnancyEnd;

    public int getPeriodEnd() {
        return periodEnd;
    }

    public int getPeriodStart() {
        return periodStart;
    }

    public int getPregnancyEnd() {
        return pregnancyEnd;
    }

    public int getPregnancyStart() {
        return pregnancyStart;
    }

    public void setPeriodEnd(int periodEnd) {
        this.periodEnd = periodEnd;
    }

    public void setPeriodStart(int periodStart) {
        this.periodStart = periodStart;
    }

    public void setPregnancyEnd(int pregnancyEnd) {
        this.pregnancyEnd = pregnancyEnd;
    }

    public void setPregnancyStart(int pregnancyStart) {
        this.pregnancyStart = pregnancyStart;
    }
}
