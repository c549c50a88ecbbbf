/*
 * Maps swim stroke kinds to the integer codes 1 to 4, with 0xFF for an unknown stroke.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

public enum SwimmingStroke {
    Freestyle(1),
    BreastStroke(2),
    ButterflyStroke(3),
    Backstroke(4),
    Unknown(0xFF);

    /**
     * Codes 1 to 4 map to their stroke. Every other code, 0 and 255 included, returns Unknown.
     * This int overload sits beside the enum's built-in valueOf(String).
     */
    public static SwimmingStroke valueOf(int value) {
        switch (value) {
            case 1:
                return Freestyle;
            case 2:
                return BreastStroke;
            case 3:
                return ButterflyStroke;
            case 4:
                return Backstroke;
            default:
                return Unknown;
        }
    }

    private int value;

    private SwimmingStroke(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
