// Stand-in for the PrisaVan watch SDK's WeekDay constants (vendor SDK, not served); value is one bit a day, Monday the lowest.
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

public enum WeekDay {
    Monday(1), Tuesday(2), Wednesday(4), Thursday(8), Friday(16), Saturday(32), Sunday(64);

    private final int value;

    WeekDay(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static WeekDay valueOf(int value) {
        for (WeekDay v : values()) {
            if (v.value == value) {
                return v;
            }
        }
        return null;
    }
}
