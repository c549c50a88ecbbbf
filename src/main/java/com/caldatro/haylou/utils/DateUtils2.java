/*
 * Date helpers that build, parse, format and shift java.util.Date values under three zone rules:
 * the device's default zone, fixed China time, and UTC. China time appears either as GMT+8 or as
 * the CTT short id, which ZoneId.SHORT_IDS maps to Asia/Shanghai. createDate is the core of the
 * China-time day functions: getDayStart, parseDayStart, day2ChinaDate and getDate all reduce to
 * it, and getDayEnd adds a fixed span to getDayStart. Many public methods are thin aliases, such
 * as offsetDays over subtractDays and getStartOfDay over startOfDay. Each call creates its own
 * SimpleDateFormat or Calendar, so no formatter is shared between threads.
 */
package com.caldatro.haylou.utils;

import android.text.TextUtils;
import android.util.Log;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class DateUtils2 {
    /**
     * Fixed UTC+8 zone id, set as the formatter's zone in parseChinaDate.
     */
    private static final String TIME_ZONE_EAST_EIGHT = "GMT+08";

    @Deprecated
    public static Date parseChinaDate(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        try {
            String timeText = "";
            // Strings shorter than 12 characters are treated as date-only and get the current
            // local HH:mm:ss appended. Example: on a device at UTC+8, a 10-character yyyy-MM-dd
            // value becomes that text plus 14:30:00 plus +0800.
            if (str.length() < 12) {
                Date date = new Date();
                timeText = new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(date);
            }
            // The device's raw offset is appended to fill the Z field, so the text is read as
            // device local time.
            DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-ddHH:mm:ssZ", Locale.CHINA);
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone(TIME_ZONE_EAST_EIGHT));
            Date parse = simpleDateFormat.parse(str + timeText + getLocalOffsetString());
            Log.d("DataUtils", "chinaDate: " + parse + " , time:" + parse.getTime());
            return parse;
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Date buildDate(int year, int month, int day, int hour, int minute, int second) {
        // Each field is zero-padded, so month 6 and day 1 render as 06 and 01. The month is
        // 1-based here, and parsing uses the device's default zone.
        String format = String.format(Locale.ENGLISH, "%d-%02d-%02d %02d:%02d:%02d", Integer.valueOf(year), Integer.valueOf(month), Integer.valueOf(day), Integer.valueOf(hour), Integer.valueOf(minute), Integer.valueOf(second));
        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return simpleDateFormat.parse(format);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The length picks the pattern: 8 characters parse as HH:mm:ss, 5 as HH:mm, and anything else
     * as yyyy-MM-dd HH:mm:ss. Time-only results fall on the epoch day in the default zone. Null,
     * empty or unparsable input gives null.
     */
    public static Date parseDateOrTime(String str) {
        if (str != null && !str.isEmpty()) {
            DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                if (str.length() == 8) {
                    simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
                } else if (str.length() == 5) {
                    simpleDateFormat = new SimpleDateFormat("HH:mm");
                }
                return simpleDateFormat.parse(str);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static Long toChinaTime(long j) {
        // Shifts the instant by China's offset minus the device's offset at that moment, so
        // formatting the result in the device zone shows China wall-clock time. Example: on a
        // device at UTC+2, 8 h - 2 h adds 21,600,000 ms.
        return Long.valueOf(j + (((long) TimeZone.getTimeZone("GMT+8").getOffset(j)) - ((long) TimeZone.getDefault().getOffset(j))));
    }

    /**
     * Both dates are cut to local midnight first, so the result depends only on the calendar day:
     * -1 for an earlier day, 0 for today and 1 for a later day.
     */
    public static int compareDay(Date date) {
        Date stripTime = stripTime(new Date());
        Date stripTime2 = stripTime(date);
        if (stripTime2.getTime() < stripTime.getTime()) {
            return -1;
        }
        return stripTime2.getTime() == stripTime.getTime() ? 0 : 1;
    }

    /**
     * Takes an offset in milliseconds and renders it as a sign plus hhmm with no colon, the form
     * the Z pattern parses. Example: -19,800,000 ms is -330 minutes, which gives hours 5 and
     * minutes 30, so "-0530". Likewise 28,800,000 ms gives "+0800".
     */
    public static String formatOffset(int i) {
        int sign = '+';
        int offsetMinutes = i / 60000;
        if (offsetMinutes < 0) {
            sign = '-';
            offsetMinutes = -offsetMinutes;
        }
        StringBuilder sb = new StringBuilder(9);
        sb.append((char) sign);
        String num = Integer.toString(offsetMinutes / 60);
        // Left-pads each part to two digits; when the number already has two or more digits, the
        // loop adds nothing.
        for (int i4 = 0; i4 < 2 - num.length(); i4++) {
            sb.append('0');
        }
        sb.append(num);
        String num2 = Integer.toString(offsetMinutes % 60);
        for (int i5 = 0; i5 < 2 - num2.length(); i5++) {
            sb.append('0');
        }
        sb.append(num2);
        return sb.toString();
    }

    public static String formatDate(int year, int month, int day) {
        return String.format(Locale.ENGLISH, "%d-%02d-%02d", Integer.valueOf(year), Integer.valueOf(month), Integer.valueOf(day));
    }

    public static Date createDate(int year, int month, int day) {
        // Returns midnight at the start of that calendar day in Shanghai time, whatever the device
        // zone. The month is 1-based.
        return Date.from(LocalDate.of(year, month, day).atStartOfDay(ZoneId.of("CTT", ZoneId.SHORT_IDS)).toInstant());
    }

    public static Date createDate(int year, int month, int day, int hour, int minute, int second) {
        return Date.from(java.time.LocalDateTime.of(year, month, day, hour, minute, second).atZone(ZoneId.of("CTT", ZoneId.SHORT_IDS)).toInstant());
    }

    public static Date day2ChinaDate(int year, int month, int day) {
        return createDate(year, month, day);
    }

    public static Date getDate(int year, int month, int day) {
        return createDate(year, month, day);
    }

    /**
     * The last second of the day that getDayStart gives for the same time.
     */
    public static Date getDayEnd(Long l) {
        // 86,399,000 ms is 23 h 59 min 59 s, so the result is 23:59:59 China time on that day.
        return new Date(getDayStart(l).getTime() + 86399000L);
    }

    public static Date getStartOfDay(Date date) {
        return startOfDay(date);
    }

    public static Date getEndOfDay(Date date) {
        return endOfDay(date);
    }

    public static Date offsetDays(Date date, int days) {
        // Negating the count turns subtractDays into a forward shift: offsetDays(d, 3) adds three
        // days.
        return subtractDays(date, -days);
    }

    public static Date addMonths(Date date, int months) {
        return subtractMonths(date, -months);
    }

    public static Date getMonthStart(Date date) {
        Calendar instance = Calendar.getInstance();
        // Cutting to midnight first makes the result 00:00:00.000 on day 1 of the same month, in
        // the device zone.
        instance.setTime(startOfDay(date));
        instance.set(Calendar.DAY_OF_MONTH, 1);
        return instance.getTime();
    }

    public static Date getFirstDayOfMonth(Date date) {
        return getMonthStart(date);
    }

    public static String formatTime(long j, String str) {
        return formatTimestamp(j, str);
    }

    public static int[] dateDaysAgo(int days) {
        return getDateDaysAgo(days);
    }

    public static String getCurrentTimeZone() {
        return getTimeZone();
    }

    public static Date getDayStart(Long l) {
        Calendar instance = Calendar.getInstance();
        instance.setTime(new Date(l.longValue()));
        // The day is read in the device zone and then rebuilt as midnight in China time, so near
        // midnight it may differ from the device's own day start. Calendar field 1 is YEAR, 2 is
        // the 0-based MONTH (hence the +1) and 5 is DAY_OF_MONTH.
        return createDate(instance.get(1), instance.get(2) + 1, instance.get(5));
    }

    /** Where today's night of sleep starts: 18:00 of the day before. */
    public static Date getSleepStartDate() {
        Calendar instance = Calendar.getInstance();
        instance.setTime(startOfDay(new Date()));
        instance.add(Calendar.HOUR_OF_DAY, -6);
        return instance.getTime();
    }

    public static Date parseDayStart(String str) {
        try {
            // Parsing stops after the yyyy-MM-dd prefix. The parsed local day is rebuilt as
            // midnight China time, and unparsable text gives null.
            Date parse = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(str);
            Calendar instance = Calendar.getInstance();
            instance.setTime(parse);
            return createDate(instance.get(1), instance.get(2) + 1, instance.get(5));
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String formatMillis(long j, String str) {
        // A value of 0 ms counts as no time and gives an empty string. An empty pattern falls back
        // to yyyy.MM.dd, and the text uses English names in the device zone.
        if (j == 0) {
            return "";
        }
        if (TextUtils.isEmpty(str)) {
            str = "yyyy.MM.dd";
        }
        return new SimpleDateFormat(str, Locale.ENGLISH).format(new Date(j));
    }

    public static String formatDateWithPattern(Date date, String str) {
        String str2 = "";
        // A null date gives an empty string instead of throwing.
        if (date == null) {
            return str2;
        }
        if (TextUtils.isEmpty(str)) {
            str = "yyyy.MM.dd";
        }
        return new SimpleDateFormat(str, Locale.ENGLISH).format(date);
    }

    public static String formatDate(Date date, String str) {
        return formatDateWithPattern(date, str);
    }

    /**
     * The start of that day in the phone's time zone.
     */
    public static Date toDate(LocalDate localDate) {
        return Date.from(localDate.atStartOfDay(ZoneId.systemDefault()).toInstant());
    }

    public static String getTimeZone() {
        return getLocalOffsetString();
    }

    public static float getTimeZoneOffset() {
        return getTimezoneOffsetHours();
    }

    /**
     * Splits a minute count into hours and minutes and pads each part below 10. For example, 75
     * gives "01:15" and 605 gives "10:05"; hours are not capped at 24.
     */
    public static String formatMinutes(int i) {
        StringBuffer stringBuffer = new StringBuffer();
        int hours = i / 60;
        int minutes = i % 60;
        stringBuffer.append(hours >= 10 ? Integer.valueOf(hours) : "0" + hours).append(":").append(minutes >= 10 ? Integer.valueOf(minutes) : "0" + minutes);
        return stringBuffer.toString();
    }

    public static int getAge(Date date) {
        Calendar instance = Calendar.getInstance();
        // A birth date in the future throws IllegalArgumentException.
        if (instance.getTime().before(date)) {
            throw new IllegalArgumentException("The birthDay is before Now.It's unbelievable!");
        }
        int nowYear = instance.get(1);
        int nowMonth = instance.get(2);
        int nowDay = instance.get(5);
        instance.setTime(date);
        int birthYear = instance.get(1);
        int birthMonth = instance.get(2);
        int age = nowYear - birthYear;
        int birthDay = instance.get(5);
        // One year is subtracted unless this year's birthday has come. Example: in the same month,
        // with birth day 20 and today 19, the result is age - 1.
        if (nowMonth > birthMonth) {
            return age;
        }
        if (nowMonth == birthMonth) {
            return nowDay >= birthDay ? age : age - 1;
        }
        return age - 1;
    }

    public static String getLocalOffsetString() {
        // Uses the raw offset, so daylight saving time is left out, unlike getTimezoneOffsetHours.
        return formatOffset(TimeZone.getDefault().getRawOffset());
    }

    public static Date addSeconds(Date date, int i) {
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        instance.add(13, i);
        return instance.getTime();
    }

    public static Date stripTime(Date date) {
        // Formatting to yyyy-MM-dd and parsing the text back gives local midnight of that day. If
        // the parse fails, the input is returned with its time intact.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        String format = simpleDateFormat.format(date);
        try {
            return simpleDateFormat.parse(format);
        } catch (ParseException e) {
            e.printStackTrace();
            return date;
        }
    }

    public static Date subtractDays(Date date, int i) {
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        // Field 5 is DAY_OF_MONTH, and Calendar.add rolls over month and year boundaries.
        instance.add(5, -i);
        return instance.getTime();
    }

    public static Date endOfDay(Date date) {
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        // Fields 11, 12 and 13 are hour of day, minute and second; milliseconds are left as they
        // were.
        instance.set(11, 23);
        instance.set(12, 59);
        instance.set(13, 59);
        return instance.getTime();
    }

    public static float getTimezoneOffsetHours() {
        // Uses the offset at the current instant, so daylight saving time is included; a zone at
        // UTC+5:30 gives 5.5.
        return TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 3600000.0f;
    }

    public static Date subtractMonths(Date date, int i) {
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        // Field 2 is MONTH. When the target month is shorter, Calendar clamps the day, so day 31
        // becomes the last day of that month.
        instance.add(2, -i);
        return instance.getTime();
    }

    public static Date startOfDay(Date date) {
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        // Clears hour, minute, second and millisecond (fields 11 to 14) in the device zone.
        instance.set(11, 0);
        instance.set(12, 0);
        instance.set(13, 0);
        instance.set(14, 0);
        return instance.getTime();
    }

    public static Date getBaseDate() {
        return buildDate(2020, 6, 1, 0, 0, 0);
    }

    public static String formatTimestamp(long j, String str) {
        // Formats in the device zone with the default locale.
        return new SimpleDateFormat(str).format(new Date(j));
    }

    public static int[] getDateDaysAgo(int i) {
        Calendar instance = Calendar.getInstance();
        instance.add(5, -i);
        // Returns {year, 1-based month, day} for the local date that many days before now.
        return new int[]{instance.get(1), instance.get(2) + 1, instance.get(5)};
    }

    public static int[] splitDate(Date date) {
        // Reads year, month and day back from the formatted local date text, so the month is
        // 1-based.
        String[] split = new SimpleDateFormat("yyyy-MM-dd").format(date).split("-");
        return new int[]{Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2])};
    }


    @Deprecated
    public static String formatUtc(long j, String str) {
        if (TextUtils.isEmpty(str)) {
            str = "yyyy-MM-dd";
        }
        DateFormat simpleDateFormat = new SimpleDateFormat(str);
        // Formats in UTC rather than the device zone, so near midnight the date can differ from
        // the local one.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return simpleDateFormat.format(new Date(j));
    }

    public static Date parseDate(String str) {
        // Empty or unparsable input gives the current time instead of null, unlike
        // parseDateOrTime.
        if (TextUtils.isEmpty(str)) {
            return new Date();
        }
        String pattern = "yyyy-MM-dd";
        DateFormat simpleDateFormat = new SimpleDateFormat(TextUtils.isEmpty(pattern) ? "yyyy-MM-dd HH:mm:ss" : pattern);
        try {
            return simpleDateFormat.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
            return new Date();
        }
    }


    public static Date parseIsoDate(String str) {
        if (TextUtils.isEmpty(str)) {
            return new Date();
        }
        // The Z field expects an RFC 822 offset such as +0800 after the seconds. Empty or
        // unparsable input gives the current time.
        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
        try {
            return simpleDateFormat.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
            return new Date();
        }
    }
}
