package com.caltenex.command;

public class DisplayCommand {

    public static final byte displaySubTwo = (byte) 0x2;
    public static final byte displaySubZero = (byte) 0x0;

    public static final byte displayCmdNineteen = (byte) 0x13;

    public static final byte displaySubTwoB = (byte) 0x2;
    public static final byte displaySubSeven = (byte) 0x7;

    public static byte[] setAutoLight(boolean isAutoLight) {
        byte[] value = new byte[1];
        value[0] = isAutoLight ? (byte) 0 : (byte) 0xFF;
        return PacketBuilder.buildPacket(107, value);
    }

    public static byte[] setCountdown(int countdown) {
        return PacketBuilder.buildPacket(60, new byte[]{
                (byte) countdown
        });
    }

    public static byte[] queryMode() {
        return PacketBuilder.buildPacket(-114, new byte[]{
                DisplayCommand.displaySubTwoB
        });
    }

    public static byte[] queryPowerSaving(boolean isQueryPowerSaving) {
        return PacketBuilder.buildPacket(126, new byte[]{

        });
    }

    public static byte[] setInterval(int interval) {
        return PacketBuilder.buildPacket(62, new byte[]{
                (byte) interval
        });
    }

    public static byte[] setDuration(int duration) {
        if (duration <= 0) {
            duration = 0;
        }
        return PacketBuilder.buildPacket(126, new byte[]{
                (byte) duration
        });
    }

    public static byte[] setHeartMode() {
        return PacketBuilder.buildPacket(-85, new byte[]{
                DisplayCommand.displaySubTwo
        });
    }

    public static byte[] queryFeatureState() {
        return PacketBuilder.buildPacket(-114, null);
    }

    public static byte[] setCustomMode(byte isCustomMode) {
        return PacketBuilder.buildPacket(-74, new byte[]{
                DisplayCommand.displaySubSeven,
                isCustomMode
        });
    }

}
