/*
 * Holds clock settings: time and date format codes from the constants below, a time zone from -12
 * to 12 with a separate minute offset from -59 to 59, and a seconds value.
 */
package com.yc.nadalsdk.bean;

import androidx.annotation.IntRange;

public class TimeClock {
    public static final int TIME_HOUR_12 = 1;
    public static final int TIME_HOUR_24 = 2;

    /**
     * The date codes reuse 1 and 2, the same numbers as the time codes, so a value alone does not
     * say which set it belongs to.
     */
    public static final int DATE_YYYY_MM_DD = 1;
    public static final int DATE_MM_DD_YYYY = 2;
    public static final int DATE_DD_MM_YYYY = 3;
    public static final int DATE_MM_DD_E = 4;
    int timeFormat;
    int dateFormat;
    int timeZone;
    int timeSeconds;
    int minuteOffset;

    public int getDateFormat() {
        return dateFormat;
    }

    public int getMinuteOffset() {
        return minuteOffset;
    }

    public int getTimeFormat() {
        return timeFormat;
    }

    public int getTimeSeconds() {
        return timeSeconds;
    }

    public int getTimeZone() {
        return timeZone;
    }

    public void setDateFormat(int dateFormat) {
        this.dateFormat = dateFormat;
    }

    public void setMinuteOffset(@IntRange(from = -59, to = 59) int minuteOffset) {
        this.minuteOffset = minuteOffset;
    }

    public void setTimeFormat(int timeFormat) {
        this.timeFormat = timeFormat;
    }

    /**
     * The lower bound of 0 means lint flags negative seconds, but they are not rejected at run
     * time.
     */
    public void setTimeSeconds(@IntRange(from = 0, to = Integer.MAX_VALUE) int timeSeconds) {
        this.timeSeconds = timeSeconds;
    }

    public void setTimeZone(@IntRange(from = -12, to = 12) int timeZone) {
        this.timeZone = timeZone;
    }
}
