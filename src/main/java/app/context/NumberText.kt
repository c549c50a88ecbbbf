package app.context

import java.util.Locale

/** Number texts of the step and consume cards. */
object NumberText {

    fun toStepText(steps: Int): String = steps.toString()

    /** One decimal, with a whole number shown without it: 12.0 gives "12", 12.5 gives "12.5". */
    fun toKcalText(kcal: Float): String =
        if (kcal == kcal.toLong().toFloat()) kcal.toLong().toString() else String.format(Locale.ENGLISH, "%.1f", kcal)

    /** Groups the whole part in thousands: "12345.5" gives "12,345.5"; other text stays as it is. */
    fun toDisplayText(text: String): String {
        val whole = text.substringBefore('.')
        val n = whole.toLongOrNull() ?: return text
        return String.format(Locale.ENGLISH, "%,d", n) + text.removePrefix(whole)
    }

    /** Large values in thousands with one decimal: "12345" gives "12.3k"; below 10,000 as given. */
    fun toCompactText(text: String): String {
        val v = text.toDoubleOrNull() ?: return text
        return if (v >= 10000) String.format(Locale.ENGLISH, "%.1fk", v / 1000) else text
    }
}
