package com.caltenex.command;

public class AlarmStatusCommand {

    public static byte[] queryAlarmStatus() {
        return PacketBuilder.buildPacket(82, null);
    }

}
