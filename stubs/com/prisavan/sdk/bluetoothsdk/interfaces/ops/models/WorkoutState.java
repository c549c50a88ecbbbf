// Stand-in for the PrisaVan watch SDK's WorkoutState constants (vendor SDK, not served); value is the code the watch uses.
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

public enum WorkoutState {
    NONE(0), STARTED(1), SUSPENDED(2), RESUMED(3), STOPPED(4);

    private final int value;

    WorkoutState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static WorkoutState valueOf(int value) {
        for (WorkoutState v : values()) {
            if (v.value == value) {
                return v;
            }
        }
        return null;
    }
}
