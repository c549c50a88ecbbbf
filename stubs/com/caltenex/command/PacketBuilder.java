// Stand-in for the CRP watch SDK's packet framing (com.caltenex.command.PacketBuilder), not served by
// the registry. The watch is a device with a plain stand-in, so the frame is this project's own:
// command byte, total length (2 bytes, little-endian), then the payload.
package com.caltenex.command;

public final class PacketBuilder {
    private static final int HEADER_SIZE = 3;

    private PacketBuilder() {
    }

    public static byte[] buildPacket(int cmd, byte[] data) {
        int size = data == null ? 0 : data.length;
        byte[] packet = new byte[HEADER_SIZE + size];
        packet[0] = (byte) cmd;
        packet[1] = (byte) packet.length;
        packet[2] = (byte) (packet.length >> 8);
        if (size > 0) System.arraycopy(data, 0, packet, HEADER_SIZE, size);
        return packet;
    }

    public static byte[] build(int cmd, byte[] data) {
        return buildPacket(cmd, data);
    }
}
