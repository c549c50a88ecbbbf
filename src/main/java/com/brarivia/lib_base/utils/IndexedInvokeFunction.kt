package com.brarivia.lib_base.utils

import java.nio.charset.Charset

/**
 * GB2312 pinyin-initial lookup: a character's GB2312 code (high byte * 256 + low byte) falls
 * between letterCodes[i] and letterCodes[i + 1] for the initial letters[i]; repeated bounds
 * skip the initials no syllable starts with (i, u, v).
 */
object IndexedInvokeFunction {
    @JvmField
    val letterCodes = intArrayOf(
        45217, 45253, 45761, 46318, 46826, 47010, 47297, 47614, 48119, 48119, 49062, 49324, 49896,
        50371, 50614, 50622, 50906, 51387, 51446, 52218, 52698, 52698, 52698, 52980, 53689, 54481, 63486
    )

    @JvmField
    val letters = CharArray(26) { 'a' + it }

    /** The GB2312 code of [ch], or 0 when it has no two-byte GB2312 form. */
    @JvmStatic
    fun toGbCode(ch: Char): Int {
        val bytes = ch.toString().toByteArray(Charset.forName("GB2312"))
        if (bytes.size < 2) return 0
        return (bytes[0].toInt() and 0xFF) * 256 + (bytes[1].toInt() and 0xFF)
    }
}
