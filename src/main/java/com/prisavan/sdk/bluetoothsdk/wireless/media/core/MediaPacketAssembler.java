/*
 * Collects BLE notification chunks until a whole framed packet is buffered. appendStandardPacket
 * joins each chunk onto recvBytes and returns INCOMPLETE until there are at least 6 bytes and as
 * many bytes as the length field requires. It then checks the prefix and suffix bytes and returns
 * a copy of the frame. Any prefix or suffix mismatch returns ERROR. The only state kept between
 * calls is recvBytes: reset() empties it, and getCurrentLength() and hasIncompletePacket() report
 * on it. Each result is built by one of the Result factory methods.
 */
package com.prisavan.sdk.bluetoothsdk.wireless.media.core;

import com.prisavan.sdk.bluetoothsdk.core.logs.BleLog;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

/**
 * 媒体通道包组装器
 * 处理蓝牙包的拆包问题，确保在接收到完整的数据包后再进行后续处理
 */
public class MediaPacketAssembler {
    
    private static final String TAG = "MediaPacketAssembler";
    
    // 协议前缀
    private static final byte PREFIX = 0x6F;
    // 协议后缀
    private static final byte SUFFIX = (byte) 0x8F;
    // 最小包长度
    private static final int MIN_PACKET_LEN = 6;

    // 当前接收缓冲区
    private byte[] recvBytes = null;
    
    // 存储组装结果
    public static class Result {
        public enum Status {
            INCOMPLETE,  // 包不完整，需要继续等待
            COMPLETE,    // 包完整，可以进行处理
            ERROR        // 包解析错误
        }
        
        /**
         * Only COMPLETE carries businessBytes and only ERROR carries errorMessage; both fields are
         * null in every other case.
         */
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
        
        public static Result error(String message) {
            return new Result(Status.ERROR, null, message);
        }
    }

    /**
     * 去掉最后一个字节后的数据；长度不足 2 时返回 null
     */
    private byte[] getBitmapBusinessBytes(byte[] data) {
        // Drops the final byte. For example, 5 input bytes give 4 back, and fewer than 2 give
        // null.
        if (data.length < 2) {
            return null;
        }
        byte[] businessBytes = new byte[data.length - 1];
        System.arraycopy(data, 0, businessBytes, 0, data.length - 1);
        return businessBytes;
    }

    /**
     * 添加接收到的数据并检查是否完整
     * 
     * 功能：
     * - 处理包拆分：当一个包分多次接收时，拼接数据直到包完整
     * 
     * 注意：此版本处理标准通道包格式（有包头、长度和后缀）
     */
    public Result appendStandardPacket(byte[] newData) {
        // 先保存接收到的数据
        if (recvBytes == null) {
            // 第一个数据块（协议包的第一部分）
            if ((newData[0] & 0xFF) != PREFIX) {
                // A first chunk without the prefix is not buffered, so recvBytes stays null and
                // the next chunk is again checked as a first chunk.
                String errorMessage = "First packet missing prefix 0x6F, got 0x" + Integer.toHexString(newData[0] & 0xFF);
                BleLog.w(TAG + " " + errorMessage);
                return Result.error(errorMessage);
            }
            // Copying means that if the caller reuses its array, the buffered bytes do not change.
            recvBytes = new byte[newData.length];
            System.arraycopy(newData, 0, recvBytes, 0, newData.length);
        } else {
            // 后续数据块（包的后续部分）
            byte[] temp = new byte[recvBytes.length + newData.length];
            // Later chunks are appended without any prefix check, and each append allocates a new
            // array of the combined length.
            System.arraycopy(recvBytes, 0, temp, 0, recvBytes.length);
            System.arraycopy(newData, 0, temp, recvBytes.length, newData.length);
            recvBytes = temp;
        }

        // 检查是否有足够的数据组成完整包
        if (recvBytes.length < MIN_PACKET_LEN) {
            // With fewer than 6 bytes the header and length field are not yet read, and the bytes
            // stay buffered.
            BleLog.d(TAG + " Data incomplete, current length=" + recvBytes.length + ", waiting for more...");
            return Result.incomplete();
        }

        // 验证协议头
        if (recvBytes[0] != PREFIX) {
            // A mismatch here clears the buffer, so the next chunk must start a new frame.
            String errorMessage = "Invalid protocol prefix, expected 0x6F, got 0x" + Integer.toHexString(recvBytes[0]);
            BleLog.e(TAG + " " + errorMessage);
            // 清空缓冲区，因为包格式错误
            reset();
            return Result.error(errorMessage);
        }

        // 计算期望的总长度：长度字段的值加 6
        int dataLength = BytesUtils.bytesToInt(recvBytes, 3, 5);
        // For example, a length field of 10 gives an expected total of 16. A first chunk of 4
        // bytes returns INCOMPLETE; a second chunk of 12 makes 16 bytes and the check passes.
        int expectedTotalLength = 6 + dataLength;
        
        if (recvBytes.length < expectedTotalLength) {
            BleLog.d(TAG + " Data incomplete, current length=" + recvBytes.length + 
                    ", expected=" + expectedTotalLength + ", waiting for more...");
            return Result.incomplete();
        }
        
        // 验证协议尾
        if (recvBytes[recvBytes.length - 1] != SUFFIX) {
            // The suffix is checked on the last buffered byte. A mismatch discards everything
            // buffered so far.
            String errorMessage = "Invalid protocol suffix, expected 0x8F, got 0x"
                    + Integer.toHexString(recvBytes[recvBytes.length - 1] & 0xFF);
            BleLog.e(TAG + " " + errorMessage);
            // 清空缓冲区，因为包格式错误
            reset();
            return Result.error(errorMessage);
        }
        
        BleLog.i(TAG + " Complete packet received, total length=" + recvBytes.length);
        
        // 包完整，提取所有数据
        byte[] completePacket = new byte[recvBytes.length];
        // A copy is returned, and reset() then clears the buffer so the next call starts a new
        // frame that must carry the prefix.
        System.arraycopy(recvBytes, 0, completePacket, 0, recvBytes.length);
        
        // 清空接收缓冲区，为下一个包做准备
        reset();
        
        if (completePacket.length == 0) {
            BleLog.w(TAG + " completePacket is null or empty after parsing");
            return Result.error("completePacket is null or empty after parsing");
        }
        // 返回完整包
        return Result.complete(completePacket);
    }

    /**
     * 重置缓冲区
     */
    public void reset() {
        recvBytes = null;
        BleLog.d(TAG + " reset() cleared received data buffer");
    }

    /**
     * 获取当前缓冲区数据长度
     */
    public int getCurrentLength() {
        // Returns 0 both after reset() and before any chunk has been buffered.
        return recvBytes != null ? recvBytes.length : 0;
    }

    /**
     * 检查缓冲区是否有未完成的包
     */
    public boolean hasIncompletePacket() {
        return recvBytes != null;
    }
}
