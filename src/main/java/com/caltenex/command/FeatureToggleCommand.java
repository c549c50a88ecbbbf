package com.caltenex.command;

/**
 * Feature Toggle
 */
public class FeatureToggleCommand {
    public static final byte featureId = (byte) 0x16;
    public static final byte featureOff = (byte) 0x00;
    public static final byte featureOn = (byte) 0x01;

    /**
     * 查询 Feature Toggle 的状态
     */
    public static byte[] buildQueryCommand() {
        byte[] data = new byte[0];
        return PacketBuilder.buildPacket((byte) 0xBB, data);
    }

    /**
     * Feature Toggle 设置
     * [16] [01] [value]
     */
    public static byte[] buildSetFeatureCommand(byte value) {
        byte[] data = new byte[3];
        data[0] = featureId;
        data[1] = featureOn;
        data[2] = value;
        return PacketBuilder.buildPacket((byte) 0xBB, data);
    }

}
