/*
 * Stores a list of pace laps as a JSON array through GsonUtils. A null or empty list is written as
 * an empty string, and a blank or unparsable string reads back as an empty list.
 */
package com.caldatro.lib_room.converter

import androidx.room.TypeConverter
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.caldatro.lib_room.table.PaceLap
import java.lang.reflect.Type

class PaceLapConverter {
    @TypeConverter
    fun convertToDatabaseValue(entityProperty: List<PaceLap>?): String {
        if (entityProperty.isNullOrEmpty()) {
            return ""
        }
        return GsonUtils.toJson(entityProperty)
    }

    @TypeConverter
    fun convertToEntityProperty(databaseValue: String?): List<PaceLap> {
        return if (databaseValue.isNullOrBlank()) {
            ArrayList()
        } else {
            try {
                // The TypeToken keeps the element type so that Gson builds PaceLap objects rather
                // than generic maps.
                val type: Type = object : TypeToken<List<PaceLap>>() {}.type
                GsonUtils.fromJson<List<PaceLap>>(databaseValue, type)!!
            } catch (e: Exception) {
                ArrayList()
            }
        }
    }
}
