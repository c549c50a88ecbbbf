/*
 * Reassembles framed packets that arrive split across Bluetooth chunks, each frame opening with
 * 0x6F, holding its payload length in bytes 3 and 4 and closing with 0x8F. append grows recvBytes
 * chunk by chunk and returns one Result per call; extractBusinessContent then strips the framing
 * from a completed packet.
 */
package com.prisavan.sdk.bluetoothsdk.wl.common;

import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

/**
 * WL 协议可变长应答包的组装工具。
 * <p>
 * 调用 {@link #append} 按收到的顺序添加分片，凑齐一包后返回完整包。
 * </p>
 */
public class WlPacketAssembler {

    private static final String TAG = "WlPacketAssembler";

    /** 协议包固定头：0x6F */
    private static final byte PREFIX = 0x6F;
    /** 协议包固定尾：0x8F */
    private static final byte SUFFIX = (byte) 0x8F;

    /** 包最小长度：5 字节头（含第 3、4 字节的长度字段）+ 1 字节尾。 */
    private static final int MIN_PACKET_LEN = 6;

    /**
     * Buffered bytes of the packet being assembled; null means the next chunk must start a new
     * packet.
     */
    private byte[] recvBytes = null;

    /**
     * 一次 {@link #append} 的组装结果。
     */
    public static class Result {
        public enum Status { INCOMPLETE, COMPLETE, ERROR }

        public final Status status;
        /** 当状态为 {@link Status#COMPLETE} 时，指向完整的一包（含头尾） */
        public final byte[] data;
        /** 当状态为 {@link Status#ERROR} 时，包含对错误的描述 */
        public final String errorMessage;

        private Result(Status status, byte[] data, String errorMessage) {
            this.status = status;
            this.data = data;
            this.errorMessage = errorMessage;
        }

        public static Result incomplete() {
            return new Result(Status.INCOMPLETE, null, null);
        }

        public static Result complete(byte[] data) {
            return new Result(Status.COMPLETE, data, null);
        }

        public static Result error(String errorMessage) {
            return new Result(Status.ERROR, null, errorMessage);
        }
    }


    /**
     * 从一整包中取出头尾之间的业务内容。
     *
     * @param packet 完整的一包
     * @return 业务内容；包过短或长度字段不大于 0 时为 null
     */
    public static byte[] extractBusinessContent(byte[] packet) {
        if (packet == null || packet.length < MIN_PACKET_LEN) {
            return null;
        }

        // The copy below takes everything from byte 5 up to the last byte, packet.length - 6
        // bytes, so a 10-byte packet yields bytes 5 to 8.
        int payloadLength = BytesUtils.bytesToInt(packet, 3, 5);
        if (payloadLength <= 0) {
            return null;
        }

        byte[] contentBytes = new byte[packet.length - MIN_PACKET_LEN];
        System.arraycopy(packet, 5, contentBytes, 0, packet.length - MIN_PACKET_LEN);

        return contentBytes;
    }

    /**
     * 添加一个蓝牙包。
     *
     * @param nonPacketData 蓝牙传输的包
     * @return 组合结果，已完成时返回 data
     */
    public Result append(byte[] nonPacketData) {
        if (nonPacketData == null || nonPacketData.length == 0) {
            return Result.error("Received empty data");
        }

        if (this.recvBytes == null) {

            // Only a chunk that starts a packet is checked for the prefix; this error leaves the
            // buffer empty, so the next chunk is again treated as a start.
            if ((nonPacketData[0] & 0xff) != PREFIX) {
                return Result.error("Missing prefix 0x6F");
            }
            // Cloned so later writes to the caller's array do not alter the buffer.
            this.recvBytes = nonPacketData.clone();
        } else {
            // 首包已经来了，这里是后续包。
            byte[] newRecvBytes = new byte[this.recvBytes.length + nonPacketData.length];
            System.arraycopy(this.recvBytes, 0, newRecvBytes, 0, this.recvBytes.length);
            System.arraycopy(nonPacketData, 0, newRecvBytes, this.recvBytes.length, nonPacketData.length);
            this.recvBytes = newRecvBytes;
        }

        // 在每次append 后基于最新 recvBytes，再检查是否到齐一包可变长
        if (this.recvBytes.length < MIN_PACKET_LEN) {
            return Result.incomplete();
        }

        // With a length field of 4 the packet is 4 + 6 = 10 bytes; after a 7-byte and a 5-byte
        // chunk the buffer holds 12, bytes 0 to 9 form the packet and 2 stay buffered.
        int expectedLength = BytesUtils.bytesToInt(this.recvBytes, 3, 5) + MIN_PACKET_LEN;

        if (this.recvBytes.length < expectedLength) {
            return Result.incomplete();
        }

        // A wrong end byte discards the whole buffer, including any bytes that followed the
        // expected end.
        if (this.recvBytes[expectedLength - 1] != SUFFIX) {
            reset();
            return Result.error("Invalid suffix");
        }

        byte[] completeData = new byte[expectedLength];
        System.arraycopy(this.recvBytes, 0, completeData, 0, expectedLength);

        // 多出的字节属于下一包，留在 recvBytes 中等待继续组包
        if (this.recvBytes.length > expectedLength) {
            int remains = this.recvBytes.length - expectedLength;
            byte[] newBuf = new byte[remains];
            System.arraycopy(this.recvBytes, expectedLength, newBuf, 0, remains);
            this.recvBytes = newBuf;
        } else {
            this.recvBytes = null;
        }

        // Each call returns at most one packet; if the leftover already holds a full packet, it is
        // returned only when the next chunk arrives.
        return Result.complete(completeData);
    }

    /**
     * 清理未完成的包体。
     */
    public void reset() {
        this.recvBytes = null;
    }
}
