package com.caltenex.command;

import com.caltenex.ble.conn.bean.CRPPillReminderInfo;

import java.nio.charset.StandardCharsets;
import java.util.List;

public class PillReminderCommand {
    public static final int maxReminderTimes = 8;
    public static final int unsetValue = 255;

    /**
     * 添加药物
     * [id] [date offset] [drug name(31B)] [repeat]
     *      [hour] [minute] [count] ... (最多 8 组)
     */
    public static byte[] buildPillReminderCommand(CRPPillReminderInfo pillInfo) {
        byte[] data = new byte[58];
        data[0] = (byte) pillInfo.getId();
        data[1] = (byte) pillInfo.getDateOffset();

        String pillInfoName = truncateToUtf8Limit(pillInfo.getName());

        byte[] nameBytes = pillInfoName.getBytes(StandardCharsets.UTF_8);
        System.arraycopy(nameBytes, 0, data, 2, nameBytes.length);

        data[33] = (byte) pillInfo.getRepeat();

        List<CRPPillReminderInfo.ReminderTimeBean> reminderTimeList = pillInfo.getReminderTimeList();
        if (maxReminderTimes < reminderTimeList.size()) {
            reminderTimeList = reminderTimeList.subList(0, maxReminderTimes);
        }

        for (int i = 0; i < reminderTimeList.size(); i++) {
            CRPPillReminderInfo.ReminderTimeBean bean = reminderTimeList.get(i);

            int time = bean.getTime();
            int hour = time / 60;
            int minute = time % 60;
            data[34 + i * 3] = (byte) hour;
            data[35 + i * 3] = (byte) minute;
            data[36 + i * 3] = (byte) bean.getCount();
        }

        return PacketBuilder.buildPacket((byte) 0x9A, data);
    }

    /**
     * 截断名称，使其 UTF-8 字节数小于 31
     */
    public static String truncateToUtf8Limit(String name) {
        int maxDataBytes = 31;
        int usedDataBytes = 0;
        int truncateIndex = 0;
        for (int i = 0; i < name.length(); i = truncateIndex) {
            String charStr = name.substring(i, name.offsetByCodePoints(i, 1));
            int charByteLen = charStr.getBytes(StandardCharsets.UTF_8).length;
            usedDataBytes += charByteLen;
            if (usedDataBytes < maxDataBytes) {
                truncateIndex += charStr.length();
            } else {
                return name.substring(0, truncateIndex);
            }
        }
        return name;
    }

    /**
     * 删除药物
     * [FF] [id]
     */
    public static byte[] buildDeletePillCommand(int id) {
        byte[] data = new byte[2];
        data[0] = (byte) 0xFF;
        data[1] = (byte) id;
        return PacketBuilder.buildPacket((byte) 0x9A, data);
    }

    /**
     * 查询药物
     */
    public static byte[] buildQueryPillsCommand() {
        return PacketBuilder.buildPacket((byte) 0xAA, null);
    }

}
