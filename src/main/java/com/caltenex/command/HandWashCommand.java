package com.caltenex.command;

import com.caltenex.ble.conn.bean.CRPHandWashingPeriodInfo;

public class HandWashCommand {

    public static final byte SUBCMD_SET = 0x03;

    public static final byte ENABLED = 0x01;
    public static final byte DISABLED = 0x00;

    public static byte[] getHandWashPeriodCmd(CRPHandWashingPeriodInfo info) {
        return PacketBuilder.build((byte) 0x77, new byte[]{
                SUBCMD_SET,
                info.isEnable() ? ENABLED : DISABLED,
                (byte) info.getStartHour(),
                (byte) info.getStartMinute(),
                (byte) info.getCount(),
                (byte) info.getPeriod()
        });
    }

    public static byte[] getHandWashStatusCmd() {
        return PacketBuilder.build((byte) 0x87, new byte[]{SUBCMD_SET});
    }
}
