package app.util2

import java.util.Calendar
import java.util.Date

/**
 * List builders under the names the app calls them by. Each takes its items either one by one or
 * as one array (the array's items, not the array, go into the list).
 */
object CollectionUtils {
    @JvmStatic fun <T> listOf(vararg items: T): List<T> = items.toList()
    @JvmStatic @JvmName("listOfArray") fun <T> listOf(items: Array<out T>): List<T> = items.toList()
    @JvmStatic fun <T> listOfItems(vararg items: T): List<T> = items.toList()
    @JvmStatic fun <T> singletonList(item: T): List<T> = java.util.Collections.singletonList(item)
    @JvmStatic fun <T> asList(vararg items: T): List<T> = items.toList()
    @JvmStatic @JvmName("asListArray") fun <T> asList(items: Array<out T>): List<T> = items.toList()
    @JvmStatic fun <T> toList(vararg items: T): List<T> = items.toList()
    @JvmStatic @JvmName("toListArray") fun <T> toList(items: Array<out T>): List<T> = items.toList()
    @JvmStatic fun <T> arrayListOf(vararg items: T): ArrayList<T> = ArrayList(items.toList())
    @JvmStatic @JvmName("arrayListOfArray") fun <T> arrayListOf(items: Array<out T>): ArrayList<T> = ArrayList(items.toList())
    @JvmStatic fun <T> asArrayList(vararg items: T): ArrayList<T> = ArrayList(items.toList())
    @JvmStatic fun <T> newArrayList(vararg items: T): ArrayList<T> = ArrayList(items.toList())
    @JvmStatic fun <T> toArrayList(vararg items: T): ArrayList<T> = ArrayList(items.toList())
    @JvmStatic @JvmName("toArrayListArray") fun <T> toArrayList(items: Array<out T>): ArrayList<T> = ArrayList(items.toList())

    /** The pie's slices in the order given. */
    @JvmStatic fun buildPieData(values: Array<Float>): List<Float> = values.toList()

    /** The index of the last item, -1 for an empty list. */
    @JvmStatic fun lastIndex(list: List<*>): Int = list.size - 1

    /** Whether today (by the phone's calendar) lies between the days of start and end, both included. */
    @JvmStatic fun isTodayInRange(start: Date?, end: Date?): Boolean {
        if (start == null || end == null) return false
        val today = dayStart(Date())
        return today >= dayStart(start) && today <= dayStart(end)
    }

    @JvmStatic fun containsToday(start: Date?, end: Date?): Boolean = isTodayInRange(start, end)

    private fun dayStart(date: Date): Long = Calendar.getInstance().run {
        time = date
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
        timeInMillis
    }
}
