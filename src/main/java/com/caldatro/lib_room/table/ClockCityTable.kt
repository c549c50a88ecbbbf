/*
 * Maps one row of CLOCK_CITY_TABLE, keyed by a string ID, holding a city's names, code, time zone
 * and daylight-saving fields as nullable strings. It is Serializable, so whole rows can be passed
 * between components, and it adds a no-argument constructor that Room is told to skip.
 */
package com.caldatro.lib_room.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = ClockCityTable.TABLE_NAME)
data class ClockCityTable constructor(
    @PrimaryKey
    @ColumnInfo(name = "ID")
    var id: String,
    @ColumnInfo(name = "CITY_CN")
    val cityCn: String? = null,
    @ColumnInfo(name = "CITY_EN")
    val cityEn: String? = null,
    @ColumnInfo(name = "CITY_CODE")
    val cityCode: String? = null,
    @ColumnInfo(name = "DAYLIGHT_SAVING_END_TIME")
    var daylightSavingEndTime: String? = null,
    @ColumnInfo(name = "DAYLIGHT_SAVING_START_TIME")
    var daylightSavingStartTime: String? = null,
    @ColumnInfo(name = "IS_USED_DAYLIGHT_SAVING_TIME")
    var isUsedDaylightSavingTime: String? = null,
    @ColumnInfo(name = "TIME_ZONE")
    val timeZone: String? = null,
    @ColumnInfo(name = "TIME_ZONE_NAME")
    val timeZoneName: String? = null
) : Serializable {

    /**
     * Room ignores this constructor and uses the primary one; this one fills all nine columns, id
     * included, with empty strings.
     */
    @Ignore
    constructor():this("", "", "", "", "", "", "", "", "")

    companion object {
        // The @Entity annotation above reads this constant, so queries can share the same table
        // name.
        const val TABLE_NAME = "CLOCK_CITY_TABLE"
    }

}
