/*
 * Loads an OTA image and splits it into a fixed 1024-byte header and a payload. It also reads
 * little-endian fields from the header at fixed byte offsets.
 */
package com.pritezo.fitcloud.sdk.v2.ota

import android.content.Context
import android.net.Uri
import com.pritezo.fitcloud.sdk.v2.utils.ByteUtils

object OtaHeaderParser {

    /**
     * Returns the whole stream content, or null when openInputStream returns null. use closes the
     * stream even on a read failure.
     */
    fun readFile(uri: Uri, context: Context): ByteArray? {
        context.contentResolver.openInputStream(uri)?.use {
            return it.readBytes()
        }
        return null
    }

    fun getHeader(ota: ByteArray): ByteArray {
        return ByteUtils.subBytes(ota, 0, 1024)
    }

    fun getPayload(ota: ByteArray): ByteArray {
        // For a 5000-byte image the payload starts at index 1024 and is 3976 bytes long.
        return ByteUtils.subBytes(ota, 1024, ota.size - 1024)
    }

    /**
     * The name gives the byte offset. Bytes 0x34 0x12 there decode to 0x1234, which is 4660.
     */
    fun readShort16(ota: ByteArray): Short {
        return ByteUtils.byteToShortLittle(ByteUtils.subBytes(ota, 16, 2))
    }

    fun readShort10(ota: ByteArray): Int {
        // Converting the Short to Int sign-extends it, so bytes 0xFF 0xFF give -1 rather than
        // 65535.
        return ByteUtils.byteToShortLittle(ByteUtils.subBytes(ota, 10, 2)).toInt()
    }

    fun readShort28(ota: ByteArray): Int {
        return ByteUtils.byteToShortLittle(ByteUtils.subBytes(ota, 28, 2)).toInt()
    }

    fun readShort30(ota: ByteArray): Int {
        return ByteUtils.byteToShortLittle(ByteUtils.subBytes(ota, 30, 2)).toInt()
    }

    fun readInt12(ota: ByteArray): Int {
        // Reads four bytes with the lowest byte first, so 0x01 0x00 0x00 0x00 decodes to 1.
        return ByteUtils.bytes2IntLittle(ByteUtils.subBytes(ota, 12, 4))
    }

    fun readInt16(ota: ByteArray): Int {
        return ByteUtils.bytes2IntLittle(ByteUtils.subBytes(ota, 16, 4))
    }

    // Takes 4 bytes at offset 20 but decodes them as a little-endian short
    fun readInt20(ota: ByteArray): Int {
        return ByteUtils.byteToShortLittle(ByteUtils.subBytes(ota, 20, 4)).toInt()
    }

    fun readInt24(ota: ByteArray): Int {
        return ByteUtils.bytes2IntLittle(ByteUtils.subBytes(ota, 24, 4))
    }

}
