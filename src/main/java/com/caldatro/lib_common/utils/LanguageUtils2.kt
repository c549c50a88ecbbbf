package com.caldatro.lib_common.utils

import android.content.res.Resources
import java.util.Locale

/** Language codes that the app sends to its web pages and the server ("zh", "en", ...). */
object LanguageUtils2 {
    /** The language that the app shows. */
    @JvmStatic
    fun getLanguage(): String = Locale.getDefault().language

    /** The language of the phone's system settings. */
    @JvmStatic
    fun getSysLanguage(): String = Resources.getSystem().configuration.locales[0].language

    @JvmStatic
    fun getLanguageCode(): String = getLanguage()
}
