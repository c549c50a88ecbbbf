/*
 * Maps the status codes sent back by the device to named constants, each with a readable
 * description. fromHex scans all constants for a matching hexValue and returns null for any code
 * not listed. For the first four constants, hexValue and decValue hold the same number, for
 * example 0x64 and 100.
 */
package com.prisavan.sdk.bluetoothsdk.wl.ota.models;

public enum OtaStatus {
    HEAD_SUCCESS(0x64, 100, "Head Success:\u6587\u4ef6\u5934\u89e3\u6790\u6210\u529f"),
    CRC_SUCCESS(0x65, 101, "CRC Success:CRC\u6821\u9a8c\u5305\u63a5\u6536\u6210\u529f"),
    DATA_SUCCESS(0x66, 102, "Data Success:\u6570\u636e\u5305\u63a5\u6536/\u5199\u5165\u6210\u529f"),
    FINISH_SUCCESS(0x67, 103, "Finish Success:\u6bb5/\u6d41\u7a0b\u7ed3\u675f\u6210\u529f"),
    /**
     * Written in decimal, so its hexValue is 16, which is 0x10, not 0x16.
     */
    DEVICE_READY(16, 16, "\u8bbe\u5907\u5c31\u7eea");

    public final int hexValue;
    public final int decValue;   // 记录十进制值
    public final String description;

    OtaStatus(int hexValue, int decValue, String description) {
        this.hexValue = hexValue;
        this.decValue = decValue;
        this.description = description;
    }

    public static OtaStatus fromHex(int hex) {
        for (OtaStatus status : values()) {
            if (status.hexValue == hex) {
                return status;
            }
        }
        return null;
    }
}
