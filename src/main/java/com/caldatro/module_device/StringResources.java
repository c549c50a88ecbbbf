/*
 * Holds seven string ids named for weekdays, copied from the module's R class into constants so
 * that code refers to them through one holder.
 */
package com.caldatro.module_device;

/**
 * The R string ids that the code reads through this class.
 */
public final class StringResources {

    public static final int common_calendar_friday = R.string.common_calendar_friday;
    public static final int common_calendar_monday = R.string.common_calendar_monday;
    public static final int common_calendar_saturday = R.string.common_calendar_saturday;
    public static final int common_calendar_sunday = R.string.common_calendar_sunday;
    public static final int common_calendar_thursday = R.string.common_calendar_thursday;
    public static final int common_calendar_tuesday = R.string.common_calendar_tuesday;
    public static final int common_calendar_wednesday = R.string.common_calendar_wednesday;

    /**
     * Private, so the holder is never instantiated; it only carries these ids.
     */
    private StringResources() {
    }
}
