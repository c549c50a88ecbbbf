/*
 * Small independent helpers: a class with static fields, a hyphen check, a pair builder, a hex
 * writer and a date parser.
 */
package com.brarivia.lib_base.base

import android.os.Handler
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

open class ParseUtils {
    companion object {
        @JvmField
        var mainHandler: Handler? = null
        @JvmField
        var instance: ParseUtils? = null
        @JvmField
        var enabled: Boolean = false
    }
}

/**
 * An index outside value throws from the indexing itself, before the hyphen test.
 */
internal fun checkHyphen(index: Int, value: String) {
    if (value[index] != '-') {
        throw IllegalArgumentException("Expected '-' (hyphen) at index $index, but was '${value[index]}'")
    }
}

fun to(a: Int?, b: Any?): Pair<Int?, Any?> {
    return Pair(a, b)
}

// Writes the bytes of value from index `from` up to `to` (big-endian) as two hex digits each,
// starting at position startBit in bytes.
internal fun writeHexDigits(startBit: Int, from: Int, to: Int, value: Long, bytes: ByteArray) {
    // e.g. from 6 and to 8 give i 1 and endBit 0, writing the two low bytes of value as four ASCII
    // hex chars; from 0 and to 8 write all 16.
    var i = 7 - from
    val endBit = 8 - to
    var position = startBit
    // Nothing is written when from is not less than to, e.g. from 5 and to 5 give i 2 and endBit
    // 3.
    if (endBit > i) return
    while (true) {
        val digits = (value shr (i shl 3) and 0xFFL).toInt()
        // Packs both ASCII digits into one Int, with the high digit in the upper byte, then splits
        // them into two consecutive bytes.
        val digit = ("0123456789abcdef"[digits shr 4].code shl 8) or "0123456789abcdef"[digits and 0xF].code
        val byteIndex = position++
        bytes[byteIndex] = (digit shr 8).toByte()
        val byteIndex2 = position++
        bytes[byteIndex2] = digit.toByte()
        if (i == endBit) break
        i--
    }
}

fun parseDateInto(calendar: Calendar, date: String) {
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    val parsed = dateFormat.parse(date)
    // The calendar's time is replaced by midnight of the parsed date in the default time zone; an
    // unparseable string throws ParseException.
    calendar.timeInMillis = parsed?.time ?: calendar.timeInMillis
}
