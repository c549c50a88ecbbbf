package androidx.navigation.serialization

import android.os.Bundle

import androidx.navigation.NavType

/** Placeholder [NavType] that stores nothing and always reads back null. */
object UNKNOWN : NavType<String>(isNullableAllowed = false) {
    override fun get(bundle: Bundle, key: String): String? {
        return null
    }

    override fun parseValue(value: String): String {
        // The input is ignored, and the result is the four-letter text "null", not a null
        // reference.
        return "null"
    }

    override fun put(bundle: Bundle, key: String, value: String) {}

    override val name: String
        get() = "unknown"
}
