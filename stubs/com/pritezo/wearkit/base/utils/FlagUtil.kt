// Stand-in for the FitCloud wearkit flag helpers (vendor SDK, not served): bit flags in an int, and bit
// flags numbered from the least significant bit of each byte of a byte array from a given offset.
package com.pritezo.wearkit.base.utils

object FlagUtil {

    @JvmStatic
    fun isFlagEnabled(flags: Int, flag: Int): Boolean = (flags and flag) != 0

    @JvmStatic
    fun isFlagEnabled(bytes: ByteArray, offset: Int, index: Int): Boolean {
        val pos = offset + index / 8
        if (pos < 0 || pos >= bytes.size) return false
        return (bytes[pos].toInt() and (1 shl (index % 8))) != 0
    }

    /** Replaces the bits of [mask] in [flags] with those of [value]. */
    @JvmStatic
    fun setFlag(flags: Int, value: Int, mask: Int): Int = (flags and mask.inv()) or (value and mask)
}
