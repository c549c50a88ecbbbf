package timing

import com.caldatro.lib_common.ktx.startOfDayMillis

/** Today's start, in the given unit of milliseconds (1000 gives seconds), the health upload's default. */
object TimeHelper {
    fun dayStart(unitMillis: Long): Long = startOfDayMillis(System.currentTimeMillis()) / unitMillis
}
