package com.prisavan.sdk.bluetoothsdk.wl.ota.models;

import com.prisavan.sdk.bluetoothsdk.core.logs.BleLog;

/**
 * @description: 待升级资源类型
 */
public enum OtaResourceType {
    /**
     * fromFileType matches on fileTypeCode, so codes must stay unique; the first constant in
     * declaration order wins.
     */
    FIRMWARE(1),
    INTERNAL(2),
    WATCH(3),
    ADD_RESOURCE(4),
    FAT_NOR(5),
    EXTERNAL(6);

    // TAG 用于打印日志，不参与enum构造函数
    private static final String TAG = "OtaResourceType";

    public final int fileTypeCode;
    OtaResourceType(int fileTypeCode) {
        this.fileTypeCode = fileTypeCode;
    }

    /**
     * 根据 filetype 值返回对应的 OtaResourceType 枚举。
     * 如果 filetype 未命中已知类型，返回 null。
     *
     * @param fileType 文件类型码
     * @return 对应的枚举类型，未命中时返回 null
     */
    public static OtaResourceType fromFileType(int fileType) {
        // Linear scan. An unknown code logs an error and yields null.
        for (OtaResourceType type : OtaResourceType.values()) {
            if (type.fileTypeCode == fileType) {
                BleLog.i(TAG + " fromFileType() success, fileType=" + fileType + ", type=" + type.name());
                return type;
            }
        }
        BleLog.e(TAG + " fromFileType() unknown fileType=" + fileType);
        return null;
    }

    /**
     * 校验 filetype 是否为已知支持的类型。
     * fromFileType() 返回 null 即表示不支持（不支持这个filetype），否则即表示支持
     *
     * @param fileType 文件类型码
     * @return true 表示已知支持的类型，false 表示未知类型（不支持）
     */
    public static boolean isSupportedFileType(int fileType) {
        // Goes through fromFileType, so an unknown code is logged twice.
        boolean supported = fromFileType(fileType) != null;
        if (!supported) {
            BleLog.e(TAG + " isSupportedFileType() unsupported fileType=" + fileType);
        }
        return supported;
    }
}
