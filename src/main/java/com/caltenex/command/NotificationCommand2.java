package com.caltenex.command;

import java.nio.charset.StandardCharsets;

public class NotificationCommand2 {

    public static final int MAX_BYTES = 24;

    public static byte[] buildNotificationCommand(String str) {
        byte[] data = truncateToBytes(str);
        return PacketBuilder.build((byte) 69, data);
    }

    public static byte[] truncateToBytes(String str) {
        int remaining = MAX_BYTES;
        int count = 0;
        for (int i = 0; i < str.length(); i++) {
            String ch = str.substring(i, i + 1);
            int len = ch.getBytes(StandardCharsets.UTF_8).length;
            remaining -= len;
            if (remaining <= 0) {
                break;
            }
            count++;
        }
        String truncated = str.substring(0, count);
        return truncated.getBytes(StandardCharsets.UTF_8);
    }
}
