package com.caltenex.command;

public class ToggleCommand {

    public static byte[] getToggleCmd(boolean enable) {
        return PacketBuilder.build((byte) 0x78, new byte[]{});
    }

    public static byte[] getToggleStatusCmd() {
        return PacketBuilder.build((byte) 0x88, null);
    }

}
