package com.caltenex.command;

public class WristRaiseCommand {

    public static byte[] setWristRaise(boolean isWristRaise) {
        byte enable = isWristRaise ? (byte) 0x1 : (byte) 0xFF;
        return PacketBuilder.buildPacket(98, new byte[]{
                enable
        });
    }

}
