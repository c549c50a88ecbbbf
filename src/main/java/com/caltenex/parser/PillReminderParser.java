/*
 * Splits a reminder packet into fixed 58-byte records after one leading byte. Each record holds an
 * id, a date offset, a zero-padded 31-byte name, a repeat byte and eight 3-byte time slots.
 */
package com.caltenex.parser;

import com.caltenex.ble.conn.bean.CRPPillReminderInfo;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class PillReminderParser {

    /**
     * Trims trailing zero bytes before UTF-8 decoding; an all-zero input yields an empty string.
     */
    public static String readString(byte[] bytes) {
        int len = bytes.length - 1;
        while (len >= 0 && bytes[len] == 0) {
            len--;
        }
        String value;
        try {
            value = new String(bytes, 0, len + 1, StandardCharsets.UTF_8);
        } catch (Exception e) {
            value = "";
        }
        return value;
    }

    public static List<CRPPillReminderInfo> parseReminders( byte[] data) {
        if (data.length < 58) {
            return null;
        }

        List<CRPPillReminderInfo> pillReminderList = new ArrayList<>();

        // Records start at byte 1 and advance 58 bytes at a time.
        for (int i = 1; i < data.length; i = i + 58) {
            CRPPillReminderInfo reminderInfo = new CRPPillReminderInfo();

            int offset = i;

            byte reminderId = data[offset++];
            reminderInfo.setId(reminderId);

            byte dateOffset = data[offset++];
            reminderInfo.setDateOffset(dateOffset);

            byte[] nameValue = new byte[31];
            System.arraycopy(data, offset, nameValue, 0, nameValue.length);
            offset += nameValue.length;

            String name = readString(nameValue);
            reminderInfo.setName(name);

            byte dateloop = data[offset++];
            reminderInfo.setRepeat(dateloop);

            List<CRPPillReminderInfo.ReminderTimeBean> reminderTimeList = new ArrayList<>();
            // Each slot is an hour, a minute, then an index byte; slots whose index is zero or
            // negative are skipped.
            for (int j = 0; j < 24; j = j + 3) {
                byte index = data[offset + j + 2];
                if (index <= 0) {
                    continue;
                }

                byte hour = data[offset + j];
                byte minute = data[offset + j + 1];
                // Example: hour 8 and minute 30 give 510.
                int time = hour * 60 + minute;
                CRPPillReminderInfo.ReminderTimeBean reminderTime
                        = new CRPPillReminderInfo.ReminderTimeBean(time, index);
                reminderTimeList.add(reminderTime);
            }

            reminderInfo.setReminderTimeList(reminderTimeList);

            pillReminderList.add(reminderInfo);
        }

        return pillReminderList;
    }
}
