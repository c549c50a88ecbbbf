package com.caltenex.command;

import com.caltenex.ble.conn.bean.CRPPeriodTimeInfo;

public class PeriodTimeCommand {

    public static byte[] setPeriodTime(CRPPeriodTimeInfo period) {
        return PacketBuilder.buildPacket(114, new byte[]{
                (byte) period.getStartHour(),
                (byte) period.getStartMinute(),
                (byte) period.getEndHour(),
                (byte) period.getEndMinute()
        });
    }

    public static byte[] queryPeriodTime() {
        return PacketBuilder.buildPacket(-126, null);
    }

}
