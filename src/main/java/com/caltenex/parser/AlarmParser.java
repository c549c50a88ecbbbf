/*
 * Decodes alarm lists from device bytes made of fixed eight-byte records. Both entry points feed
 * parseAlarmList and differ in start offset and id rule. parseDate unpacks a one-time alarm's date
 * from a sixteen-bit packed field.
 */
package com.caltenex.parser;

import androidx.annotation.NonNull;

import com.caltenex.ble.conn.bean.CRPAlarmInfo;
import com.caltenex.ble.util.ByteUtils;

import android.support.v4.media.a_2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Alarm data parser.
 */
public class AlarmParser {

    /**
     * All seven low bits set, one per weekday.
     */
    private static final int FULL_WEEK_REPEAT = 127;
    private static final int DATA_OFFSET_3 = 3;
    private static final int DATA_OFFSET_0 = 0;
    private static final int STEP_8 = 8;

    public static List<CRPAlarmInfo> parseAlarms(byte[] value) {
        if (ByteUtils.isEmpty(value)) {
            return null;
        }

        // Offset 0 with useValueByte false, so a zero id byte is replaced by the record's
        // position.
        return parseAlarmList(value, DATA_OFFSET_0, false);
    }

    /**
     * Record layout from i: id, enabled flag, everyday flag, hour, minute, two date bytes, repeat
     * byte. Never returns null, and yields an empty list when no full record fits.
     */
    @NonNull
    public static List<CRPAlarmInfo> parseAlarmList(byte[] value, int startOffset, boolean useValueByte) {
        List<CRPAlarmInfo> alarms = new ArrayList<>();

        // The i + 7 bound drops a trailing partial record. For example, 20 bytes from offset 0
        // give two records and ignore the last four bytes.
        for (int i = startOffset; i + 7 < value.length; i += STEP_8) {
            boolean isEnabled = value[i + 1] == 1;
            byte isEveryday = value[i + 2];
            byte hour = value[i + 3];
            byte min = value[i + 4];
            byte repeat = value[i + 7];

            Date date = null;
            // Flag 1 forces daily repeat with no date. Flag 0 makes a one-time alarm with repeat
            // 0. Any other value keeps the raw repeat byte and a null date.
            if (isEveryday == 1) {
                repeat = FULL_WEEK_REPEAT;
            } else if (isEveryday == 0) {
                int value1 = ByteUtils.twoBytes2int(value[i + 5], value[i + 6]);
                date = parseDate(value1);
                repeat = 0;
            }

            // Without useValueByte, a zero id becomes i / 8. From offset 0 that is the record
            // index, so the third record gets id 2.
            int id = useValueByte ? value[i] : (value[i] == 0 ? i / STEP_8 : value[i]);
            CRPAlarmInfo alarm = new CRPAlarmInfo(id, hour, min, repeat, isEnabled);
            alarm.setDate(date);
            alarms.add(alarm);
        }

        return alarms;
    }

    public static Date parseDate(int value1) {
        // Zero means no date stored.
        if (value1 == 0) {
            return null;
        }

        // 4 bits year + 4 bits month + 8 bits day
        String monthDay = Integer.toBinaryString(value1);

        // The field is left-padded to sixteen binary digits so the fixed substrings line up. For
        // example, 0x2315 becomes 0010 0011 00010101.
        int i = 16 - monthDay.length();
        StringBuilder builder = new StringBuilder();
        for (int j = 0; j < i; j++) {
            builder.append(0);
        }
        builder.append(monthDay);
        String string = builder.toString();

        String years = string.substring(0, 4);
        String months = string.substring(4, 8);
        String days = string.substring(8, 16);

        // The year field counts from 2015, and the month field is one-based, so one is subtracted
        // for Calendar's zero-based months.
        int year = ByteUtils.toInt(years) + 2015;
        int month = ByteUtils.toInt(months) - 1;
        int day = ByteUtils.toInt(days);

        Calendar calendar = a_2.e(1, year, 2, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        return calendar.getTime();
    }

    public static List<CRPAlarmInfo> parseAlarmsWithHeader(byte[] value) {
        // Requires more than the three header bytes before the records start.
        if (ByteUtils.isEmpty(value) || value.length <= 3) {
            return null;
        }

        // Here the raw id byte is always used, even when it is zero.
        return parseAlarmList(value, DATA_OFFSET_3, true);
    }
}
