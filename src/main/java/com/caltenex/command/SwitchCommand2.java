package com.caltenex.command;

public class SwitchCommand2 {
    public static byte[] getKeyStatusRequest() {
        return PacketBuilder.build((byte) -5, null);
    }

    public static byte[] getResetRequest() {
        return PacketBuilder.build((byte) -8, null);
    }
}
