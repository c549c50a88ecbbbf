/*
 * Maps clock display formats to codes 1 (24-hour) and 2 (12-hour).
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

public enum TimeFormat {
    t24H(1),
    t12H(2);

    /**
     * Only 1 gives t24H; any other code, such as 0 or 3, falls back to t12H.
     */
    public static TimeFormat valueOf(int value) {
        switch (value) {
            case 1:
                return t24H;
            default:
                return t12H;
        }
    }


    private int value;


    private TimeFormat(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
