/*
 * Stores nap entries as one comma-joined string of each item's toString. Reading splits on commas,
 * then splits each piece on "--" into two strings and a number.
 */
package com.caldatro.lib_room.converter

import android.text.TextUtils
import androidx.room.TypeConverter
import com.caldatro.lib_room.table.SleepNap

class SleepNapItemConverter {

    /**
     * Returns 0 for empty text, or for text that still fails to parse after commas become dots;
     * for example, "45" gives 45 and "4.5" gives 0.
     */
    private fun toDbSafeInt(item: String): Int {
        if (TextUtils.isEmpty(item)) return 0
        try {
            return Integer.parseInt(item)
        } catch (e: NumberFormatException) {
            var sanitized = item.replace(",", ".")
            try {
                return Integer.parseInt(sanitized)
            } catch (e2: NumberFormatException) {
                return 0
            }
        }
    }

    @TypeConverter
    fun convertToDatabaseValue(entityProperty: List<SleepNap>?): String? {
        if (entityProperty.isNullOrEmpty()) return ""
        val sb = StringBuilder()
        for (point in entityProperty) {
            sb.append(",").append(point.toString())
        }
        val result = sb.toString()
        // Drops the leading comma added before the first item.
        return result.substring(1)
    }

    @TypeConverter
    fun convertToEntityProperty(databaseValue: String?): List<SleepNap> {
        val list = ArrayList<SleepNap>()
        if (!TextUtils.isEmpty(databaseValue)) {
            val items = databaseValue!!.split(",").toTypedArray()
            for (item in items) {
                val sort = item.split("--").toTypedArray()
                // Each piece must split into at least three fields.
                list.add(SleepNap(sort[0], sort[1], toDbSafeInt(sort[2])))
            }
        }
        return list

    }

}
