/*
 * Maps the numeric reminder type codes that Reminder reads to enum constants, with getValue giving
 * each code back.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

public enum ReminderType {
    Eat(0),
    TakePills(1),
    DrinkWater(2),
    Sleep(3),
    WakeUp(4),
    TakeExercises(5),
    Meet(6),
    Custom(7),
    BillingDate(8),
    Personal(9),
    WorkMethod(10),
    Unknown(255);

    private int value;
    ReminderType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Overloads the built-in valueOf(String) for numeric codes. Codes 0 to 10 map to their
     * constant and every other code, including 255, returns Unknown, so the result is never null.
     */
    public static ReminderType valueOf(int rType){
        switch (rType){
            case 0:
                return Eat;
            case 1:
                return TakePills;
            case 2:
                return DrinkWater;
            case 3:
                return Sleep;
            case 4:
                return WakeUp;
            case 5:
                return TakeExercises;
            case 6:
                return Meet;
            case 7:
                return Custom;
            case 8:
                return BillingDate;
            case 9:
                return Personal;
            case 10:
                return WorkMethod;
            default:
                return Unknown;
        }
    }
}
