/*
 * Maps a device charging flag to Off or On; valueOf treats 0 as Off and any other value, such as
 * 2, as On.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

public enum ChargingStatus {
    Off(0),
    On(1);

    public static ChargingStatus valueOf(int value) {
        if (value == 0x00) {
            return Off;
        }
        return On;
    }

    private int value;

    ChargingStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }
}
