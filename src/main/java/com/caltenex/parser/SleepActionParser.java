/*
 * Reads an hour from byte 0 and turns every later byte into one entry of the action list, keeping
 * the byte's sign.
 */
package com.caltenex.parser;

import com.caltenex.ble.conn.bean.CRPSleepActionInfo;
import com.caltenex.ble.util.ByteUtils;

import java.util.ArrayList;
import java.util.List;

public class SleepActionParser {

    public static final int ACTION_PACKET_MIN_LENGTH = 61;

    public static CRPSleepActionInfo parseSleepAction(byte[] packet) {
        // The 61-byte minimum means at least 60 actions; longer packets produce longer lists.
        if (ByteUtils.isEmpty(packet) || packet.length < ACTION_PACKET_MIN_LENGTH) {
            return null;
        }

        CRPSleepActionInfo sleepActionInfo = new CRPSleepActionInfo();
        byte hour = packet[0];
        sleepActionInfo.setHour(hour);

        List<Integer> actionList = new ArrayList<>();
        for (int index = 1; index < packet.length; index = index + 1) {
            actionList.add((int) packet[index]);
        }
        sleepActionInfo.setActionList(actionList);

        return sleepActionInfo;
    }
}
