// Stand-in for the FitCloud SDK's little-endian byte helpers used by its OTA code (vendor SDK, not served).
package com.pritezo.fitcloud.sdk.v2.utils

object ByteUtils {

    @JvmStatic
    fun bytesMerger(first: ByteArray, second: ByteArray): ByteArray = first + second

    @JvmStatic
    fun subBytes(bytes: ByteArray, start: Int, length: Int): ByteArray = bytes.copyOfRange(start, start + length)

    @JvmStatic
    fun intToByteLittle(value: Int): ByteArray = ByteArray(4) { (value shr (8 * it)).toByte() }

    @JvmStatic
    fun shortToByteLittle(value: Short): ByteArray = ByteArray(2) { (value.toInt() shr (8 * it)).toByte() }

    @JvmStatic
    fun byteToShortLittle(bytes: ByteArray): Short =
        ((bytes[0].toInt() and 0xFF) or ((bytes[1].toInt() and 0xFF) shl 8)).toShort()

    @JvmStatic
    fun bytes2IntLittle(bytes: ByteArray): Int {
        var value = 0
        for (i in bytes.indices.reversed()) value = (value shl 8) or (bytes[i].toInt() and 0xFF)
        return value
    }
}
