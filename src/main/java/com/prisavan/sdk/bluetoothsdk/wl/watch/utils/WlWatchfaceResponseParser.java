/*
 * Recognises watchface responses by fixed byte positions. Every check requires a non-null frame of
 * at least 8 bytes starting with 0x6F. The ready check wants 0x80 at byte 2 and 0x10 at byte 6;
 * the ack checks want 01 81 02 at bytes 1 to 3, the acknowledged command at byte 5 and the status
 * at byte 6, where 0 means success. Byte 4 is never examined.
 */
package com.prisavan.sdk.bluetoothsdk.wl.watch.utils;

/**
 * 功能说明：表盘 BLE 应答判定工具。
 */
public final class WlWatchfaceResponseParser {
    private WlWatchfaceResponseParser() {}

    /**
     * 规则：6f a0 80 ... 8f 且 byte6=0x10(16)。
     */
    public static boolean isA0ReadyResponse(byte[] data) {
        // The suffix is matched at the last byte, so longer ready frames are accepted.
        return data != null
                && data.length >= 8
                && (data[0] & 0xFF) == 0x6F
                && (data[1] & 0xFF) == 0xA0
                && (data[2] & 0xFF) == 0x80
                && (data[data.length - 1] & 0xFF) == 0x8F
                && (data[6] & 0xFF) == 0x10;
    }

    /**
     * 应答：6f 01 81 02 .. a0 .. 8f：byte6=0x00 成功。
     */
    public static boolean isA0HeaderAckOk(byte[] data) {
        // The suffix is matched at index 7, so a longer reply passes only if byte 7 happens to be
        // 0x8F.
        return data != null
                && data.length >= 8
                && (data[0] & 0xFF) == 0x6F
                && (data[1] & 0xFF) == 0x01
                && (data[2] & 0xFF) == 0x81
                && (data[3] & 0xFF) == 0x02
                && (data[5] & 0xFF) == 0xA0
                && (data[6] & 0xFF) == 0x00
                && (data[7] & 0xFF) == 0x8F;
    }

    /**
     * 应答：6f 01 81 02 .. a1 .. 8f：byte6=0x00 成功。
     */
    public static boolean isA1ChunkAckOk(byte[] data) {
        return data != null
                && data.length >= 8
                && (data[0] & 0xFF) == 0x6F
                && (data[1] & 0xFF) == 0x01
                && (data[2] & 0xFF) == 0x81
                && (data[3] & 0xFF) == 0x02
                && (data[5] & 0xFF) == 0xA1
                && (data[6] & 0xFF) == 0x00
                && (data[7] & 0xFF) == 0x8F;
    }

    /**
     * 应答：6f 01 81 02 .. a9 .. 8f：byte6=0x00 配置设置成功。
     */
    public static boolean isA9ConfigAckOk(byte[] data) {
        // Unlike the A0 and A1 checks, the suffix is matched at the last byte, so longer replies
        // can pass.
        return data != null
                && data.length >= 8
                && (data[0] & 0xFF) == 0x6F
                && (data[1] & 0xFF) == 0x01
                && (data[2] & 0xFF) == 0x81
                && (data[3] & 0xFF) == 0x02
                && (data[5] & 0xFF) == 0xA9
                && (data[6] & 0xFF) == 0x00
                && (data[data.length - 1] & 0xFF) == 0x8F;
    }

    /**
     * Mirrors isA9ConfigAckOk except for a nonzero status, so status 0x01 makes this true and that
     * false, and no frame satisfies both.
     */
    public static boolean isA9ConfigAckFail(byte[] data) {
        return data != null
                && data.length >= 8
                && (data[0] & 0xFF) == 0x6F
                && (data[1] & 0xFF) == 0x01
                && (data[2] & 0xFF) == 0x81
                && (data[3] & 0xFF) == 0x02
                && (data[5] & 0xFF) == 0xA9
                && (data[6] & 0xFF) != 0x00
                && (data[data.length - 1] & 0xFF) == 0x8F;
    }
}
