package com.caltenex.command;

import com.caltenex.ble.conn.bean.CRPPeriodTimeInfo;

public class PeriodScheduleCommand {

    public static final byte periodCmd = (byte) 0xC;
    public static final byte periodSubZero = (byte) 0;
    public static final byte periodSubOne = (byte) 1;
    public static final byte periodSubTwo = (byte) 2;
    public static final byte periodSubThree = (byte) 3;

    public static byte[] queryPeriodState(boolean isQueryPeriodState) {
        return PacketBuilder.buildPacket(-69, new byte[]{

        });
    }

    public static byte[] queryPeriodSetting() {
        return PacketBuilder.buildPacket(-69, new byte[]{

        });
    }

    public static byte[] setPeriodSchedule(CRPPeriodTimeInfo period) {
        return PacketBuilder
                .buildPacket(-69,
                        new byte[]{periodCmd,
                                periodSubThree,
                                (byte) period.getStartHour(),
                                (byte) period.getStartMinute(),
                                (byte) period.getEndHour(),
                                (byte) period.getEndMinute()});
    }

    public static byte[] clearPeriodSchedule() {
        return PacketBuilder.buildPacket(-69, new byte[]{

        });
    }

}
