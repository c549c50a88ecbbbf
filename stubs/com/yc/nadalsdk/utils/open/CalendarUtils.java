// Stand-in for the watch SDK's CalendarUtils (not served): watch time stamps (seconds) to local date strings.
package com.yc.nadalsdk.utils.open;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class CalendarUtils {

    private static String format(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static String timesStampToDate(long seconds) {
        return format("yyyy-MM-dd HH:mm:ss", seconds * 1000L);
    }

    public static String formatDate(long seconds) {
        return format("yyyy-MM-dd HH:mm:ss", seconds * 1000L);
    }

    /** The callers ask only for the day key (yyyyMMdd) that the health records are filed under. */
    public static String formatDateTime(long millis, int style) {
        return format("yyyyMMdd", millis);
    }

    /** The yyyyMMdd day that lies the given number of days after day. */
    public static String getDateStr(String day, int days) {
        SimpleDateFormat dayFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(dayFormat.parse(day));
        } catch (ParseException e) {
            return day;
        }
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return dayFormat.format(calendar.getTime());
    }
}
