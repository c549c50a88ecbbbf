package com.caltenex.command;

import android.text.TextUtils;

import com.caltenex.ble.conn.bean.CRPCalendarEventInfo;
import com.caltenex.ble.util.ByteUtils;

import java.nio.charset.StandardCharsets;

public class CalendarCommand {

    public static final byte SUB_SET = 8;
    public static final byte SUB_ADD = 0;
    public static final byte SUB_UPDATE = 1;
    public static final byte SUB_QUERY = 2;
    public static final byte SUB_ENABLE = 3;
    public static final byte SUB_DISABLE = 4;
    public static final byte SUB_LIST = 5;
    public static final byte SUB_SYNC = 6;

    public static final int MAX_TITLE_LENGTH = 200;

    public static byte[] buildEventCommand(CRPCalendarEventInfo info) {
        if (info == null) {
            return null;
        }
        // 标题字符串
        String title = info.getTitle();
        byte[] titleBytes = toUtf8Bytes(title, MAX_TITLE_LENGTH);
        int payloadLength = 12 + titleBytes.length;
        byte[] payload = new byte[payloadLength];
        // 子命令
        payload[0] = SUB_SET;
        // 子命令
        payload[1] = SUB_ADD;
        // 事件id
        payload[2] = (byte) info.getId();
        // 标题字符串的字节长度
        payload[3] = (byte) titleBytes.length;
        // 标题字符串
        System.arraycopy(titleBytes, 0, payload, 4, titleBytes.length);
        // 开始
        payload[4 + titleBytes.length] = (byte) info.getStartHour();
        payload[5 + titleBytes.length] = (byte) info.getStartMinute();
        // 结束
        payload[6 + titleBytes.length] = (byte) info.getEndHour();
        payload[7 + titleBytes.length] = (byte) info.getEndMinute();
        // 时间戳
        byte[] timeBytes = ByteUtils.long2fourBytes(info.getTime());
        System.arraycopy(timeBytes, 0, payload, 8 + titleBytes.length, timeBytes.length);
        return PacketBuilder.build((byte) -71, payload);
    }

    public static byte[] buildSubCommandWithIndex(int index) {
        byte[] payload = new byte[]{SUB_SET, SUB_UPDATE, (byte) index};
        return PacketBuilder.build((byte) -71, payload);
    }

    public static byte[] buildQueryCommand() {
        return PacketBuilder.build((byte) -71, new byte[]{});
    }

    public static byte[] buildDeleteCommand(int index) {
        byte[] payload = new byte[]{SUB_SET, SUB_QUERY, (byte) index};
        return PacketBuilder.build((byte) -71, payload);
    }

    public static byte[] buildClearCommand(boolean enable, int index) {
        return PacketBuilder.build((byte) -71, new byte[]{});
    }

    public static byte[] buildSyncCommand() {
        return PacketBuilder.build((byte) -71, new byte[]{});
    }

    // 逐步截短标题，直到其 UTF-8 字节数不超过 maxBytes
    public static byte[] toUtf8Bytes(String title, int maxBytes) {
        if (TextUtils.isEmpty(title)) {
            title = " ";
        }
        while (maxBytes < title.getBytes(StandardCharsets.UTF_8).length) {
            title = androidx.compose.animation.c.d(1, 0, title);
        }
        return title.getBytes(StandardCharsets.UTF_8);
    }

    public static byte[] buildCountCommand() {
        return PacketBuilder.build((byte) -71, new byte[]{});
    }
}
