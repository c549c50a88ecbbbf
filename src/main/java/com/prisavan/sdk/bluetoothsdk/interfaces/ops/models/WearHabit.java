/*
 * Maps the wearing hand to codes 0 (left) and 1 (right).
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

public enum WearHabit {
    LeftHand(0),
    RightHand(1);

    /**
     * Only 0 gives LeftHand; every other code returns RightHand.
     */
    public static WearHabit valueOf(int value) {
        switch (value) {
            case 0:
                return LeftHand;
            default:
                return RightHand;
        }
    }

    private int value;

    private WearHabit(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
