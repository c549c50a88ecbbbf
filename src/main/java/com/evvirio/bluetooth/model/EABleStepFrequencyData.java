/*
 * Holds one step frequency sample, a timestamp paired with a step_freq_value. The class is final
 * and orders samples by timestamp only.
 */
package com.evvirio.bluetooth.model;

public final class EABleStepFrequencyData implements Comparable<EABleStepFrequencyData> {
    private long time_stamp;
    private int step_freq_value;

    public long getTime_stamp() {
        return time_stamp;
    }

    public void setTime_stamp(long time_stamp) {
        this.time_stamp = time_stamp;
    }

    public int getStep_freq_value() {
        return step_freq_value;
    }

    public void setStep_freq_value(int step_freq_value) {
        this.step_freq_value = step_freq_value;
    }

    /**
     * Compares timestamps directly instead of subtracting, which avoids long overflow, and yields
     * ascending order. For example, this=200 and o=100 gives 1. The frequency value is ignored, so
     * samples with the same timestamp tie at 0.
     */
    @Override
    public int compareTo(EABleStepFrequencyData o) {
        if (null != o) {
            if (o.getTime_stamp() > getTime_stamp()) {
                return -1;
            } else if (o.getTime_stamp() == getTime_stamp()) {
                return 0;
            } else {
                return 1;
            }
        } else {
            return 0;
        }
    }

    @Override
    public String toString() {
        return "EABleStepFrequencyData{" +
                "time_stamp=" + time_stamp +
                ", step_freq_value=" + step_freq_value +
                '}';
    }
}
