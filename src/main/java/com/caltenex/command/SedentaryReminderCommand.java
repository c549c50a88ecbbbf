package com.caltenex.command;

import com.caltenex.ble.conn.bean.CRPSedentaryReminderPeriodInfo;

public class SedentaryReminderCommand {

    public static byte[] setSedentaryReminder(CRPSedentaryReminderPeriodInfo crpSedentaryReminderPeriodInfo) {
        return PacketBuilder.buildPacket(115, new byte[]{
                crpSedentaryReminderPeriodInfo.getPeriod(),
                crpSedentaryReminderPeriodInfo.getSteps(),
                crpSedentaryReminderPeriodInfo.getStartHour(),
                crpSedentaryReminderPeriodInfo.getEndHour()
        });
    }

    public static byte[] querySedentaryReminder() {
        return PacketBuilder.buildPacket(-125, null);
    }

}
