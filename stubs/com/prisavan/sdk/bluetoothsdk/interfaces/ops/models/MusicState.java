// Stand-in for the PrisaVan watch SDK's MusicState constants (vendor SDK, not served); value is the code the watch uses.
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

public enum MusicState {
    None(0), Playing(1), Pause(2);

    private final int value;

    MusicState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static MusicState valueOf(int value) {
        for (MusicState v : values()) {
            if (v.value == value) {
                return v;
            }
        }
        return null;
    }
}
