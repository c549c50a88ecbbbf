package com.brarivia.lib_base.utils

import java.util.Locale

/**
 * Numbers as the app shows or reads them: hex text of the watch's bytes, whole numbers, and
 * seconds as minutes'seconds'' (a pace of 330 s is 5'30'').
 */
object NumberFormatUtils {
    /** "1A" gives 26. */
    @JvmStatic fun hexToInt(hex: String): Int = Integer.parseInt(hex, 16)

    /** Two hex digits a byte, upper case: [0x0C, 0x01] gives "0C01". */
    @JvmStatic fun toHexString(bytes: ByteArray): String =
        bytes.joinToString("") { String.format(Locale.US, "%02X", it) }

    @JvmStatic fun formatInt(value: Int): String = value.toString()

    @JvmStatic fun formatMinutesSeconds(seconds: Int): String =
        String.format(Locale.US, "%d'%02d''", seconds / 60, seconds % 60)

    @JvmStatic fun formatPace(seconds: Int): String = formatMinutesSeconds(seconds)

    @JvmStatic fun formatPaceTime(seconds: Int): String = formatMinutesSeconds(seconds)
}
