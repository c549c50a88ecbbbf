/*
 * Stores sleep segments as a comma-joined string of each item's toString and reads them back from
 * five "--"-separated integers. Both directions pass the list through mergeItems, so consecutive
 * segments of the same sleep type are collapsed before writing and again after reading.
 */
package com.caldatro.lib_room.converter

import android.text.TextUtils
import androidx.room.TypeConverter
import com.caldatro.lib_room.table.SleepRecordItem

class SleepRecordItemConverter {
    @TypeConverter
    fun convertToDatabaseValue(entityProperty: List<SleepRecordItem>?): String? {
        if (entityProperty.isNullOrEmpty()) return ""
        val merged = mergeItems(entityProperty)
        val sb = StringBuilder()
        for (item in merged) {
            sb.append(",").append(item.toString())
        }
        val result = sb.toString()
        return result.substring(1)
    }

    @TypeConverter
    fun convertToEntityProperty(databaseValue: String?): List<SleepRecordItem> {
        val list = ArrayList<SleepRecordItem>()
        if (!TextUtils.isEmpty(databaseValue)) {
            val items = databaseValue!!.split(",").toTypedArray()
            for (item in items) {
                val sort = item.split("--").toTypedArray()
                list.add(
                    SleepRecordItem(
                        sort[0].toInt(),
                        sort[1].toInt(),
                        sort[2].toInt(),
                        sort[3].toInt(),
                        sort[4].toInt()
                    )
                )
            }
        }
        return mergeItems(list)
    }

    companion object {
        /**
         * Folds each run of equal sleepType into its first item, summing dur and keeping that
         * item's hour, min and flag. For example, types 1, 1, 2 with durations 10, 20, 5 give a
         * type 1 item of 30 and a type 2 item of 5. Lists of one or two items are returned
         * unmerged.
         */
        fun mergeItems(items: List<SleepRecordItem>?): List<SleepRecordItem> {
            if (items.isNullOrEmpty()) return ArrayList()
            if (items.size <= 2) return items
            val result = ArrayList<SleepRecordItem>()
            var pre = items[0]
            for (i in 1 until items.size) {
                val cur = items[i]
                if (cur.sleepType == pre.sleepType) {
                    pre = SleepRecordItem(pre.hour, pre.min, pre.sleepType, pre.sleepFlag, pre.dur + cur.dur)
                } else {
                    result.add(pre)
                    pre = cur
                }
            }
            result.add(pre)
            return result
        }
    }
}
