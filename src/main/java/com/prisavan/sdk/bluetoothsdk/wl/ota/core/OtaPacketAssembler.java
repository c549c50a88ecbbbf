/*
 * Reassembles OTA protocol frames from BLE chunks in one growing buffer. A frame starts with 0x6F
 * and holds a payload length field at bytes 3 to 4. It is 6 bytes longer than that payload and
 * ends with 0x8F at its last index. appendStandardPacket adds each chunk and returns a Result:
 * INCOMPLETE, ERROR, or COMPLETE with the business bytes that OtaDataParser extracts. The buffer
 * is left empty after a completion and after every error.
 */
package com.prisavan.sdk.bluetoothsdk.wl.ota.core;

import com.prisavan.sdk.bluetoothsdk.core.logs.BleLog;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;
import com.prisavan.sdk.bluetoothsdk.wl.ota.utils.OtaDataParser;

import java.util.Arrays;

/**
 * OTA 协议层分包组装器
 */
public class OtaPacketAssembler {

    private static final String TAG = "OtaPacketAssembler";

    /** 最小有效包长度 */
    private static final int MIN_PACKET_LEN = 6;

    /** OTA 包前缀 0x6F */
    private static final byte PREFIX = (byte) 0x6F;

    /** OTA 包后缀 0x8F */
    private static final byte SUFFIX = (byte) 0x8F;

    /** 单一接收缓冲区 */
    private byte[] recvBytes = null;

    /**
     * 组装结果
     */
    public static class Result {
        /**
         * Each append yields exactly one status; only COMPLETE carries businessBytes and only
         * ERROR carries errorMessage, and the other field stays null.
         */
        public enum Status {
            /** 需要更多数据 */
            INCOMPLETE,
            /** 完整包，可取出 */
            COMPLETE,
            /** 协议错误 */
            ERROR
        }

        public final Status status;
        public final byte[] businessBytes;
        public final String errorMessage;

        private Result(Status status, byte[] businessBytes, String errorMessage) {
            this.status = status;
            this.businessBytes = businessBytes;
            this.errorMessage = errorMessage;
        }

        public static Result incomplete() {
            return new Result(Status.INCOMPLETE, null, null);
        }

        public static Result complete(byte[] businessBytes) {
            return new Result(Status.COMPLETE, businessBytes, null);
        }

        public static Result error(String errorMessage) {
            return new Result(Status.ERROR, null, errorMessage);
        }
    }

    /**
     * 去掉末尾一个字节，长度不足 2 时返回 null
     */
    private byte[] getBitmapBusinessBytes(byte[] bytes) {
        if (bytes.length < 2) {
            return null;
        }
        byte[] result = new byte[bytes.length - 1];
        System.arraycopy(bytes, 0, result, 0, bytes.length - 1);
        return result;
    }

    /**
     * 追加标准 OTA 包数据并尝试组装完整帧
     *
     * <p>组装完成后通过 {@link Result#businessBytes} 返回解析出的业务内容。
     *
     * @param recvBytes 本次 BLE 回调收到的原始数据
     * @return 组装结果，完整帧时 businessBytes 为剥离协议字段后的业务内容
     */
    public Result appendStandardPacket(byte[] recvBytes) {
        // 累积到单一缓冲区
        if (this.recvBytes == null) {
            // A new frame must begin with the prefix; a stray chunk is rejected without being
            // buffered, so the next chunk is again treated as a frame start.
            if ((recvBytes[0] & 0xFF) != 0x6F) {
                String err = "First packet missing prefix 0x6F, got 0x"
                        + Integer.toHexString(recvBytes[0] & 0xFF);
                BleLog.w(TAG + " " + err);
                return Result.error(err);
            }
            this.recvBytes = new byte[recvBytes.length];
            System.arraycopy(recvBytes, 0, this.recvBytes, 0, recvBytes.length);
        } else {
            // Later chunks are appended by copying into a new array of the combined length, so
            // each append costs time linear in the bytes already held.
            byte[] merged = new byte[this.recvBytes.length + recvBytes.length];
            System.arraycopy(this.recvBytes, 0, merged, 0, this.recvBytes.length);
            System.arraycopy(recvBytes, 0, merged, this.recvBytes.length, recvBytes.length);
            this.recvBytes = merged;
        }

        // 检查是否收到完整包
        if (this.recvBytes.length < MIN_PACKET_LEN) {
            // Below 6 bytes the length field at bytes 3 to 4 may not have arrived yet.
            BleLog.d(TAG + " Data incomplete, current length=" + this.recvBytes.length + ", waiting for more...");
            return Result.incomplete();
        }

        if (this.recvBytes[0] != PREFIX) {
            String err = "Invalid protocol prefix, expected 0x6F, got 0x"
                    + Integer.toHexString(this.recvBytes[0]);
            BleLog.e(TAG + " " + err);
            reset();
            return Result.error(err);
        }

        // Example: a length field of 10 gives expectedLen 16, so the frame covers indices 0 to 15
        // and the suffix must sit at index 15.
        int dataLen = BytesUtils.bytesToInt(this.recvBytes, 3, 5);
        int expectedLen = MIN_PACKET_LEN + dataLen;

        if (this.recvBytes.length < expectedLen) {
            BleLog.d(TAG + " Data incomplete, current length=" + this.recvBytes.length
                    + ", expected=" + expectedLen + ", waiting for more...");
            return Result.incomplete();
        }

        // The suffix is checked on the last byte of the frame once at least expectedLen bytes have
        // arrived.
        if (this.recvBytes[expectedLen - 1] != SUFFIX) {
            String err = "Invalid protocol suffix, expected 0x8F, got 0x"
                    + Integer.toHexString(this.recvBytes[expectedLen - 1] & 0xFF);
            BleLog.e(TAG + " " + err);
            reset();
            return Result.error(err);
        }

        BleLog.i(TAG + " Complete packet received, total length=" + this.recvBytes.length);

        // Only expectedLen bytes are kept; if a chunk carried bytes beyond the frame, the reset
        // below discards them instead of starting the next frame with them.
        byte[] completePacket = Arrays.copyOf(this.recvBytes, expectedLen);
        reset();

        // Parsing happens after the reset, so an empty parse result is reported as ERROR with
        // nothing left buffered.
        byte[] businessBytes = OtaDataParser.getBusinessBytes(completePacket);
        if (businessBytes == null || businessBytes.length == 0) {
            String err = "businessBytes is null or empty after parsing";
            BleLog.w(TAG + " " + err);
            return Result.error(err);
        }
        return Result.complete(businessBytes);
    }

    /**
     * 获取当前缓冲区数据长度
     */
    public int getCurrentLength() {
        return recvBytes != null ? recvBytes.length : 0;
    }

    /**
     * 是否有未完成的包
     */
    public boolean hasIncompletePacket() {
        // True from the first accepted chunk until a frame completes or an error resets the
        // buffer.
        return recvBytes != null;
    }

    /**
     * 重置组装器 — 清理接收缓冲区
     */
    public void reset() {
        recvBytes = null;
        BleLog.d(TAG + " reset() cleared received data buffer");
    }
}
