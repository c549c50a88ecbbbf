package com.prisavan.sdk.bluetoothsdk.wl.media.models;

import com.prisavan.sdk.bluetoothsdk.core.logs.BleLog;

/**
 * 音频/图片文件传输状态枚举
 * <p>
 * 一、0x80 状态检查响应的设备状态码：设备就绪 / 设备未就绪
 * <p>
 * 二、0x81 通用响应的设备状态码：成功 / 失败 / 空间不足
 */
public enum MediaTransferStatus {

    /**
     * 设备就绪，可以传输
     */
    DEVICE_READY(0x10, "设备就绪，可以传输"),

    /**
     * 设备未就绪，不可传输
     */
    DEVICE_NOT_READY(0x11, "设备未就绪，不可传输"),

    /**
     * 成功
     */
    SUCCESS(0x00, "成功"),

    /**
     * 失败
     */
    FAIL(0x01, "失败"),

    /**
     * 空间不足
     */
    NOT_ENOUGH_SPACE(0x54, "空间不足"),

    /**
     * 解析错误
     */
    PARSE_ERROR(-1, "解析错误");

    private static final String TAG = "MediaTransferStatus";

    public final int code;

    public final String description;

    MediaTransferStatus(int code, String description) {
        this.code = code;
        this.description = description;
    }

    /**
     * 从响应 0x81 的设备状态码解析
     *
     * @param code 响应 0x81 的设备状态码
     * @return 设备响应状态枚举
     */
    public static MediaTransferStatus fromGenericCode(int code) {
        // Only 0x81 codes are matched here. A ready code such as 0x10 falls through to
        // PARSE_ERROR.
        if (code == SUCCESS.code) {
            return SUCCESS;
        } else if (code == FAIL.code) {
            return FAIL;
        } else if (code == NOT_ENOUGH_SPACE.code) {
            return NOT_ENOUGH_SPACE;
        }
        // Unknown codes are logged and mapped to PARSE_ERROR instead of throwing. This includes
        // the -1 that the packet parsers return for malformed frames.
        BleLog.w(TAG + " fromGenericCode: unmapped device status=0x" + Integer.toHexString(code)
                + " (" + code + ")");
        return PARSE_ERROR;
    }

    /**
     * 从响应 0x80 的设备状态码解析
     *
     * @param code 响应 0x80 的设备状态码
     * @return 设备响应状态枚举
     */
    public static MediaTransferStatus fromStatusCheckCode(int code) {
        // Only 0x10 and 0x11 count here, so SUCCESS (0x00) from a status check maps to
        // PARSE_ERROR.
        if (code == DEVICE_READY.code) {
            return DEVICE_READY;
        } else if (code == DEVICE_NOT_READY.code) {
            return DEVICE_NOT_READY;
        }
        BleLog.w(TAG + " fromStatusCheckCode: unmapped device status=0x" + Integer.toHexString(code)
                + " (" + code + ")");
        return PARSE_ERROR;
    }
}
