package androidx.navigation.internal

/**
 * Forwards info-level tag and message straight to android.util.Log.i.
 */
class Log {
    companion object {
        fun i(tag: String, message: String) {
            android.util.Log.i(tag, message)
        }
    }
}
