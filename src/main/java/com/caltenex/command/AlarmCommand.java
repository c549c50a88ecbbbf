package com.caltenex.command;

import androidx.annotation.NonNull;

import com.caltenex.ble.conn.bean.CRPAlarmInfo;
import com.caltenex.ble.util.ByteUtils;

import java.util.Calendar;

public class AlarmCommand {
    public static final byte alarmMaxCount = ((byte) 0x15);
    public static final byte alarmHeader = ((byte) 0x05);
    public static final byte repeatModeDate = (byte) 0x00;
    public static final byte repeatModeWeekly = (byte) 0x02;
    public static final byte repeatModeDaily = (byte) 0x03;
    public static final byte repeatModeEveryday = (byte) 0x04;
    public static final int alarmBaseYear = 2015;

    /**
     * 设置闹钟
     * 0x05 0x00 [alarm(8B)]
     */
    public static byte[] buildAlarmCommand(CRPAlarmInfo alarm) {
        byte[] data = new byte[10];
        data[0] = alarmHeader;
        data[1] = (byte) 0x00;
        System.arraycopy(encodeAlarm(alarm), 0, data, 2, 8);
        return PacketBuilder.buildPacket((byte) 0xB9, data);
    }

    /**
     * 查询闹钟
     */
    public static byte[] buildQueryAlarmsCommand() {
        return PacketBuilder.buildPacket((byte) 0x21, null);
    }

    /**
     * 删除闹钟
     */
    public static byte[] buildDeleteAlarmsCommand() {
        byte[] bytes = new byte[]{};
        return PacketBuilder.buildPacket((byte) 0xB9, bytes);
    }

    /**
     * 删除闹钟
     * 0x05 0x02 [id]
     */
    public static byte[] buildDeleteAlarmCommand(int id) {
        byte[] data = new byte[3];
        data[0] = alarmHeader;
        data[1] = (byte) 0x02;
        data[2] = (byte) id;
        return PacketBuilder.buildPacket((byte) 0xB9, data);
    }

    /**
     * 清空所有闹钟
     */
    public static byte[] buildClearAlarmsCommand() {
        byte[] data = new byte[]{};
        return PacketBuilder.buildPacket((byte) 0xB9, data);
    }

    /**
     * 设置闹钟
     */
    public static byte[] buildSetAlarmCommand(CRPAlarmInfo alarm) {
        return PacketBuilder.buildPacket((byte) 0x11, encodeAlarm(alarm));
    }

    /**
     * [id] [enable] [type] [hour] [minute] [date(2B)] [repeat mode]
     * type 0:单次 1:每天 2:按周重复
     * date 仅单次闹钟：(年-2015)<<12 + 月<<8 + 日
     */
    @NonNull
    public static byte[] encodeAlarm(CRPAlarmInfo alarm) {
        byte[] data = new byte[8];
        data[0] = (byte) alarm.getId();
        data[1] = (byte) (alarm.isEnable() ? 1 : 0);

        int repeatMode = alarm.getRepeatMode();
        byte alarmType;
        int month = 0;
        int date = 0;
        int year = 0;
        switch (repeatMode) {
            case 0:
                Calendar calendar = Calendar.getInstance();
                if (null != alarm.getDate()) {
                    calendar.setTime(alarm.getDate());
                }
                month = calendar.get(Calendar.MONTH) + 1;
                date = calendar.get(Calendar.DAY_OF_MONTH);
                year = calendar.get(Calendar.YEAR) - alarmBaseYear;
                alarmType = repeatModeDate;
                break;
            case 0x7F:
                alarmType = 1;
                break;
            default:
                alarmType = repeatModeWeekly;
                break;
        }

        byte[] dateBytes = ByteUtils.int2twoBytesOfBig((year << 12) + (month << 8) + date);
        data[2] = alarmType;
        data[3] = (byte) alarm.getHour();
        data[4] = (byte) alarm.getMinute();
        System.arraycopy(dateBytes, 0, data, 5, dateBytes.length);
        data[7] = (byte) repeatMode;
        return data;
    }

}
