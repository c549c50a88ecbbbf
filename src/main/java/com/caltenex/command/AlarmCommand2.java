package com.caltenex.command;

public class AlarmCommand2 {

    public static byte[] buildToggleCommand(boolean enable) {
        return PacketBuilder.build((byte) 156, new byte[]{});
    }

    public static byte[] buildStateQuery() {
        return PacketBuilder.build((byte) 172, null);
    }
}
