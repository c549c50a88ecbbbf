package com.caltenex.command;

public class StatusCommand2 {
    public static final byte TYPE_STATUS = 20;
    public static final byte SUB_STATUS_QUERY = 0;

    public static byte[] buildStatusQuery() {
        byte[] payload = new byte[]{};
        return PacketBuilder.build((byte) -71, payload);
    }
}
