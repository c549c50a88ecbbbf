/*
 * Holds one blood pressure reading (an index, the systolic and diastolic values and a timestamp)
 * as a mutable bean whose setters store values without range checks.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

public class BloodPressure {
    private int index;
    private int systolic;  //收缩压
    private int diastolic; //舒张压
    /**
     * The unit and epoch of time are set by whoever fills the object; the class only stores and
     * reports the long as given.
     */
    private long time;

    public int getDiastolic() {
        return diastolic;
    }

    public int getIndex() {
        return index;
    }

    public int getSystolic() {
        return systolic;
    }

    public long getTime() {
        return time;
    }

    public void setDiastolic(int diastolic) {
        this.diastolic = diastolic;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setSystolic(int systolic) {
        this.systolic = systolic;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public String toString() {
        return "BloodPressure{" +
                "index=" + index +
                ", systolic=" + systolic +
                ", diastolic=" + diastolic +
                ", time=" + time +
                '}';
    }
}
