/*
 * Builds the frames for sending a watchface file: a read query on command 0xA0, an info frame on
 * 0xA0 with file size and id, and data chunks on 0xA1. All three share buildPacket, which wraps a
 * payload as prefix 0x6F, command, direction, two-byte little-endian payload length, payload and
 * suffix 0x8F. Both 0xA0 frames carry the watchface type byte 6.
 */
package com.prisavan.sdk.bluetoothsdk.wl.watch.utils;

import java.nio.charset.StandardCharsets;

/**
 * 功能说明：表盘 BLE 指令包构建工具。
 */
public final class WlWatchfacePacketBuilder {
    private static final byte PREFIX = 0x6F;
    private static final byte SUFFIX = (byte) 0x8F;

    private static final byte DIR_READ = 0x70;
    private static final byte DIR_WRITE = 0x71;

    private static final byte CMD_A0 = (byte) 0xa0;
    private static final byte CMD_A1 = (byte) 0xa1;

    private static final int TYPE_AI_WATCHFACE = 6;

    private static final int MAX_ID_LEN = 16;

    private WlWatchfacePacketBuilder() {}

    /**
     * 功能说明：构建标准指令包。
     */
    private static byte[] buildPacket(byte cmd, byte direction, byte[] payload) {
        int payloadLen = payload == null ? 0 : payload.length;
        // One byte each for prefix, command and direction, two for length, then payload and
        // suffix; an empty payload gives a 6-byte packet.
        byte[] pkt = new byte[1 + 1 + 1 + 2 + payloadLen + 1];
        int idx = 0;
        pkt[idx++] = PREFIX;
        pkt[idx++] = cmd;
        pkt[idx++] = direction;
        pkt[idx++] = (byte) (payloadLen & 0xFF);
        pkt[idx++] = (byte) ((payloadLen >> 8) & 0xFF);
        if (payloadLen > 0) {
            System.arraycopy(payload, 0, pkt, idx, payloadLen);
            idx += payloadLen;
        }
        pkt[idx] = SUFFIX;
        return pkt;
    }

    /**
     * 命令：6f a0 70 (01 00 06) 8f
     */
    public static byte[] buildQueryCanInstall() {
        return buildPacket(CMD_A0, DIR_READ, new byte[]{(byte) TYPE_AI_WATCHFACE});
    }

    /**
     * 命令：6f a0 71 (type(6) + id_len + file_size(u32le) + id(bytes)) 8f
     */
    public static byte[] buildSendWatchfaceInfo(String id, long fileSizeU32) {
        byte[] idBytes = id == null ? new byte[0] : id.getBytes(StandardCharsets.UTF_8);
        // The id is cut at 16 bytes counted in UTF-8 bytes, not characters; a 20-byte id sends its
        // first 16.
        int idLen = Math.min(idBytes.length, MAX_ID_LEN);

        byte[] payload = new byte[1 + 1 + 4 + idLen];
        int idx = 0;
        payload[idx++] = (byte) TYPE_AI_WATCHFACE;
        payload[idx++] = (byte) (idLen & 0xFF);

        // Only the low 32 bits are sent, low byte first: a size of 0x12345 becomes 45 23 01 00.
        payload[idx++] = (byte) (fileSizeU32 & 0xFF);
        payload[idx++] = (byte) ((fileSizeU32 >> 8) & 0xFF);
        payload[idx++] = (byte) ((fileSizeU32 >> 16) & 0xFF);
        payload[idx++] = (byte) ((fileSizeU32 >> 24) & 0xFF);

        if (idLen > 0) {
            System.arraycopy(idBytes, 0, payload, idx, idLen);
        }

        return buildPacket(CMD_A0, DIR_WRITE, payload);
    }

    /**
     * 命令：6f a1 71 (pkt_idx(u16le) + data_bytes) 8f
     */
    public static byte[] buildSendWatchfaceChunk(int pktIdx, byte[] data) {
        int dataLen = data == null ? 0 : data.length;
        byte[] payload = new byte[2 + dataLen];
        // Only the low 16 bits of pktIdx are sent, low byte first, followed by the chunk bytes.
        payload[0] = (byte) (pktIdx & 0xFF);
        payload[1] = (byte) ((pktIdx >> 8) & 0xFF);
        if (dataLen > 0) {
            System.arraycopy(data, 0, payload, 2, dataLen);
        }
        return buildPacket(CMD_A1, DIR_WRITE, payload);
    }
}
