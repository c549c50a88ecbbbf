package textformat

/** A missing or non-positive value shows as "--". */
fun Int?.formatOrDashes(): String = if (this == null || this <= 0) "--" else toString()

object TextFormatUtils {
    @JvmStatic
    fun formatHeartRate(heartRate: Int): String = heartRate.formatOrDashes()
}
