/*
 * Lets Room keep a list of PaiItem in one text column. Each item becomes "time,low,med,high",
 * items are joined with underscores, and reading splits the text back into items.
 */
package com.caldatro.lib_room.table

import android.text.TextUtils

import androidx.room.TypeConverter

class PaiItemConverter{
    
    
    @TypeConverter
    fun convertToDatabaseValue(entityProperty: List<PaiItem>?): String {
        // Null and empty lists are both stored as an empty string, and both read back as an empty
        // list.
        if(entityProperty.isNullOrEmpty()) return ""
        val sb = StringBuilder()
        entityProperty.forEachIndexed{ i, p ->
            sb.append(
                "${p.time},${p.low},${p.med},${p.high}"
            )
            if(i < entityProperty.size - 1) sb.append("_")
        }
        return sb.toString()
    }
    
    @TypeConverter
    fun convertToEntityProperty(databaseValue: String?): List<PaiItem>{
        val data = mutableListOf<PaiItem>()
        if(!TextUtils.isEmpty(databaseValue) && databaseValue != null){
            val items = databaseValue.split("_")
            items.forEach { item ->
                val params = item.split(",")
                // Pieces with fewer than four fields are dropped, and unparsable numbers become 0.
                // For example, "5,1,x,3" reads back as PaiItem(5,1,0,3).
                if(params.size >= 4){
                   data.add(PaiItem(params[0].toLongOrNull()?:0L, params[1].toIntOrNull() ?: 0, params[2].toIntOrNull() ?: 0, params[3].toIntOrNull() ?: 0))
                }
            }
        }
        return data
    }
}
