/*
 * Two map colour themes, Light coded 0 and Dark coded 1, with valueOf(int) mapping a code back to
 * its constant.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

public enum MapTheme {
    Light(0),
    Dark(1);
    private int value;

    public static MapTheme valueOf(int value) {
        switch (value) {
            case 0:
                return Light;
            case 1:
                return Dark;
            default:
                // Any other code, such as 2 or -1, yields null, so callers must check the result.
                return null;
        }
    }

    MapTheme(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
