/*
 * Stores an OtherConfig as a Gson JSON string. A blank or unparsable string reads back as a
 * default OtherConfig, and a null config or a serialization failure writes an empty string.
 */
package com.caldatro.lib_room.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.caldatro.lib_room.table.OtherConfig

/**
 * OtherConfig Json格式化转换工具
 */
class OtherConfigConverter {

    val gson = Gson()

    @TypeConverter
    fun fromJson(configJsonStr: String): OtherConfig {
        if (configJsonStr.isBlank()) {
            return OtherConfig()
        }
        return try {
            gson.fromJson(configJsonStr, OtherConfig::class.java)!!
        } catch (e: Exception) {
            OtherConfig()
        }
    }

    @TypeConverter
    fun toJson(otherConfig: OtherConfig?): String {
        return otherConfig?.let {
            try {
                gson.toJson(otherConfig)
            } catch (e: Exception) {
                ""
            } ?: ""
        } ?: ""

    }
}
