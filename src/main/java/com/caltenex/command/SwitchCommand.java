package com.caltenex.command;

public class SwitchCommand {

    public static final byte switchSubOne = 1;
    public static final byte switchSubZero = 0;
    public static final byte switchCmdNineteen = 0x13;
    public static final byte switchSubOneB = 1;

    public static byte[] queryMeasureState(boolean isQueryMeasureState) {
        return PacketBuilder.buildPacket(126, new byte[]{

        });
    }

    public static byte[] setMeasureInterval(int interval) {
        return PacketBuilder.buildPacket(61, new byte[]{
                (byte) interval
        });
    }

    public static byte[] enableSwitch() {
        return PacketBuilder.buildPacket(-85, new byte[]{
                switchSubOne
        });
    }

    public static byte[] enableAutoMode() {
        return PacketBuilder.buildPacket(-114, new byte[]{
                switchSubOne
        });
    }

    public static byte[] resetCounter() {
        return PacketBuilder.buildPacket(105, new byte[]{
                0,
                0,
                0
        });
    }

    public static byte[] setMaxCounter() {
        return PacketBuilder.buildPacket(105, new byte[]{
                (byte) 0xFF,
                (byte) 0xFF,
                (byte) 0xFF
        });
    }

}
