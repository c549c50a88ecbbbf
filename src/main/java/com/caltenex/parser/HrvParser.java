/*
 * Decodes a history reply of a three-byte header followed by five-byte records, each one HRV byte
 * and a four-byte timestamp in seconds. Timestamps are scaled to milliseconds and passed through
 * TimeCommand.adjustToZoneMillis before becoming Dates.
 */
package com.caltenex.parser;

import com.caltenex.ble.conn.bean.CRPHistoryHrvInfo;
import com.caltenex.ble.util.ByteUtils;
import com.caltenex.command.TimeCommand;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HrvParser {

    public static List<CRPHistoryHrvInfo> parseHrvList(byte[] value) {
        // Length mod 5 equal to 3 guarantees whole records. A bare three-byte header gives an
        // empty list.
        if (value == null || value.length % 5 != 3) {
            return null;
        }

        List<CRPHistoryHrvInfo> hrvList = new ArrayList<>();
        int pos = 3;
        byte[] timeArray = new byte[4];
        while (pos < value.length) {
            int hrv = ByteUtils.byte2int(value[pos++]);

            System.arraycopy(value, pos, timeArray, 0, 4);
            long timeMillis = ByteUtils.fourBytes2long(timeArray) * 1000;
            long timeMillisZone = TimeCommand.adjustToZoneMillis(timeMillis);
            Date date = new Date(timeMillisZone);

            CRPHistoryHrvInfo crpHrvHistory = new CRPHistoryHrvInfo(date, hrv);
            hrvList.add(crpHrvHistory);

            pos += 4;
        }
        return hrvList;
    }

}
