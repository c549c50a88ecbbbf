package locale

import java.util.Locale

/** The locale the app runs in (the default locale, which follows the device's language setting). */
object LocaleProvider {
    @JvmStatic
    fun getLocale(): Locale = Locale.getDefault()

    @JvmStatic
    fun currentLocale(): Locale = getLocale()

    @JvmStatic
    fun current(): Locale = getLocale()
}
