/*
 * Decodes one sleep sample from a device record. Bytes 0–1 give the index, bytes 2–5 give a time
 * in seconds that is scaled to milliseconds, and byte 6 gives the state code. Any field whose
 * bytes are missing from a short or null array keeps its default of 0 or null.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.util.Arrays;

public class SleepPoint {
    private long time;
    private int index;
    private SleepPointState state;

    public SleepPoint() {

    }

    public SleepPoint(byte[] mdata) {
        if (mdata != null) {
            if (mdata.length >= 2) {
                byte[] samtermBytes = Arrays.copyOfRange(mdata, 0, 2);
                index = BytesUtils.bytesToInt(samtermBytes);
            }

            if (mdata.length >= 6) {
                byte[] samtimeBytes = Arrays.copyOfRange(mdata, 2, 6);
                time = BytesUtils.bytesToLong(samtimeBytes) * 1000L;
            }

            // The byte is sign-extended before the lookup, so a raw 0xFF becomes -1 and maps to
            // Unkown through the default case.
            if (mdata.length >= 7)
                state = SleepPointState.valueOf(mdata[6]);
        }
    }

    public int getIndex() {
        return index;
    }

    public SleepPointState getState() {
        return state;
    }

    public long getTime() {
        return time;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setState(SleepPointState state) {
        this.state = state;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public String toString() {
        return "SleepPoint{" +
            "index=" + index +
            ", state=" + state +
            ", time=" + time +
            '}';
    }
}
