/*
 * Lets Room store a list of track points as one string. Each point becomes latitude, longitude,
 * time and whole-number altitude joined by underscores, and points are joined by commas. Reading
 * splits the string the same way to rebuild the points.
 */
package com.caldatro.lib_room.converter

import android.text.TextUtils
import androidx.room.TypeConverter
import com.caldatro.lib_room.table.LatlngPoint

class LatlngConverter {

    @TypeConverter
    fun convertToDatabaseValue(entityProperty: List<LatlngPoint>?): String? {
        // A null or empty list is stored as an empty string, which the read side turns back into
        // an empty list.
        if (entityProperty.isNullOrEmpty()) return ""
        val sb = StringBuilder()
        for (point in entityProperty) {
            sb.append(point.latitude.toString()).append(SEPARATOR)
            sb.append(point.longitude.toString()).append(SEPARATOR)
            sb.append(point.time.toString()).append(SEPARATOR)
            // Altitude is truncated, so 7.9 is stored as 7. Every point ends with a comma, and the
            // delete below removes the one after the last point.
            sb.append(point.alt.toInt().toString()).append(SEPARATOR1)
        }
        sb.delete(sb.length - 1, sb.length)
        return sb.toString()
    }

    @TypeConverter
    fun convertToEntityProperty(databaseValue: String?): List<LatlngPoint> {
        if (TextUtils.isEmpty(databaseValue)) {
            return ArrayList();
        } else {
            val splitItems =
                databaseValue!!.split(SEPARATOR1)
                    .toTypedArray()
            val resultList = ArrayList<LatlngPoint>()
            for (s in splitItems) {
                if (TextUtils.isEmpty(s)) continue
                val info = s.split(SEPARATOR).toTypedArray()
                // Missing or unparsable time and altitude fall back to 0 rather than failing the
                // row.
                var ts: Long = 0
                if (info.size >= 3) {
                    try {
                        ts = java.lang.Long.parseLong(info[2])
                    } catch (e: java.lang.Exception) {
                    }
                }
                var alt = 0
                if (info.size >= 4) {
                    try {
                        alt = info[3].toInt()
                    } catch (e: java.lang.Exception) {
                    }
                }
                // The fourth constructor argument is not stored in the string and is always
                // restored as 0.
                resultList.add(
                    LatlngPoint(
                        info[0].toDouble(),
                        info[1].toDouble(),
                        ts,
                        0L,
                        alt.toDouble()
                    )
                )
            }
            return resultList
        }
    }


    companion object {
        const val SEPARATOR = "_"
        const val SEPARATOR1 = ","
    }



}
