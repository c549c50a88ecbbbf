/*
 * Pairs each prayer-bead reminder style with an integer code and converts codes back to constants.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

/**
 * 佛珠交互提醒方式
 */
public enum PrayerBeadsInteractiveType {
    /** 震动 */
    Vibrate(0x00),
    /** 震动和响铃 */
    VibrateAndRing(0x01),
    /** 既不震动也不响铃 */
    None(0x02);

    /**
     * Any code other than 0 or 1 falls to None, so valueOf(7) returns None and no exception is
     * raised.
     */
    public static PrayerBeadsInteractiveType valueOf(int value) {
        switch (value) {
            case 0:
                return Vibrate;
            case 1:
                return VibrateAndRing;
            case 2:
            default:
                return None;
        }
    }

    PrayerBeadsInteractiveType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    private int value;
}
