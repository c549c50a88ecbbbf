// Stand-in for the CRP watch SDK's calendar helper (com.caltenex.ble.util.CalenderUtils), not served by the registry; written from its callers.
package com.caltenex.ble.util;

import java.util.Calendar;

public final class CalenderUtils {
    private CalenderUtils() {
    }

    /** Midnight (local time, in milliseconds) of the day dayOffset days from today. */
    public static long getTimesmorning(int dayOffset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, dayOffset);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /** Minutes since midnight, now. */
    public static int getCurrentMinutes() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
    }
}
