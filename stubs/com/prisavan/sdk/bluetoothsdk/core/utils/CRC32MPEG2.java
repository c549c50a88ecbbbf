// Stand-in for the PrisaVan watch SDK's CRC-32/MPEG-2 (vendor SDK, not served): polynomial
// 0x04C11DB7, no reflection, carried on from the crc given.
package com.prisavan.sdk.bluetoothsdk.core.utils;

public class CRC32MPEG2 {
    public static int CRC32MPEG2GetValue(byte[] data, int length, int crc) {
        for (int i = 0; i < length; i++) {
            crc ^= (data[i] & 0xFF) << 24;
            for (int b = 0; b < 8; b++) {
                crc = (crc & 0x80000000) != 0 ? (crc << 1) ^ 0x04C11DB7 : crc << 1;
            }
        }
        return crc;
    }
}
