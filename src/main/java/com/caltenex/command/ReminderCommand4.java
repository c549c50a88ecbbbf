package com.caltenex.command;

public class ReminderCommand4 {
    public static byte[] buildValueCommand(int value) {
        byte[] data = {(byte) value};
        return PacketBuilder.build((byte) 0x1B, data);
    }

    public static byte[] buildQueryCommand() {
        return PacketBuilder.build((byte) 0x2B, null);
    }
}
