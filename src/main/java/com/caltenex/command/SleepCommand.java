package com.caltenex.command;

import com.caltenex.ble.util.ByteUtils;

public class SleepCommand {
    public static byte[] buildRateCommand(int value) {
        byte[] payload = new byte[]{(byte) value};
        return PacketBuilder.build((byte) 0x1A, payload);
    }

    public static int parseResponseStatus(byte[] data) {
        if (ByteUtils.isEmpty(data)) {
            return -1;
        }
        return data[0];
    }

    public static byte[] buildSleepQuery() {
        return PacketBuilder.build((byte) 0x2A, null);
    }
}
