package com.caltenex.command;

public class RawCommand {
    public static byte[] buildRawPayloadCommand(byte rawCommand) {
        byte[] payload = new byte[]{rawCommand};
        return PacketBuilder.build((byte) 0x7C, payload);
    }

    public static byte[] buildResetCommand() {
        return PacketBuilder.build((byte) -116, null);
    }
}
