package helpers

import rf.LogExporter

/** The prisavan bind flow's log line and the GPS point order (earlier time first). */
object ComboLog {
    @JvmStatic
    fun info(message: String) = LogExporter.writeLog(message)

    @JvmStatic
    fun compare(a: Long, b: Long): Int = a.compareTo(b)
}
