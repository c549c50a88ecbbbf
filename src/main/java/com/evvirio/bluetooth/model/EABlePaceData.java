/*
 * Holds one pace sample, a timestamp paired with a step pace value, behind plain accessors.
 * Samples compare by timestamp alone, so sorting a list orders it by ascending time_stamp.
 */
package com.evvirio.bluetooth.model;

public class EABlePaceData implements Comparable<EABlePaceData> {
    private long time_stamp;
    private int step_pace_value;

    public long getTime_stamp() {
        return time_stamp;
    }

    public void setTime_stamp(long time_stamp) {
        this.time_stamp = time_stamp;
    }

    public int getStep_pace_value() {
        return step_pace_value;
    }

    public void setStep_pace_value(int step_pace_value) {
        this.step_pace_value = step_pace_value;
    }

    /**
     * Compares the two timestamps directly rather than subtracting them, so large long values
     * cannot overflow. For example, this=100 and o=200 gives -1. The pace value is ignored, so
     * samples with equal timestamps tie at 0.
     */
    @Override
    public int compareTo(EABlePaceData o) {
        if (o != null) {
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
        return "EABlePaceData{" +
                "time_stamp=" + time_stamp +
                ", step_pace_value=" + step_pace_value +
                '}';
    }
}
