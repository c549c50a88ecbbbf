package com.caltenex.command;

public class AlarmModeCommand {

    public static final byte ALARM_MODE_OFF = 0x00;
    public static final byte ALARM_MODE_MAX = 0x02;

    public static byte[] getAlarmModeCmd(byte mode) {
        if (mode > ALARM_MODE_MAX) {
            return null;
        }

        byte[] reqBytes = new byte[1];
        reqBytes[0] = mode;
        return PacketBuilder.build((byte) 0x33, reqBytes);
    }

    public static byte[] getAlarmCmd(byte alarmId) {
        byte[] reqBytes = new byte[2];
        reqBytes[0] = ALARM_MODE_OFF;
        reqBytes[1] = alarmId;
        return PacketBuilder.build((byte) 0xB6, reqBytes);
    }
}
