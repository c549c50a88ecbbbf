/*
 * Decodes stress data: timestamped history records, and per-slot timing values for a day. For
 * today, slots not yet reached are reported as 0.
 */
package com.caltenex.parser;

import com.caltenex.ble.conn.bean.CRPHistoryStressInfo;
import com.caltenex.ble.conn.bean.CRPTimingStressInfo;
import com.caltenex.ble.conn.type.CRPHistoryDay;
import com.caltenex.ble.log.BleLog;
import com.caltenex.ble.util.ByteUtils;
import com.caltenex.ble.util.CalenderUtils;
import com.caltenex.command.TimeCommand;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class StressParser {

    public static List<CRPHistoryStressInfo> parseStressHistory(byte[] data) {
        // Layout is a 3-byte header, then 5-byte records of a value and a 4-byte time in seconds.
        // Length 13 gives records at offsets 3 and 8.
        if (data == null || data.length % 5 != 3) {
            return null;
        }

        List<CRPHistoryStressInfo> stressList = new ArrayList<>();

        byte[] timeBytes = new byte[4];

        for (int i = 3; i < data.length; i += 5) {
            System.arraycopy(data, i + 1, timeBytes, 0, 4);
            // Seconds are scaled to milliseconds before TimeCommand.adjustToZoneMillis applies its
            // zone adjustment.
            long timeMillisecond = TimeCommand.adjustToZoneMillis(ByteUtils.fourBytes2long(timeBytes) * 1000);

            stressList.add(new CRPHistoryStressInfo(new Date(timeMillisecond), data[i]));
        }

        return stressList;
    }

    private static final int MINUTES_PER_SLOT = 30;

    public static List<Integer> filterTodayStressList(List<Integer> stressList) {
        int currentMinutes = CalenderUtils.getCurrentMinutes();
        int index = currentMinutes / MINUTES_PER_SLOT;
        BleLog.d("filterTodayStressList index: " + index);

        List<Integer> filterStressList = new ArrayList<>();
        for (int i = 0; i < stressList.size(); i++) {
            // Unlike the step filter, this one keeps the current slot. At 10:15 the index is 20,
            // so slots 0–20 keep their values and later ones become 0.
            if (i <= index) {
                filterStressList.add(stressList.get(i));
            } else {
                filterStressList.add(0);
            }
        }
        return filterStressList;
    }

    public static CRPTimingStressInfo parseTimingStress(CRPHistoryDay day, byte[] data) {
        if (ByteUtils.isEmpty(data)) {
            return null;
        }

        List<Integer> stressList = new ArrayList<>();
        // Every byte of the payload is one slot value.
        for (byte item : data) {
            stressList.add(ByteUtils.byte2int(item));
        }

        if (day == CRPHistoryDay.TODAY) {
            stressList = filterTodayStressList(stressList);
        }

        return new CRPTimingStressInfo(day, stressList);
    }

    public static CRPTimingStressInfo parseTimingStressPacket(byte[] data) {
        // Packets under 50 bytes are rejected. Byte 2 selects the day, an unknown day returns
        // null, and values start at byte 3.
        if (data == null || data.length < 50) {
            return null;
        }

        CRPHistoryDay day = CRPHistoryDay.getInstance(data[2]);
        if (day == null) {
            return null;
        }

        List<Integer> stressList = new ArrayList<>();
        for (int i = 3; i < data.length; i++) {
            stressList.add(ByteUtils.byte2int(data[i]));
        }

        if (day == CRPHistoryDay.TODAY) {
            stressList = filterTodayStressList(stressList);
        }

        return new CRPTimingStressInfo(day, stressList);
    }

}
