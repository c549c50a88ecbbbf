/*
 * Maps a workout status code to either Stopped or Working.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

// 运动状态：0x00(运动结束)、0x01(运动中)
public enum WorkoutStatus {
    Stopped(0x00),
    Working(0x01);

    private int value;

    /**
     * Only 0x00 yields Stopped; every other value, including unknown codes, yields Working.
     */
    public static WorkoutStatus valueOf(int value) {
        if (value == 0x00) {
            return Stopped;
        }

        return Working;
    }

    WorkoutStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

}
