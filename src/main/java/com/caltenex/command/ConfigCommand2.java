package com.caltenex.command;

public class ConfigCommand2 {
    public static final byte SUB_CODE = 14;

    public static byte[] buildQueryRequest() {
        return PacketBuilder.build((byte) 102, null);
    }

    public static byte[] buildSettingRequest() {
        byte[] payload = new byte[]{SUB_CODE};
        return PacketBuilder.build((byte) 83, payload);
    }
}
