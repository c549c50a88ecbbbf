package format

/** The clock-part formats of WatchFaceCustomImpl, for callers that import them as plain functions. */
fun formatHour(hour: Int): String = WatchFaceCustomImpl.formatHour(hour)

fun formatMinute(minute: Int): String = WatchFaceCustomImpl.formatMinute(minute)

@JvmName("formatMinuteOf")
fun Int.formatMinute(): String = WatchFaceCustomImpl.formatMinute(this)

fun formatTwoDigits(value: Int): String = WatchFaceCustomImpl.formatTwoDigits(value)

val Int.formatMinute: String
    get() = WatchFaceCustomImpl.formatMinute(this)

/** A clock part in two digits (see formatTwoDigits). */
object TimeText {
    @JvmStatic fun pad(value: Int): String = formatTwoDigits(value)
}

/** A clock part in two digits (see formatTwoDigits). */
object TimeTextFormatter {
    @JvmStatic fun formatTimeUnit(value: Int): String = formatTwoDigits(value)
}
