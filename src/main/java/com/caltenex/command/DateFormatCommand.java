package com.caltenex.command;

import com.caltenex.ble.util.ByteUtils;

import java.util.Date;

public class DateFormatCommand {

    public static final byte dateCmd = (byte) 0x3;

    public static final byte dateSubFour = (byte) 0x4;
    public static final byte dateSubFive = (byte) 0x5;
    public static final byte dateSubSix = (byte) 0x6;
    public static final byte dateSubSeven = (byte) 0x7;
    public static final byte dateSubEight = (byte) 0x8;

    public static byte[] setDateTime(Date date) {
        byte[] beijingTimeBytes = new byte[1 + 4];
        beijingTimeBytes[0] = DateFormatCommand.dateCmd;

        Date beijingTime = TimeCommand.toBeijingTime(date);
        byte[] timestampBytes = ByteUtils.long2fourBytes(beijingTime.getTime() / 1000);
        System.arraycopy(timestampBytes, 0, beijingTimeBytes, 1, 4);

        return PacketBuilder.buildPacket(-80, beijingTimeBytes);
    }

    public static byte[] queryDate(boolean isQueryFormat) {
        return PacketBuilder.buildPacket(-80, new byte[]{

        });
    }

    public static byte[] setDateFormat() {
        return PacketBuilder.buildPacket(-80, new byte[]{
                DateFormatCommand.dateSubSeven
        });
    }

    public static byte[] setTimeFormat() {
        return PacketBuilder.buildPacket(-80, new byte[]{
                DateFormatCommand.dateSubEight
        });
    }

    public static byte[] setWeekStart() {
        return PacketBuilder.buildPacket(-80, new byte[]{
                DateFormatCommand.dateSubSix
        });
    }

}
