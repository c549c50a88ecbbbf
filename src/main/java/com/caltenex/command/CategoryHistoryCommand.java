package com.caltenex.command;

import com.caltenex.ble.conn.type.CRPCategoryHistoryDay;

public class CategoryHistoryCommand {
    public static byte[] buildCategoryQuery(CRPCategoryHistoryDay day) {
        byte dayValue = day == CRPCategoryHistoryDay.YESTERDAY ? (byte) 0x2 : 0x0;
        byte[] payload = new byte[]{dayValue};
        return PacketBuilder.build((byte) 0x5C, payload);
    }

    public static byte[] buildCategoryDetail(CRPCategoryHistoryDay day) {
        byte dayValue = day == CRPCategoryHistoryDay.YESTERDAY ? (byte) 0x2 : 0x0;
        byte[] payload = new byte[]{dayValue};
        return PacketBuilder.build((byte) 0x5D, payload);
    }

    public static byte[] buildCategorySummary(CRPCategoryHistoryDay day) {
        byte dayValue = day == CRPCategoryHistoryDay.YESTERDAY ? (byte) 0x2 : 0x0;
        byte[] payload = new byte[]{dayValue};
        return PacketBuilder.build((byte) 0x59, payload);
    }

    public static byte[] buildCategoryQueryRaw(byte dayCode) {
        byte[] payload = new byte[]{dayCode};
        return PacketBuilder.build((byte) 0x5C, payload);
    }

    public static byte[] buildCategoryDetailRaw(byte dayCode) {
        byte[] payload = new byte[]{dayCode};
        return PacketBuilder.build((byte) 0x5D, payload);
    }

    public static byte[] buildCategorySummaryRaw(byte dayCode) {
        byte[] payload = new byte[]{dayCode};
        return PacketBuilder.build((byte) 0x59, payload);
    }

    public static byte[] buildRawSubCommand(byte op, byte subCode) {
        byte[] payload = new byte[]{subCode};
        return PacketBuilder.build(op, payload);
    }
}
