package com.caltenex.command;

import com.caltenex.ble.conn.bean.CRPPhysiologcalPeriodInfo;

import java.util.Calendar;

public class PhysiologicalPeriodCommand {
    public static final int periodLength = 14;

    // menstruation reminder
    public static final byte menstrualReminderFlag = 0b0000_0001;
    // ovulation reminder
    public static final byte ovulationReminderFlag = 0b0000_0010;
    // ovulation day reminder
    public static final byte ovulationDayReminderFlag = 0b0000_0100;
    // ovulation end reminder
    public static final byte ovulationEndReminderFlag = 0b0000_1000;

    public static byte[] encodePeriodInfo(CRPPhysiologcalPeriodInfo periodInfo) {
        byte reminderFlag0 = encodeReminderFlags(periodInfo);
        byte physiologcalPeriod = (byte) periodInfo.getPhysiologcalPeriod();
        byte menstrualPeriod = (byte) periodInfo.getMenstrualPeriod();

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(periodInfo.getStartDate());
        byte month = (byte) calendar.get(Calendar.MONTH);
        byte day = (byte) calendar.get(Calendar.DAY_OF_MONTH);

        byte reminderHour0 = (byte) periodInfo.getReminderHour();
        byte reminderMinute0 = (byte) periodInfo.getReminderMinute();
        byte reminderHour1 = (byte) periodInfo.getReminderHour();
        byte reminderMinute1 = (byte) periodInfo.getReminderMinute();
        byte reminderHour2 = (byte) periodInfo.getReminderHour();
        byte reminderMinute2 = (byte) periodInfo.getReminderMinute();
        byte reminderHour3 = (byte) periodInfo.getReminderHour();
        byte reminderMinute3 = (byte) periodInfo.getReminderMinute();
        byte[] data = new byte[]{
                reminderFlag0,
                (byte) 0b1111,
                physiologcalPeriod,
                menstrualPeriod,
                month,
                day,
                reminderHour0,
                reminderMinute0,
                reminderHour1,
                reminderMinute1,
                reminderHour2,
                reminderMinute2,
                reminderHour3,
                reminderMinute3,
        };
        return PacketBuilder.buildPacket(0x75, data);
    }

    public static byte encodeReminderFlags(CRPPhysiologcalPeriodInfo periodInfo) {
        // high nibble is always set
        int reminderFlag = 0xF0;

        // menstruation reminder
        if (periodInfo.isMenstrualReminder()) {
            reminderFlag |= menstrualReminderFlag;
        }

        // ovulation reminder
        if (periodInfo.isOvulationReminder()) {
            reminderFlag |= ovulationReminderFlag;
        }

        // ovulation day reminder
        if (periodInfo.isOvulationDayReminder()) {
            reminderFlag |= ovulationDayReminderFlag;
        }

        // ovulation end reminder
        if (periodInfo.isOvulationEndReminder()) {
            reminderFlag |= ovulationEndReminderFlag;
        }

        return (byte) reminderFlag;
    }

    public static byte[] buildQueryCommand() {
        byte[] data = null;
        return PacketBuilder.buildPacket((byte) 0x85, data);
    }

    public static byte[] buildClearCommand() {
        byte[] data = new byte[periodLength];
        return PacketBuilder.buildPacket(0x75, data);
    }
}
