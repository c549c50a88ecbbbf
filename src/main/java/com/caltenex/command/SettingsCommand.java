package com.caltenex.command;

public class SettingsCommand {

    public static final byte SETTING_OFF = 0x00;
    public static final byte SETTING_VALUE_3 = 0x03;
    public static final byte SETTING_VALUE_4 = 0x04;
    public static final byte SETTING_VALUE_7 = 0x07;
    public static final byte SETTING_LIMIT_MIN = 0x00;
    public static final byte SETTING_LIMIT = 0x13;

    public static final byte SETTING_RANGE_MIN = 0x00;
    public static final byte SETTING_RANGE_MAX = 0x02;

    public static byte[] getSwitchCmd(boolean enable) {
        byte value = (byte) (enable ? 0x00 : 0xFF);
        return PacketBuilder.build((byte) 0x68, new byte[]{value});
    }

    public static byte[] getRateCmd(byte rate) {
        return PacketBuilder.build((byte) 0x34, new byte[]{rate});
    }

    public static byte[] getSyncCmd() {
        return PacketBuilder.build((byte) 0x2F, null);
    }

    public static byte[] getIntervalCmd(byte millis) {
        return PacketBuilder.build((byte) 0x36, new byte[]{millis});
    }

    public static byte[] getLevelCmd(byte level) {
        return PacketBuilder.build((byte) 0x68, new byte[]{level});
    }

    public static byte[] getStatusQueryCmd() {
        return PacketBuilder.build((byte) 0x37, null);
    }

    public static byte[] getHeartSwitchCmd(boolean enable) {
        byte value = (byte) (enable ? 0x00 : 0xFF);
        return PacketBuilder.build((byte) 0x6D, new byte[]{value});
    }

    public static byte[] getGoalCmd(int step) {
        byte value = (byte) (step > 0 ? step : 0);
        return PacketBuilder.build((byte) 0x1F, new byte[]{value});
    }

    public static byte[] getResetCmd() {
        return PacketBuilder.build((byte) 0xAB, new byte[]{0x00});
    }


    public static byte[] getRangeCmd(byte start, byte count) {
        return PacketBuilder.build((byte) 0xB6, new byte[]{0x02, start, count});
    }

    public static byte[] getMoveCmd(byte level) {
        return PacketBuilder.build((byte) 0x35, new byte[]{level});
    }



}
