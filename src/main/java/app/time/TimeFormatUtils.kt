/*
 * Formats clock times as two-digit hour and minute text, and reads unsigned 16-bit and 32-bit
 * little-endian values from byte arrays at a given offset.
 */
package app.time

import java.util.Calendar

object TimeFormatUtils {
    @JvmField
    val defaultValue: Int

    private val timeRange: CharArray

    init {
        defaultValue = 0
        timeRange = "0123456789ABCDEF".toCharArray()
    }

    @JvmStatic
    fun padTwoDigits(value: Int): String {
        // Values below 10 get one leading zero, so 7 gives "07" and 12 gives "12".
        return if (value < 10) "0" + value else value.toString()
    }

    @JvmStatic
    fun formatHourMinute(millis: Long): String {
        val calendar = Calendar.getInstance()
        calendar.setTimeInMillis(millis)
        // Fields 11 and 12 are Calendar.HOUR_OF_DAY and Calendar.MINUTE in the default time zone,
        // giving 24-hour text such as "09:05".
        return padTwoDigits(calendar.get(11)) + ":" + padTwoDigits(calendar.get(12))
    }

    @JvmStatic
    fun readUint16(offset: Int, bytes: ByteArray): Int {
        // The low byte comes first: bytes 0x34, 0x12 at the offset give 0x1234, and each byte is
        // masked to 0..255 before shifting.
        return bytes[offset + 1].toInt() and 255 shl 8 or (bytes[offset].toInt() and 255)
    }

    @JvmStatic
    fun readUint32(offset: Int, bytes: ByteArray): Int {
        // This reads four bytes from the offset with the low byte first; because Int is signed, a
        // top byte of 0x80 or more gives a negative result, so FF FF FF FF reads as -1.
        return bytes[offset + 3].toInt() and 255 shl 24 or (bytes[offset + 2].toInt() and 255 shl 16) or (bytes[offset + 1].toInt() and 255 shl 8) or (bytes[offset].toInt() and 255)
    }
}
