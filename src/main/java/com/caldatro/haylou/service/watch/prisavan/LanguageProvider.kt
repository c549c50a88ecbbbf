package com.caldatro.haylou.service.watch.prisavan

import java.util.Locale

/** The app's language as a BCP 47 tag (e.g. "zh-Hant-TW"), the form LanguageUtils.getLanguageValue reads. */
object LanguageProvider {
    fun currentLanguage(): String = Locale.getDefault().toLanguageTag()
}
