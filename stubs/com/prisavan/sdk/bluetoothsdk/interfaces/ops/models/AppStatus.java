// Stand-in for the PrisaVan watch SDK's AppStatus constants (vendor SDK, not served); value is the code the watch uses.
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

public enum AppStatus {
    Foreground(0), Background(1);

    private final int value;

    AppStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static AppStatus valueOf(int value) {
        for (AppStatus v : values()) {
            if (v.value == value) {
                return v;
            }
        }
        return null;
    }
}
