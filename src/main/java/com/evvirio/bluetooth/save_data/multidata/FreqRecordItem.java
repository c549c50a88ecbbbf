package com.evvirio.bluetooth.save_data.multidata;

/**
 * One step-frequency point of a workout. The names are the JSON keys that the list's converter writes.
 */
public class FreqRecordItem {

    public int stepFreq;

    public int getStepFreq() {
        return stepFreq;
    }

    public void setStepFreq(int stepFreq) {
        this.stepFreq = stepFreq;
    }
}
