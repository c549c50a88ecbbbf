/*
 * Decodes a fixed-layout byte record into a time value, four one-byte values and three two-byte
 * durations, and holds them behind getters and setters. The byte constructor reads a field only
 * when the array is long enough to contain all of it, so a short record fills the leading fields
 * and leaves the rest at zero. The no-argument constructor plus setters build a record by hand
 * instead.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

/**
 * Personal accumulate index PAI数据
 */
public class PAI {
    private long time;  // 4*8=32位 时间戳
    private int totalValue; // 1*8=8位
    private int lowValue; // 1*8=8位
    private int medialValue; // 1*8=8位
    private int highValue; // 1*8=8位
    private int lowDuration; // 2*8=16位 低强度时长
    private int medialDuration; // 2*8=16位 中强度时长
    private int highDuration; // 2*8=16位 高强度时长

    public PAI() {
    }

    public PAI(byte[] bs) {
        // Null or empty input leaves every field at zero.
        if (bs == null || bs.length == 0) return;
        // Offsets run 0–4 for time, 4–5 total, 5–6 low, 6–7 medial, 7–8 high, then 8–10, 10–12 and
        // 12–14 for the durations, each pair passed to bytesToInt as start and end. A 14-byte
        // record is complete, and any bytes past 14 are ignored.
        if (bs.length >= 4) {
            time = BytesUtils.bytesToInt(bs, 0, 4);
        }
        if (bs.length >= 5) {
            totalValue = BytesUtils.bytesToInt(bs, 4, 5);
        }
        if (bs.length >= 6) {
            lowValue = BytesUtils.bytesToInt(bs, 5, 6);
        }
        if (bs.length >= 7) {
            medialValue = BytesUtils.bytesToInt(bs, 6, 7);
        }
        if (bs.length >= 8) {
            highValue = BytesUtils.bytesToInt(bs, 7, 8);
        }
        // A 9-byte array fails this test, so its ninth byte is never read and all three durations
        // remain 0.
        if (bs.length >= 10) {
            lowDuration = BytesUtils.bytesToInt(bs, 8, 10);
        }
        if (bs.length >= 12) {
            medialDuration = BytesUtils.bytesToInt(bs, 10, 12);
        }
        if (bs.length >= 14) {
            highDuration = BytesUtils.bytesToInt(bs, 12, 14);
        }
    }

    public int getHighDuration() {
        return highDuration;
    }

    public int getHighValue() {
        return highValue;
    }

    public int getLowDuration() {
        return lowDuration;
    }

    public int getLowValue() {
        return lowValue;
    }

    public int getMedialDuration() {
        return medialDuration;
    }

    public int getMedialValue() {
        return medialValue;
    }

    public long getTime() {
        return time;
    }

    public int getTotalValue() {
        return totalValue;
    }

    public void setHighDuration(int highDuration) {
        this.highDuration = highDuration;
    }

    public void setHighValue(int highValue) {
        this.highValue = highValue;
    }

    public void setLowDuration(int lowDuration) {
        this.lowDuration = lowDuration;
    }

    public void setLowValue(int lowValue) {
        this.lowValue = lowValue;
    }

    public void setMedialDuration(int medialDuration) {
        this.medialDuration = medialDuration;
    }

    public void setMedialValue(int medialValue) {
        this.medialValue = medialValue;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTotalValue(int totalValue) {
        this.totalValue = totalValue;
    }

    @Override
    public String toString() {
        return "PAI{" +
                "time=" + time +
                ", totalValue=" + totalValue +
                ", lowValue=" + lowValue +
                ", medialValue=" + medialValue +
                ", highValue=" + highValue +
                ", lowDuration=" + lowDuration +
                ", medialDuration=" + medialDuration +
                ", highDuration=" + highDuration +
                '}';
    }
}
