package com.caltenex.command;

public class AlarmCommand2 {

    public static byte[] buildToggleCommand(boolean enable) {
        return PacketBuilder.build((byte) 156, new byte[]{(byte) (enable ? 1 : 0)});
    }

    public static byte[] buildStateQuery() {
        return PacketBuilder.build((byte) 172, null);
    }
}
