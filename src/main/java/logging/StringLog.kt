package logging

import android.util.Log
import levellog.LevelLogger

/** Writes this string to the Android log at [level] (2 verbose up to 6 error, as in android.util.Log). */
fun String.log(level: Int) {
    LevelLogger.log(this, level.coerceIn(Log.VERBOSE, Log.ASSERT))
}
