/*
 * Decodes one heart-rate sample from a device record: a 2-byte index at offset 0, a timestamp in
 * seconds at offsets 2 to 5 scaled to milliseconds, and one unsigned bpm byte at offset 6.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

/**
 * 心率
 */
public class Heartrate {

    private int index;
    /**
     * 数据采集时间戳：单位为毫秒
     */
    private long time;
    private int bpm;

    public Heartrate() {
    }

    /**
     * The record must hold at least 7 bytes, since bytes[6] is read with no length check.
     */
    public Heartrate(byte[] bytes) {
        index = BytesUtils.bytesToInt(bytes, 0, 2);
        // A stored value of 100 seconds becomes a time of 100000 milliseconds.
        time = BytesUtils.bytesToLong(bytes, 2, 6) * 1000;
        bpm = bytes[6] & 0xFF;
    }

    public int getBpm() {
        return bpm;
    }

    public int getIndex() {
        return index;
    }

    public long getTime() {
        return time;
    }

    public void setBpm(int bpm) {
        this.bpm = bpm;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public String toString() {
        return "Heartrate{" +
                "index=" + index +
                ", bpm=" + bpm +
                ", time=" + time +
                '}';
    }
}
