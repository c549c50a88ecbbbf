/*
 * Enumerates schedule reminder units with the numeric codes that ScheduleReminder writes.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

public enum ScheduleReminderUnit {
    Minute(0), Hour(1), Day(2), Week(3), Unknown(255);

    private final int value;

    ScheduleReminderUnit(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Scans all constants for a matching code; when none matches it returns Unknown, so the result
     * is never null.
     */
    public static ScheduleReminderUnit valueOf(int value){
        for (ScheduleReminderUnit scheduleReminderUnit : ScheduleReminderUnit.values()) {
            if (scheduleReminderUnit.getValue() == value){
                return scheduleReminderUnit;
            }
        }

        return Unknown;
    }
}
