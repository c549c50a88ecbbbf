// Stand-in for the PrisaVan watch SDK's WorkoutAction constants (vendor SDK, not served); value is the code the watch uses.
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

public enum WorkoutAction {
    START(0), SUSPEND(1), RESUME(2), STOP(3);

    private final int value;

    WorkoutAction(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static WorkoutAction valueOf(int value) {
        for (WorkoutAction v : values()) {
            if (v.value == value) {
                return v;
            }
        }
        return null;
    }
}
