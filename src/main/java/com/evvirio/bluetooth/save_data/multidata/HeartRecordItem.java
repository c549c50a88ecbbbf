package com.evvirio.bluetooth.save_data.multidata;

/**
 * One heart-rate point of a workout. The names are the JSON keys that the list's converter writes.
 */
public class HeartRecordItem {

    public int hr_value;

    public int getHr_value() {
        return hr_value;
    }

    public void setHr_value(int hr_value) {
        this.hr_value = hr_value;
    }
}
