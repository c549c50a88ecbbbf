/*
 * Decodes a packet of exactly 4 bytes into two 16-bit minute counts, then splits each into hours
 * and minutes.
 */
package com.caltenex.parser;

import com.caltenex.ble.conn.bean.CRPPeriodTimeInfo;
import com.caltenex.ble.util.ByteUtils;

public class PeriodTimeParser {

    public static final int PACKET_LENGTH = 4;

    public static CRPPeriodTimeInfo parse(byte[] data) {
        if (ByteUtils.isEmpty(data)) {
            return null;
        }

        if (data.length != PACKET_LENGTH) {
            return null;
        }

        byte[] until = new byte[2];

        System.arraycopy(data, 0, until, 0, 2);
        // Each pair is passed to twoBytes2int with its second byte first.
        long startTime = ByteUtils.twoBytes2int(until[1], until[0]);

        System.arraycopy(data, 2, until, 0, 2);
        long endTime = ByteUtils.twoBytes2int(until[1], until[0]);

        // Example: a value of 545 gives 9 hours and 5 minutes.
        int startHour = (int) (startTime / 60);
        int startMinute = (int) (startTime % 60);
        int endHour = (int) (endTime / 60);
        int endMinute = (int) (endTime % 60);
        return new CRPPeriodTimeInfo(startHour, startMinute,
                endHour, endMinute);
    }

}
