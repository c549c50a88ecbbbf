package com.caltenex.command;

import com.caltenex.ble.util.ByteUtils;

import java.nio.charset.StandardCharsets;

/**
 * Text
 */
public class TextCommand {
    public static final int maxTextBytes = 240;
    public static final byte textSubTypeNone = (byte) 0x00;
    public static final byte textSubTypeStart = (byte) 0x01;
    public static final byte textSubTypeContinue = (byte) 0x02;
    public static final byte textSubTypeEnd = (byte) 0x03;

    /**
     * Text 状态查询
     * [00]
     */
    public static byte[] buildStatusQueryCommand() {
        byte[] data = new byte[1];
        data[0] = textSubTypeNone;
        return PacketBuilder.buildPacket((byte) 0xBD, data);
    }

    /**
     * 发送 Text 文本
     * [03] [text]
     */
    public static byte[] buildTextCommand(String text) {
        byte[] data = ByteUtils.toBytes(text, maxTextBytes, StandardCharsets.UTF_8);
        if (ByteUtils.isEmpty(data)) {
            return null;
        }

        int resultLength = 1 + data.length;
        byte[] result = new byte[resultLength];
        result[0] = textSubTypeEnd;
        System.arraycopy(data, 0, result, 1, data.length);

        return PacketBuilder.buildPacket((byte) 0xBD, result);
    }

}
