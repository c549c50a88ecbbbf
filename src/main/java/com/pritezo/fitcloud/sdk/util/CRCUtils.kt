/*
 * Computes a 16-bit table-driven CRC over the first len bytes, starting from zero.
 */
package com.pritezo.fitcloud.sdk.util

object CRCUtils {

    fun updateCrc16(crc: Int, data: Byte): Int {
        return (crc shr 8) xor CRC16_TABLE[(crc xor data.toInt()) and 0xff]
    }

    fun bdCrc16(buffer: ByteArray, len: Int): Int {
        var sum = 0
        for (i in 0 until len) {
            sum = updateCrc16(sum, buffer[i])
        }
        return sum
    }
}
