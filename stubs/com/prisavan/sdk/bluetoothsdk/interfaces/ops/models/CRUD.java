// Stand-in for the PrisaVan watch SDK's CRUD constants (vendor SDK, not served); value is the code the watch uses.
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

public enum CRUD {
    Create(0), Update(1);

    private final int value;

    CRUD(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static CRUD valueOf(int value) {
        for (CRUD v : values()) {
            if (v.value == value) {
                return v;
            }
        }
        return null;
    }
}
