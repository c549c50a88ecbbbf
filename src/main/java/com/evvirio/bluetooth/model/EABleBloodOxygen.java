/*
 * Holds a blood-oxygen reading and its timestamp. compareTo orders readings by timestamp with the
 * newest first.
 */
package com.evvirio.bluetooth.model;

public class EABleBloodOxygen implements Comparable<EABleBloodOxygen> {
    // 血氧的记录时间戳
    private long time_stamp;
    // 血氧值
    private int blood_oxygen_value;

    public int getBlood_oxygen_value() {
        return blood_oxygen_value;
    }

    public long getTime_stamp() {
        return time_stamp;
    }

    public void setBlood_oxygen_value(int blood_oxygen_value) {
        this.blood_oxygen_value = blood_oxygen_value;
    }

    public void setTime_stamp(long time_stamp) {
        this.time_stamp = time_stamp;
    }
    /**
     * Descending order: when this time is 100 and the other is 200 it returns 1, so this sorts
     * after. A null argument returns 0, as equal.
     */
    @Override
    public int compareTo(EABleBloodOxygen bp) {
        if (bp != null) {
            if (bp.getTime_stamp() > this.getTime_stamp()) {
                return 1;
            } else if (bp.getTime_stamp() == this.getTime_stamp())
                return 0;

            return -1;
        }
        return 0;
    }

    @Override
    public String toString() {
        return "EABleBloodOxygen{" +
                "time_stamp=" + time_stamp +
                ", blood_oxygen_value=" + blood_oxygen_value +
                '}';
    }
}
