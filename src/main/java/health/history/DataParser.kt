/*
 * Defines the contract for the history parsers: parse2 decodes one record and appends any result
 * to an internal list, getItems returns that list, and clear empties it. TimeUtil holds the shared
 * date helpers.
 */
package health.history

import android.text.TextUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

interface DataParser {
    fun parse2(dateTime: Long, command: Int, data: ByteArray)
    fun getItems(): ArrayList<*>
    fun clear()

    object TimeUtil {
        @JvmStatic fun formatDate(timestamp: Long, pattern: String?): String {
            // A null or empty pattern falls back to yyyy-MM-dd.
            val mPattern = if (TextUtils.isEmpty(pattern)) "yyyy-MM-dd" else pattern
            val format = SimpleDateFormat(mPattern, Locale.ENGLISH)
            format.timeZone = TimeZone.getTimeZone("UTC")
            return format.format(Date(timestamp))
        }

        // Takes seconds and returns a calendar moved back by the local zone and DST offsets. Its
        // local fields then show the UTC wall-clock time. For example, at UTC+8, timestamp 0 gives
        // 1970-01-01 00:00 local. The offsets are read before the time is set, so the current DST
        // offset is used.
        @JvmStatic fun getCalendar(timestamp: Long): Calendar {
            val cal = Calendar.getInstance()
            val zoneOffset = cal.get(Calendar.ZONE_OFFSET)
            val dstOffset = cal.get(Calendar.DST_OFFSET)
            cal.timeInMillis = timestamp * 1000

            cal.add(Calendar.MILLISECOND, -(zoneOffset + dstOffset))
            return cal
        }
    }
}
