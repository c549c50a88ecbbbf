package com.prisavan.sdk.bluetoothsdk.wl.ota.models;

/**
 * These constants carry no codes, so ordinal() depends on declaration order and shifts if a
 * constant is inserted.
 */
public enum OtaStep {
    // ========== 通用状态 ==========
    IDLE,                    // 空闲状态（初始状态）

    // ========== 通用OTA状态 ==========
    STATE_CHECK,             // 状态查询
    SEND_HEADER,             // 发送文件头
    SEND_CRC,                // 发送CRC校验包
    GET_BITMAP,              // 获取传输状态位图
    SEND_DATA,               // 发送数据包
    SEND_FINISH,             // 发送结束包

    // ========== 固件传输状态 ==========
    SEND_FIRMWARE_DATA,      // 固件数据传输
    SEND_FIRMWARE_FINISH     // 固件传输完成
}
