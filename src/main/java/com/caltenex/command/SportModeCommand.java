package com.caltenex.command;

import com.caltenex.ble.util.ByteUtils;

public class SportModeCommand {

    public static final byte OP_7A = 0x07;
    public static final byte OP_8A = 0x08;
    public static final byte OP_9 = 0x09;
    public static final byte OP_10A = 0x0A;

    public static final byte OP_7B = 0x07;
    public static final byte OP_8B = 0x08;
    public static final byte OP_10B = 0x0A;
    public static final byte OP_11 = 0x0B;
    public static final byte OP_12 = 0x0C;

    public static final byte OP_3 = 0x03;
    public static final byte OP_15 = 0x0F;
    public static final byte OP_17 = 0x11;

    public static byte[] buildSportModeCommand(int sportType) {
        byte[] payload = new byte[3];
        payload[0] = OP_8A;
        byte[] sportTypeBytes = ByteUtils.int2twoBytes(sportType);
        System.arraycopy(sportTypeBytes, 0, payload, 1, sportTypeBytes.length);
        return PacketBuilder.build((byte) -73, payload);
    }

    public static byte[] buildSportStartCommand() {
        byte[] payload = new byte[]{OP_10A, OP_10A};
        return PacketBuilder.build((byte) -73, payload);
    }

    public static byte[] buildSportStateCommand(byte state) {
        byte[] payload = new byte[]{OP_10A, state};
        return PacketBuilder.build((byte) -73, payload);
    }

    public static byte[] buildSportToggleCommand() {
        byte[] payload = new byte[]{OP_7A};
        return PacketBuilder.build((byte) -73, payload);
    }

    public static byte[] buildSportPauseCommand() {
        byte[] payload = new byte[]{OP_10A, OP_15};
        return PacketBuilder.build((byte) -73, payload);
    }

    public static byte[] buildSportResumeCommand() {
        byte[] payload = new byte[]{OP_10A, 0x0C};
        return PacketBuilder.build((byte) -73, payload);
    }

    public static byte[] buildSportStopCommand() {
        byte[] payload = new byte[]{OP_10A, OP_11};
        return PacketBuilder.build((byte) -73, payload);
    }

    public static byte[] buildSportParamCommand(int param) {
        byte[] payload = new byte[3];
        payload[0] = OP_9;
        byte[] paramBytes = ByteUtils.int2twoBytes(param);
        System.arraycopy(paramBytes, 0, payload, 1, paramBytes.length);
        return PacketBuilder.build((byte) -73, payload);
    }

    public static byte[] buildSportQueryCommand() {
        byte[] payload = new byte[]{};
        return PacketBuilder.build((byte) -73, payload);
    }

    public static byte[] buildSportEndCommand() {
        byte[] payload = new byte[]{OP_10A, OP_17};
        return PacketBuilder.build((byte) -73, payload);
    }

    public static byte[] buildSportEmptyCommand() {
        byte[] payload = new byte[]{};
        return PacketBuilder.build((byte) -73, payload);
    }
}
