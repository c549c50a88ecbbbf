// Stand-in for the FitCloud wearkit byte helpers (vendor SDK, not served): integers to and from bytes in
// either byte order (bigEndian = true puts the high byte first), and hex strings.
package com.pritezo.wearkit.base.utils

object BytesUtil {

    @JvmStatic
    fun bytes2Long(bytes: ByteArray, start: Int, length: Int, bigEndian: Boolean): Long {
        var value = 0L
        for (i in 0 until length) {
            val b = bytes[start + (if (bigEndian) i else length - 1 - i)].toLong() and 0xFF
            value = (value shl 8) or b
        }
        return value
    }

    @JvmStatic
    fun bytes2Long(bytes: ByteArray, bigEndian: Boolean): Long = bytes2Long(bytes, 0, bytes.size, bigEndian)

    @JvmStatic
    fun bytes2Int(bytes: ByteArray, start: Int, length: Int, bigEndian: Boolean): Int =
        bytes2Long(bytes, start, length, bigEndian).toInt()

    @JvmStatic
    fun bytes2Int(bytes: ByteArray, bigEndian: Boolean): Int = bytes2Int(bytes, 0, bytes.size, bigEndian)

    @JvmStatic
    fun bytes2Short(bytes: ByteArray, start: Int, length: Int, bigEndian: Boolean): Short =
        bytes2Long(bytes, start, length, bigEndian).toShort()

    @JvmStatic
    fun long2Bytes(value: Long, bigEndian: Boolean): ByteArray {
        val out = ByteArray(8)
        for (i in 0 until 8) {
            val b = (value shr (8 * i)).toByte()
            out[if (bigEndian) 7 - i else i] = b
        }
        return out
    }

    @JvmStatic
    fun int2Bytes(value: Int, bigEndian: Boolean): ByteArray {
        val out = ByteArray(4)
        for (i in 0 until 4) {
            val b = (value shr (8 * i)).toByte()
            out[if (bigEndian) 3 - i else i] = b
        }
        return out
    }

    /** The float's IEEE-754 bits, high byte first. */
    @JvmStatic
    fun float2Bytes(value: Float): ByteArray = int2Bytes(java.lang.Float.floatToIntBits(value), true)

    @JvmStatic
    fun bytes2HexStr(bytes: ByteArray?): String =
        bytes?.joinToString(" ") { String.format("%02X", it.toInt() and 0xFF) } ?: ""

    /** Hex without separators, as stored in preferences. */
    @JvmStatic
    fun internalBytes2HexStr(bytes: ByteArray?): String =
        bytes?.joinToString("") { String.format("%02x", it.toInt() and 0xFF) } ?: ""

    @JvmStatic
    fun internalHexStr2Bytes(hex: String?): ByteArray {
        val s = hex?.replace(" ", "") ?: return ByteArray(0)
        return ByteArray(s.length / 2) { s.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
    }

    @JvmStatic
    fun hexStr2Bytes(hex: String?): ByteArray = internalHexStr2Bytes(hex)
}
