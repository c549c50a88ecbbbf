package com.caltenex.command;

import com.caltenex.ble.conn.type.CRPHistoryDay;

public class HistoryCommand2 {

    public static final byte HISTORY_TYPE_SUMMARY = 0x01;
    public static final byte HISTORY_TYPE_DETAIL = 0x03;
    public static final byte HISTORY_TYPE_EXTRA = 0x04;
    public static final byte HISTORY_TYPE_COUNT = 0x02;
    public static final byte HISTORY_TYPE_RANGE = 3;
    public static final byte HISTORY_TYPE_INDEX = 1;

    public static byte[] getHistoryDataCmd(byte dayType) {
        if (dayType > CRPHistoryDay.THE_DAY_BEFORE_YESTERDAY.getValue()) {
            return null;
        }

        byte typeValue;
        if (dayType == CRPHistoryDay.THE_DAY_BEFORE_YESTERDAY.getValue()) {
            typeValue = HISTORY_TYPE_EXTRA;
        } else {
            typeValue = HISTORY_TYPE_DETAIL;
        }
        byte[] reqBytes = new byte[1];
        reqBytes[0] = typeValue;

        return PacketBuilder.build((byte) 0x33, reqBytes);
    }

    /**
     * 获取历史记录包数
     */
    public static byte[] getHistoryCountCmd() {
        return PacketBuilder.build((byte) 0x32, null);
    }

    /**
     * 按索引获取历史数据
     */
    public static byte[] getHistoryIndexCmd(byte index) {
        byte[] cmd = new byte[2];
        cmd[0] = HISTORY_TYPE_INDEX;
        cmd[1] = index;
        return PacketBuilder.build((byte) 0xB6, cmd);
    }

    /**
     * 按范围获取历史数据
     */
    public static byte[] getHistoryRangeCmd(byte start, byte count) {
        byte[] cmd = new byte[3];
        cmd[0] = 0x02;
        cmd[1] = start;
        cmd[2] = count;
        return PacketBuilder.build((byte) 0xB8, cmd);
    }

    public static byte[] getHistoryResetCmd() {
        byte[] cmd = new byte[1];
        cmd[0] = 0x03;
        return PacketBuilder.build((byte) 0xB8, cmd);
    }

    public static byte[] getHistoryDayCmd(CRPHistoryDay day) {
        byte type;
        byte[] cmd;
        if (day == CRPHistoryDay.TODAY) {
            type = 0x01;
            cmd = new byte[2];
            cmd[0] = type;
            cmd[1] = day.getValue();
        } else {
            type = 0x01;
            byte subtype = 0x01;
            cmd = new byte[3];
            cmd[0] = type;
            cmd[1] = subtype;
            cmd[2] = day.getValue();
        }

        return PacketBuilder.build((byte) 0xBC, cmd);
    }

}
