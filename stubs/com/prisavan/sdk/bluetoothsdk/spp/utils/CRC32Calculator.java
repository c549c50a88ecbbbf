// Stand-in for the PrisaVan/SiFli watch SDK class CRC32Calculator (vendor SDK, not served): only the
// members the app and the SDK's present code use.
package com.prisavan.sdk.bluetoothsdk.spp.utils;

public class CRC32Calculator {
    /** CRC-32 of the text's UTF-8 bytes. */
    public static int calculateCRC32(String text) {
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        crc.update((text == null ? "" : text).getBytes(java.nio.charset.StandardCharsets.UTF_8));
        return (int) crc.getValue();
    }

    /** CRC-32 of the bytes. */
    public static int calculateCRC32(byte[] data) {
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        crc.update(data);
        return (int) crc.getValue();
    }
}
