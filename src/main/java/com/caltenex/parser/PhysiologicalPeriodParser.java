/*
 * Decodes a settings packet of at least 14 bytes. It reads a reminder bitmask, two period values,
 * a start month and day, a reminder hour and minute, and an optional cross-year flag.
 */
package com.caltenex.parser;

import com.caltenex.ble.conn.bean.CRPPhysiologcalPeriodInfo;

import java.util.Calendar;

public class PhysiologicalPeriodParser {

    public static CRPPhysiologcalPeriodInfo parse(byte[] data) {
        if (data == null || data.length < 14) {
            return null;
        }

        CRPPhysiologcalPeriodInfo physiologcalPeriodInfo = new CRPPhysiologcalPeriodInfo();
        byte offset = 0;

        byte reminderDay = data[offset++];
        // Bits 0–3 of byte 0 each switch on one reminder; clear bits leave the bean's default.
        if ((reminderDay & 0x01) == 0x01) {
            physiologcalPeriodInfo.setMenstrualReminder(true);
        }
        if ((reminderDay & 0x02) == 0x02) {
            physiologcalPeriodInfo.setOvulationReminder(true);
        }
        if ((reminderDay & 0x04) == 0x04) {
            physiologcalPeriodInfo.setOvulationDayReminder(true);
        }
        if ((reminderDay & 0x08) == 0x08) {
            physiologcalPeriodInfo.setOvulationEndReminder(true);
        }

        // Byte 1 is skipped.
        offset++;

        byte physiologcalPeriod = data[offset++];
        physiologcalPeriodInfo.setPhysiologcalPeriod(physiologcalPeriod);

        byte menstrualPeriod = data[offset++];
        physiologcalPeriodInfo.setMenstrualPeriod(menstrualPeriod);

        // The calendar starts from the current instant, so the year and the time of day come from
        // now. The month byte goes into Calendar.MONTH as received, and that field counts from
        // zero. Example: month 2 with day 15 gives 15 March of this year.
        Calendar calendar = Calendar.getInstance();
        int month = data[offset++];
        calendar.set(Calendar.MONTH, month);

        int day = data[offset++];
        calendar.set(Calendar.DATE, day);

        physiologcalPeriodInfo.setStartDate(calendar.getTime());

        byte reminderHour = data[offset++];
        physiologcalPeriodInfo.setReminderHour(reminderHour);

        byte reminderMinute = data[offset++];
        physiologcalPeriodInfo.setReminderMinute(reminderMinute);

        // Byte 14 is read only when the packet is longer than 14 bytes; only values from 1 to 127
        // set the flag, because the byte is signed.
        if (14 < data.length) {
            byte acrossYears = data[14];
            physiologcalPeriodInfo.setAcrossYears(acrossYears > 0x00);
        }

        return physiologcalPeriodInfo;
    }

}
