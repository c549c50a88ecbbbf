/*
 * Turns a raw device reply into a ParseResult without keeping any state. parse validates the
 * minimum length, the 0x6F head byte and the 0x8F tail byte, then dispatches on bytes 1 and 2 to
 * the status-check or generic parser. Each parser extracts a raw status byte and maps it to a
 * MediaTransferStatus. Every rejection becomes an error result carrying -1 codes and PARSE_ERROR.
 */
package com.prisavan.sdk.bluetoothsdk.wl.media.utils;

import com.prisavan.sdk.bluetoothsdk.core.logs.BleLog;
import com.prisavan.sdk.bluetoothsdk.core.utils.HexUtil;
import com.prisavan.sdk.bluetoothsdk.wl.media.models.MediaTransferStatus;

/**
 * 音乐/图片媒体文件协议响应帧解析器
 * <p>
 * 解析设备回复的响应帧：
 * <ul>
 *   <li>0x81 通用响应帧：命令号位于下标 5，状态码位于下标 6</li>
 *   <li>0x80 响应帧（获取设备状态，指令号 0xA3）：状态码位于倒数第 2 字节（帧尾之前）</li>
 * </ul>
 */
public class MediaResponseParser {

    private static final String TAG = "MediaResponseParser";

    private static final byte PREFIX = 0x6F;

    private static final byte SUFFIX = (byte) 0x8F;

    private static final byte CMD_A3 = (byte) 0xA3;

    private static final byte CMD_A4 = (byte) 0xA4;

    private static final byte RESPONSE_81 = (byte) 0x81;

    private static final byte RESPONSE_80 = (byte) 0x80;

    /**
     * 解析结果
     */
    public static class ParseResult {
        /** 是否成功解析 */
        public final boolean success;

        /** 指令号 */
        public final int commandCode;

        /** 状态码 */
        public final int statusCode;

        /** 状态枚举 */
        public final MediaTransferStatus status;

        /** 错误消息 */
        public final String errorMessage;

        private ParseResult(boolean success, int commandCode, int statusCode,
                            MediaTransferStatus status, String errorMessage) {
            this.success = success;
            this.commandCode = commandCode;
            this.statusCode = statusCode;
            this.status = status;
            this.errorMessage = errorMessage;
        }

        public static ParseResult success(int commandCode, int statusCode, MediaTransferStatus status) {
            return new ParseResult(true, commandCode, statusCode, status, null);
        }

        public static ParseResult error(String errorMessage) {
            // Codes of -1 can never equal a real status, because parsed statuses are masked to
            // 0–255.
            return new ParseResult(false, -1, -1, MediaTransferStatus.PARSE_ERROR, errorMessage);
        }

        /**
         * The success guard makes error results report not ready; a ready device is raw status
         * 0x10.
         */
        public boolean isDeviceReady() {
            return success && statusCode == MediaTransferStatus.DEVICE_READY.code;
        }

        /**
         * Operation success means raw status 0x00 from a frame that parsed.
         */
        public boolean isOperationSuccess() {
            return success && statusCode == MediaTransferStatus.SUCCESS.code;
        }
    }

    /**
     * 解析设备回复的响应帧
     * <p>支持 0x80 和 0x81 两种响应帧</p>
     *
     * @param data 原始数据
     * @return 解析结果
     */
    public static ParseResult parse(byte[] data) {
        // 响应包数据长度不能小于 7 个字节
        if (data == null || data.length < 7) {
            // A null array is reported as length 0.
            return ParseResult.error("Response data too short: " + (data != null ? data.length : 0));
        }

        // The hex is built before the frame checks, so invalid frames are still logged and can be
        // quoted in the unknown-type error.
        String hex = HexUtil.encodeHexStr(data);
        BleLog.i(TAG + " parse response: " + hex);

        // 验证帧头
        if (data[0] != PREFIX) {
            return ParseResult.error("Invalid prefix: 0x" + Integer.toHexString(data[0] & 0xFF));
        }

        // 验证帧尾
        if (data[data.length - 1] != SUFFIX) {
            return ParseResult.error("Invalid suffix: 0x" + Integer.toHexString(data[data.length - 1] & 0xFF));
        }

        // 判断是 0x80 响应还是 0x81 响应
        if (data[1] == CMD_A3 && data[2] == RESPONSE_80) {
            return parseStatusCheckResponse(data);
        } else if (data[2] == RESPONSE_81) {
            return parseGenericResponse(data);
        } else {
            return ParseResult.error("Unknown response type: " + hex);
        }
    }

    /**
     * 解析 0x81 通用响应
     * <p>
     * 命令号位于下标 5，状态码位于下标 6
     */
    private static ParseResult parseGenericResponse(byte[] data) {
        if (data.length < 8) {
            return ParseResult.error("Generic response too short");
        }

        int dataLen = data[3] | (data[4] << 8);
        // Positions are fixed rather than taken from the length field; for the frame 6F A3 81 02
        // 00 A4 00 8F, the command is 0xA4 at index 5 and the status is 0x00 at index 6, just
        // before the tail byte.
        int statusIndex = 6;
        if (statusIndex >= data.length - 1) { // -1 excludes suffix
            return ParseResult.error("Status index out of bounds");
        }

        int cmdCode = data[statusIndex - 1] & 0xFF;
        int statusCode = data[statusIndex] & 0xFF;
        // An unmapped code still yields success=true, with status PARSE_ERROR and the raw byte
        // kept in statusCode.
        MediaTransferStatus status = MediaTransferStatus.fromGenericCode(statusCode);

        BleLog.i(TAG + " parseGenericResponse: cmd=0x" + Integer.toHexString(cmdCode)
                    + ", status=0x" + Integer.toHexString(statusCode)
                    + " (" + status.description + ")");

        return ParseResult.success(cmdCode, statusCode, status);
    }

    /**
     * 解析设备状态检查响应
     * <p>
     * 设备通过状态码告知是否可以开始传输，状态码位于倒数第 2 字节（帧尾之前）
     */
    private static ParseResult parseStatusCheckResponse(byte[] data) {
        if (data.length < 8) {
            return ParseResult.error("Status check response too short");
        }

        int dataLen = (data[3] & 0xFF) | ((data[4] & 0xFF) << 8);
        // The status is always the byte before the tail; for 6F A3 80 02 00 01 10 8F, index 6
        // holds 0x10, which maps to DEVICE_READY.
        int statusIndex = data.length - 2;
        int statusCode = data[statusIndex] & 0xFF;
        MediaTransferStatus status = MediaTransferStatus.fromStatusCheckCode(statusCode);

        BleLog.i(TAG + " parseStatusCheckResponse: status=0x"
                + Integer.toHexString(statusCode)
                + " (" + status.description + ")");

        // 0xA3 is a constant here because parse routes frames to this method only when byte 1 is
        // 0xA3.
        return ParseResult.success(0xA3, statusCode, status);
    }
}
