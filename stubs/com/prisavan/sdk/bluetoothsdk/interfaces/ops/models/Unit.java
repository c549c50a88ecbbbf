// Stand-in for the PrisaVan watch SDK's Unit constants (vendor SDK, not served); value is the watch's unit code.
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

public enum Unit {
    Metric(0), British(1);

    private final int value;

    Unit(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static Unit valueOf(int value) {
        for (Unit v : values()) {
            if (v.value == value) {
                return v;
            }
        }
        return null;
    }
}
