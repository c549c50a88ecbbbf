// Stand-in for the CRP watch SDK's date helper (com.caltenex.ble.util.DateUtils), not served by the registry; written from its callers.
package com.caltenex.ble.util;

import java.util.Calendar;

public final class DateUtils {
    private DateUtils() {
    }

    /** Minutes of the day. */
    public static int toMinutes(int hour, int minute) {
        return hour * 60 + minute;
    }

    public static int getCurrentHours() {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }
}
