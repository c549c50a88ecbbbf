/*
 * Lists widget kinds with their numeric codes and maps a code back to a kind, with Unknown for any
 * unmatched code.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

public enum WidgetType {
    Heartrate(0),
    Step(1),
    Calorie(2),
    Distance(3),
    Date(4),
    Dial(5),
    Weather(6),
    POINTER(7),
    Battery(8),
    Duration(9),
    HOME_ZONE(10),
    SOLID_BACKGROUND(11),
    MOTION_CHART(12),
    Time(13),
    REMIND(14),
    /**
     * Code 15 has no kind, so valueOf(15) returns Unknown.
     */
    HourHand(16),
    MinuteHand(17),
    SecondHand(18),

    /**
     * 0xFF is 255, and valueOf reaches Unknown for it only through the default case.
     */
    Unknown(0xFF);

    /**
     * Set only by the constructor and read through getValue.
     */
    private int value;

    WidgetType(int value) {
        this.value = value;
    }

    /**
     * Example: valueOf(16) returns HourHand, while valueOf(19) returns Unknown.
     */
    public static WidgetType valueOf(int value) {
        switch (value) {
            case 0:
                return Heartrate;
            case 1:
                return Step;
            case 2:
                return Calorie;
            case 3:
                return Distance;
            case 4:
                return Date;
            case 5:
                return Dial;
            case 6:
                return Weather;
            case 7:
                return POINTER;
            case 8:
                return Battery;
            case 9:
                return Duration;
            case 10:
                return HOME_ZONE;
            case 11:
                return SOLID_BACKGROUND;
            case 12:
                return MOTION_CHART;
            case 13:
                return Time;
            case 14:
                return REMIND;
            case 16:
                return HourHand;
            case 17:
                return MinuteHand;
            case 18:
                return SecondHand;
            default:
                return Unknown;
        }
    }

    public int getValue() {
        return value;
    }
}
