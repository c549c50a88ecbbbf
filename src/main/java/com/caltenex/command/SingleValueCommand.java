package com.caltenex.command;

public class SingleValueCommand {

    /**
     * set
     * [cmd]
     */
    public static byte[] buildSetCommand(int cmd) {
        byte[] data = new byte[1];
        data[0] = (byte) cmd;
        return PacketBuilder.buildPacket((byte) 0x6F, data);
    }

    /**
     * get
     * [cmd]
     */
    public static byte[] buildGetCommand(int cmd) {
        byte[] data = new byte[1];
        data[0] = (byte) cmd;
        return PacketBuilder.buildPacket((byte) 0x6F, data);
    }

}
