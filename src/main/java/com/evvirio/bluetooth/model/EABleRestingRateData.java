/*
 * Holds one resting heart rate sample, a timestamp paired with an hr_value, and sorts samples by
 * timestamp only.
 */
package com.evvirio.bluetooth.model;

public class EABleRestingRateData implements Comparable<EABleRestingRateData> {
    private long time_stamp;
    private int hr_value;

    public long getTime_stamp() {
        return time_stamp;
    }

    public void setTime_stamp(long time_stamp) {
        this.time_stamp = time_stamp;
    }

    public int getHr_value() {
        return hr_value;
    }

    public void setHr_value(int hr_value) {
        this.hr_value = hr_value;
    }

    /**
     * Returns 1, 0 or -1 from direct long comparisons, so sorting gives ascending time_stamp. For
     * example, this=500 and o=300 gives 1. Equal timestamps give 0 whatever their hr_value.
     */
    @Override
    public int compareTo(EABleRestingRateData o) {
        if (o != null) {
            if (getTime_stamp() > o.getTime_stamp()) {
                return 1;
            } else if (getTime_stamp() == o.getTime_stamp()) {
                return 0;
            } else {
                return -1;
            }
        } else {
            return 0;
        }
    }

    @Override
    public String toString() {
        return "EABleRestingRateData{" +
                "time_stamp=" + time_stamp +
                ", hr_value=" + hr_value +
                '}';
    }
}
