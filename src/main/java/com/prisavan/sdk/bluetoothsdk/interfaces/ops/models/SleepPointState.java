/*
 * Names the state codes carried in sleep samples, each holding its numeric code. valueOf(int)
 * turns a code back into a constant, and any code not listed, such as 4 or a negative value,
 * yields Unkown rather than throwing.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

public enum SleepPointState {
    Deep(0),
    Light(1),
    Awake(2),
    PRE(3),
    REM(5),
    Enter(16),
    Exit(17),
    PRESET(18),
    SUMMARY(31),
    ACTIVITY(32),
    Unkown(255),
    ;

    private int value;

    SleepPointState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Overloads the enum's built-in valueOf(String); SleepPoint uses this int version.
     */
    public static SleepPointState valueOf(int value) {
        switch (value) {
            case 0:
                return Deep;
            case 1:
                return Light;
            case 2:
                return Awake;
            case 3:
                return PRE;
            case 5:
                return REM;
            case 16:
                return Enter;
            case 17:
                return Exit;
            case 18:
                return PRESET;
            case 31:
                return SUMMARY;
            case 32:
                return ACTIVITY;
            default:
                return Unkown;
        }
    }
}
