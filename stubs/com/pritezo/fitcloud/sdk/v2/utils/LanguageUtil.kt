// Stand-in for the FitCloud SDK's language mapping (vendor SDK, not served): the watch's language byte
// for a locale; languages it does not list fall back to English (1).
package com.pritezo.fitcloud.sdk.v2.utils

import java.util.Locale

object LanguageUtil {
    private val types = mapOf(
        "zh" to 0, "en" to 1, "ja" to 2, "ko" to 3, "de" to 4, "fr" to 5, "es" to 6, "it" to 7,
        "pt" to 8, "ru" to 9, "ar" to 10, "tr" to 11, "pl" to 12, "nl" to 13, "th" to 14, "vi" to 15
    )

    @JvmStatic
    fun getLanguageType(locale: Locale): Byte = (types[locale.language] ?: 1).toByte()
}
