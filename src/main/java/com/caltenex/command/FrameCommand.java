package com.caltenex.command;

public class FrameCommand {

    public static byte[] buildEmptyFrame() {
        return PacketBuilder.buildPacket((byte) 0xFA, null);
    }

    public static byte[] buildDefaultFrame(boolean enabled) {
        return wrapFrame(new byte[0]);
    }


    /**
     * [FE] [EA] [20] [total length] [FD] [frameData]
     */
    public static byte[] wrapFrame(byte[] frameData) {
        byte[] wrapped = new byte[5 + frameData.length];
        wrapped[0] = (byte) 0xFE;
        wrapped[1] = (byte) 0xEA;
        wrapped[2] = 0x20;
        wrapped[3] = (byte) wrapped.length;
        wrapped[4] = (byte) 0xFD;
        System.arraycopy(frameData, 0, wrapped, 5, frameData.length);
        return wrapped;
    }

    public static byte[] buildZeroFrame() {
        return wrapFrame(new byte[]{(byte) 0x00});
    }

}
