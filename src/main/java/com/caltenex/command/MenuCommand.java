package com.caltenex.command;

public class MenuCommand {

    public static byte[] queryDeviceMenu() {
        return PacketBuilder.buildPacket(83, new byte[]{
                (byte) 0xC
        });
    }

}
