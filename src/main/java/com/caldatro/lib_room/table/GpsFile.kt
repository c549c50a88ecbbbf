/*
 * Maps one GPS_FILE row keyed by an md5 string, recording url, name, version time, data type,
 * navigation system and file size. A second constructor builds a row from the key alone.
 */
package com.caldatro.lib_room.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = GpsFile.TABLE_NAME)
class GpsFile constructor(
    @PrimaryKey
    @ColumnInfo(name = "md5")
    var md5: String,
    @ColumnInfo(name = "url")
    var url: String?,
    @ColumnInfo(name = "name")
    var name: String?,
    @ColumnInfo(name = "ver_time")
    var verTime: String?,
    @ColumnInfo(name = "data_type")
    var dataType: Int = 0,
    @ColumnInfo(name = "nav_sys")
    var navSys: Int = 0,
    @ColumnInfo(name = "size")
    var fileSize: Long=0
) {
    /**
     * Room skips this constructor; it sets url, name and verTime to empty strings and dataType,
     * navSys and fileSize to zero.
     */
    @Ignore
    constructor(md5: String) : this(md5, "", "", "", 0, 0, 0)
    companion object {
        const val TABLE_NAME = "GPS_FILE"
    }
}
