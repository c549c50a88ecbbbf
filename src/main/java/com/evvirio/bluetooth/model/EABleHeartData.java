/*
 * Holds one heart-rate reading with its timestamp and orders readings by that timestamp alone, so
 * a list of them sorts oldest first.
 */
package com.evvirio.bluetooth.model;

public class EABleHeartData implements Comparable<EABleHeartData> {

    private int hr_value;
    private long time_stamp;

    @Override
    public int compareTo(EABleHeartData eaBleHeartData) {
        if (eaBleHeartData != null) {
            return getTime_stamp() > eaBleHeartData.getTime_stamp() ? 1 : getTime_stamp() == eaBleHeartData.getTime_stamp() ? 0 : -1;
        } else {
            // A null argument yields 0 rather than an exception.
            return 0;
        }
    }

    /**
     * 获取心率值
     */
    public int getHr_value() {
        return hr_value;
    }

    /**
     * 获取时间戳
     */
    public long getTime_stamp() {
        return time_stamp;
    }

    /**
     * 设置心率值
     */
    public void setHr_value(int hr_value) {
        this.hr_value = hr_value;
    }

    /**
     * 设置时间戳
     */
    public void setTime_stamp(long time_stamp) {
        this.time_stamp = time_stamp;
    }

    @Override
    public String toString() {
        return "EABleHeartData{" +
                "time_stamp=" + time_stamp +
                ", hr_value=" + hr_value +
                '}';
    }
}
