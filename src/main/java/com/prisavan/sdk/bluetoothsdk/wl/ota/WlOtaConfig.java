/*
 * Constants for WL OTA transfer: header and overhead lengths, block and packet size limits, and
 * the device response timeout.
 */
package com.prisavan.sdk.bluetoothsdk.wl.ota;

/**
 * WL OTA 参数。
 */
public interface WlOtaConfig {

    int CRC_HEADER_LEN =2;

    int FIXED_PACKET_OVERHEAD = 6;

    int BLOCK_SIZE = 4096;

    int MAX_CRC_PER_PACKET = 1024;

    int MAX_PACKET_TOTAL_LEN = 4096;

    /** 等待设备响应的超时时间（秒） */
    int RESPONSE_TIMEOUT_SECONDS = 60;

}
