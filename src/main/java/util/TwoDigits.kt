package util

import java.util.Locale

/** This number with at least two digits, zero-padded ("05"; 123 stays "123"), in ASCII digits. */
fun Int.formatTwoDigits(): String = String.format(Locale.ENGLISH, "%02d", this)
