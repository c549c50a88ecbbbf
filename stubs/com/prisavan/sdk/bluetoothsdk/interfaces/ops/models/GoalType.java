// Stand-in for the PrisaVan watch SDK's GoalType constants (vendor SDK, not served); value is the code the watch uses.
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

public enum GoalType {
    Step(0), Calorie(1), Duration(2), OTDistance(3), OTDistanceMile(4);

    private final int value;

    GoalType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static GoalType valueOf(int value) {
        for (GoalType v : values()) {
            if (v.value == value) {
                return v;
            }
        }
        return null;
    }
}
