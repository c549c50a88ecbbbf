package com.evvirio.bluetooth.save_data.multidata;

/**
 * One pace point of a workout. The names are the JSON keys that the list's converter writes.
 */
public class PaceRecordItem {

    public int stepPace;

    public int getStepPace() {
        return stepPace;
    }

    public void setStepPace(int stepPace) {
        this.stepPace = stepPace;
    }
}
