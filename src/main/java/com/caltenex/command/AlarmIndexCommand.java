package com.caltenex.command;

public class AlarmIndexCommand {

    public static byte[] setAlarmIndex(int alarmIndex) {
        return PacketBuilder.buildPacket(58, new byte[]{
                (byte) alarmIndex
        });
    }

}
