/*
 * Decodes calendar packets in two ways: one full event, or a list of saved event ids with times.
 * Both methods read fields in fixed order by advancing an offset from a short header. parseEvent
 * rejects packets too short for their declared title. Times are stored as raw 4-byte values.
 */
package com.caltenex.parser;

import com.caltenex.ble.conn.bean.CRPCalendarEventInfo;
import com.caltenex.ble.conn.bean.CRPSavedCalendarEventInfo;
import com.caltenex.ble.util.ByteUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class CalendarEventParser {

    /**
     * Two header bytes, an id, a title length, four time bytes and four timestamp bytes: 12 bytes
     * when the title is empty.
     */
    public static final int MIN_EVENT_LENGTH = 12;

    public static final int TITLE_LENGTH_INDEX = 3;

    public static final int EVENT_RECORD_SIZE = 5;

    public static CRPCalendarEventInfo parseEvent(byte[] data) {
        if (ByteUtils.isEmpty(data)) {
            return null;
        }

        if (data.length < MIN_EVENT_LENGTH) {
            return null;
        }

        CRPCalendarEventInfo calendarEvent = new CRPCalendarEventInfo();

        int offset = 0;

        // Skips the two header bytes.
        offset += 2;

        byte dayOffset = data[offset++];
        calendarEvent.setId(dayOffset);

        int titleLength = ByteUtils.byte2int(data[offset++]);
        // After the length byte at offset 3, the title plus eight fixed bytes must fit. Example: a
        // 20-byte packet allows a title of up to 20-4-8 = 8 bytes.
        if (titleLength < 0 || data.length - offset - 8 < titleLength) {
            return null;
        }
        byte[] titleValue = new byte[titleLength];
        System.arraycopy(data, offset, titleValue, 0, titleValue.length);
        offset += titleValue.length;
        String title = new String(titleValue, StandardCharsets.UTF_8);
        calendarEvent.setTitle(title);

        byte startHour = data[offset++];
        calendarEvent.setStartHour(startHour);

        byte startMinute = data[offset++];
        calendarEvent.setStartMinute(startMinute);

        byte endHour = data[offset++];
        calendarEvent.setEndHour(endHour);

        byte endMinute = data[offset++];
        calendarEvent.setEndMinute(endMinute);

        byte[] timeValue = new byte[4];
        System.arraycopy(data, offset, timeValue, 0, timeValue.length);
        // Stored without the zone adjustment that the health parsers apply.
        long unixTime = ByteUtils.fourBytes2long(timeValue);
        calendarEvent.setTime(unixTime);

        return calendarEvent;
    }

    public static List<CRPSavedCalendarEventInfo> parseSavedEvents(byte[] data) {
        if (ByteUtils.isEmpty(data)) {
            return null;
        }

        // Requires 8 bytes, meaning 3 header bytes plus one 5-byte record.
        if (data.length < MIN_EVENT_LENGTH - 4) {
            return null;
        }

        List<CRPSavedCalendarEventInfo> savedEventList = new ArrayList<>();

        int offset = 0x03;
        // Each record is an id byte followed by a 4-byte time, so the length is expected to be 3
        // plus a multiple of 5.
        while (offset < data.length) {
            int dayOffset = data[offset];
            offset++;

            byte[] timeValue = new byte[4];
            System.arraycopy(data, offset, timeValue, 0, timeValue.length);
            offset += timeValue.length;
            long unixTime = ByteUtils.fourBytes2long(timeValue);

            CRPSavedCalendarEventInfo savedCalendarEventInfo
                    = new CRPSavedCalendarEventInfo((byte) dayOffset, unixTime);
            savedEventList.add(savedCalendarEventInfo);
        }

        return savedEventList;
    }

}
