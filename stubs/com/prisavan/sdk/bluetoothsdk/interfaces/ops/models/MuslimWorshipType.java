// Stand-in for the PrisaVan watch SDK's MuslimWorshipType constants (vendor SDK, not served); value is the code the watch uses.
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

public enum MuslimWorshipType {
    Fajr(0), Sunrise(1), Dhuhr(2), Asr(3), Sunset(4), Maghrib(5), Isha(6);

    private final int value;

    MuslimWorshipType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static MuslimWorshipType valueOf(int value) {
        for (MuslimWorshipType v : values()) {
            if (v.value == value) {
                return v;
            }
        }
        return null;
    }
}
