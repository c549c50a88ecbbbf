// Stand-in for the PrisaVan watch SDK's Gender constants (vendor SDK, not served); value is the code the watch uses.
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

public enum Gender {
    Male(0), Female(1);

    private final int value;

    Gender(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static Gender valueOf(int value) {
        for (Gender v : values()) {
            if (v.value == value) {
                return v;
            }
        }
        return null;
    }
}
