/*
 * Event with a sport state and heart rate in public fields.
 */
package com.caldatro.haylou.event;

import androidx.annotation.NonNull;

public class RealTimeSpottEvent {
    public int sportState;
    public int heartrate;

    public RealTimeSpottEvent(int sportState, int heartrate) {
        this.sportState = sportState;
        this.heartrate = heartrate;
    }

    /**
     * For sportState 1 and heartrate 80 this returns sportState=1,heartrate=80.
     */
    @NonNull @Override public String toString() {
        return "sportState=" + sportState + ",heartrate=" + heartrate;
    }
}
