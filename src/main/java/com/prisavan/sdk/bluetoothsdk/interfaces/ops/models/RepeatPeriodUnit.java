/*
 * Enumerates repeat period units with the numeric codes carried in Reminder's type-5 value unit.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

public enum RepeatPeriodUnit {
    None(0), Day(1), Week(2), Month(3), Year(4);

    private int value;

    RepeatPeriodUnit(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Codes 1 to 4 map to their unit; 0 and any unknown code give None.
     */
    public static RepeatPeriodUnit valueOf(int repeatType){
        switch (repeatType){
            case 1:
                return Day;
            case 2:
                return Week;
            case 3:
                return Month;
            case 4:
                return Year;
            default:
                return None;
        }
    }
}
