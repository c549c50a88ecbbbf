/*
 * Converts HrvItem lists to JSON text for Room and back.
 */
package com.caldatro.lib_room.table

import android.text.TextUtils

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

class HrvItemConverter {
    private val gson: Gson = GsonBuilder().disableHtmlEscaping().create()

    @TypeConverter
    fun convertToDatabaseValue(entityProperty: List<HrvItem>?): String {
        // Both a null list and an empty list are stored as "".
        return if (entityProperty?.isEmpty() == false) {
            gson.toJson(entityProperty)
        } else ""
    }

    @TypeConverter
    fun convertToEntityProperty(databaseValue: String?): List<HrvItem> {
        val items = ArrayList<HrvItem>()
        // Null or empty text yields a fresh empty list, so a stored "" reads back as an empty list
        // rather than null.
        if (TextUtils.isEmpty(databaseValue)) {
            return items
        }
        val type = object : TypeToken<ArrayList<HrvItem>>() {}.type
        return gson.fromJson(databaseValue, type)
    }
}
