package com.caltenex.command;

import com.caltenex.ble.conn.type.CRPTempTimeType;
import com.caltenex.ble.util.DateUtils;

public class TemperatureCommand {

    public static final byte SUB_TYPE_DISABLE = 0;
    public static final byte SUB_TYPE_HISTORY = 19;
    public static final byte SUB_TYPE_QUERY = 3;

    public static byte[] buildEnableCommand(boolean enable) {
        return PacketBuilder.build((byte) 59, new byte[]{});
    }

    public static byte[] buildToggleTempCommand(boolean enable) {
        return PacketBuilder.build((byte) 59, new byte[]{});
    }

    public static byte[] buildHistoryByDay(byte day) {
        byte[] payload = new byte[]{4, day};
        return PacketBuilder.build((byte) 59, payload);
    }

    public static byte[] buildIntervalCommand(int interval) {
        byte[] payload = new byte[]{(byte) interval};
        return PacketBuilder.build((byte) 63, payload);
    }

    public static byte[] buildSwitchCommand(boolean enable) {
        return PacketBuilder.build((byte) 126, new byte[]{});
    }

    public static byte[] buildStatusQuery() {
        byte[] payload = new byte[]{SUB_TYPE_QUERY};
        return PacketBuilder.build((byte) -114, payload);
    }

    public static byte[] buildSyncQuery() {
        byte[] payload = new byte[]{SUB_TYPE_QUERY};
        return PacketBuilder.build((byte) 59, payload);
    }

    public static byte[] buildHistoryRequest(CRPTempTimeType timeType) {
        byte subType = SUB_TYPE_DISABLE;
        if (timeType == CRPTempTimeType.YESTERDAY) {
            subType = DateUtils.getCurrentHours() >= 12 ? (byte) 2 : (byte) 1;
        }
        byte[] payload = new byte[]{4, subType};
        return PacketBuilder.build((byte) 59, payload);
    }
}
