package com.caltenex.command;

import com.caltenex.ble.util.ByteUtils;

public class TimestampCommand {
    public static final byte timeCommandId = (byte) 0x10;

    /**
     * [10] [01] [timestamp(4B)]
     */
    public static byte[] buildTimeCommand(int timestamp) {
        byte[] data = new byte[6];
        data[0] = timeCommandId;
        data[1] = 0x01;
        byte[] timestampBytes = ByteUtils.long2fourBytes(timestamp);
        System.arraycopy(timestampBytes, 0, data, 2, timestampBytes.length);
        return PacketBuilder.buildPacket((byte) 0xBB, data);
    }

}
