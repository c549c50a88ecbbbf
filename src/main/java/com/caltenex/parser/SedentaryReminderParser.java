/*
 * Copies four bytes from the very start of the packet (period, steps, start hour and end hour)
 * into a CRPSedentaryReminderPeriodInfo, with no header bytes skipped.
 */
package com.caltenex.parser;

import com.caltenex.ble.conn.bean.CRPSedentaryReminderPeriodInfo;
import com.caltenex.ble.util.ByteUtils;

public class SedentaryReminderParser {

    public static CRPSedentaryReminderPeriodInfo parseSedentaryReminder(byte[] packet) {
        if (ByteUtils.isEmpty(packet)) {
            return null;
        }

        CRPSedentaryReminderPeriodInfo sedentaryReminderInfo = new CRPSedentaryReminderPeriodInfo();
        sedentaryReminderInfo.setPeriod(packet[0]);
        sedentaryReminderInfo.setSteps(packet[1]);
        sedentaryReminderInfo.setStartHour(packet[2]);
        sedentaryReminderInfo.setEndHour(packet[3]);
        return sedentaryReminderInfo;
    }
}
