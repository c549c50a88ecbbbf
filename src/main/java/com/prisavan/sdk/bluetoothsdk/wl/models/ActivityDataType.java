/*
 * Enumerates activity data categories, each pairing a numeric code with a Chinese display label;
 * the codes skip 2.
 */
package com.prisavan.sdk.bluetoothsdk.wl.models;

/**
 * 数据类型
 */
public enum ActivityDataType {
    WORKOUTS(1, "运动"),
    SLEEP(3, "睡眠"),
    HEART_RATE(4, "心率"),
    STRESS(5, "压力"),
    BLOOD_OXYGEN(6, "血氧"),
    STEP(7, "步数"),
    AIRECORD(8, "AI问答音频");

    /**
     * Wire code returned by getValue; because codes are not contiguous, it differs from ordinal().
     */
    private final int value;
    private final String name;

    ActivityDataType(int value, String name) {
        this.value = value;
        this.name = name;
    }

    public String getName() { return name; }

    public int getValue() {
        return value;
    }

}
