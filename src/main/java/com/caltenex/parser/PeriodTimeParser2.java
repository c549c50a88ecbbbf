/*
 * Reads start hour, start minute, end hour and end minute from bytes 2 to 5, and returns null
 * unless the packet is exactly six bytes long.
 */
package com.caltenex.parser;

import com.caltenex.ble.conn.bean.CRPPeriodTimeInfo;
import com.caltenex.ble.util.ByteUtils;

public class PeriodTimeParser2 {

    public static CRPPeriodTimeInfo parsePeriodTime(byte[] packet) {
        if (ByteUtils.isEmpty(packet) || packet.length != 6) {
            return null;
        }

        byte startHour = packet[2];
        byte startMin = packet[3];
        byte endHour = packet[4];
        byte endMin = packet[5];

        return new CRPPeriodTimeInfo(startHour, startMin, endHour, endMin);
    }
}
