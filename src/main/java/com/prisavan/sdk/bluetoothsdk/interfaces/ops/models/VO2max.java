/*
 * Holds a timestamp and a core fitness index value, either set directly or decoded from a byte
 * array through BytesUtils.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

/**
 * 核心体能指数
 */
public class VO2max {
    /**
     * 时间戳
     */
    private long time;
    /**
     * 核心体能指数
     */
    private int value;

    public VO2max() {
    }

    public VO2max(long time, int value) {
        this.time = time;
        this.value = value;
    }

    /**
     * Null or empty input leaves both fields at 0. The timestamp needs at least four bytes and the
     * value at least five, so a four-byte array fills only the time.
     */
    public VO2max(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return;
        }

        if (bytes.length >= 4) {
            // The int decoded here is widened into the long time field.
            this.time = BytesUtils.bytesToInt(bytes, 0, 4);
        }
        if (bytes.length >= 5) {
            this.value = BytesUtils.bytesToInt(bytes, 4, 5);
        }
    }

    public long getTime() {
        return time;
    }

    public int getValue() {
        return value;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setValue(int value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "VO2max{" +
                "time=" + time +
                ", value=" + value +
                '}';
    }
}
