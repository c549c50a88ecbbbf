package com.caltenex.command;

public class ReminderCommand2 {


    public static byte[] getReminderCmd(int reminder) {
        return PacketBuilder.build((byte) 0x7F, new byte[]{(byte) reminder});
    }

    public static byte[] getReminderQueryCmd() {
        return PacketBuilder.build((byte) 0x7F, null);
    }

}
