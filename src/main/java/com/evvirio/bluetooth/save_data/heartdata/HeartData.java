/*
 * One heart-rate reading at a timestamp; readings sort by timestamp so a day's list can be put in
 * time order.
 */
package com.evvirio.bluetooth.save_data.heartdata;

public class HeartData implements Comparable<HeartData> {

    /**
     * 时间戳
     */
    public long currentTime;

    /**
     * 心率值
     */
    public int hr_value;

    /**
     * Both fields are public, so they can be written directly as well as through these setters.
     */
    public long getCurrentTime() {
        return this.currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public int getHr_value() {
        return this.hr_value;
    }

    public void setHr_value(int hr_value) {
        this.hr_value = hr_value;
    }

    @Override
    public String toString() {
        return "HeartData{" +
            "currentTime=" + currentTime +
            ", hr_value=" + hr_value +
            '}';
    }

    /**
     * Ascending by currentTime; a null argument returns 0, the same as an equal time.
     */
    @Override
    public int compareTo(HeartData o) {
        if (o != null) {
            return currentTime > o.currentTime ? 1 : (currentTime == o.currentTime ? 0 : -1);
        } else {
            return 0;
        }
    }
}
