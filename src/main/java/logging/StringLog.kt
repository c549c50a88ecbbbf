package logging

import android.util.Log

/** Writes this string to the Android log at [level] (2 verbose up to 6 error, as in android.util.Log). */
fun String.log(level: Int) {
    Log.println(level.coerceIn(Log.VERBOSE, Log.ASSERT), "App", this)
}
