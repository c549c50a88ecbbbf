/*
 * Room queries for CLOCK_CITY_TABLE: inserts replace rows with a clashing key, update and delete
 * match the given entity, and each lookup returns at most one city or null.
 */
package com.caldatro.lib_room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.caldatro.lib_room.table.ClockCityTable

@Dao
interface ClockCityDao {
    @Query("SELECT * FROM CLOCK_CITY_TABLE")
    fun loadAll(): MutableList<ClockCityTable>

    //插入数据到时钟城市表中
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: MutableList<ClockCityTable>)

    //插入数据到时钟城市表中
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: ClockCityTable)

    //更新时钟城市表中的这条信息
    @Update()
    fun update(item: ClockCityTable)

    //删除时钟城市表中的这条信息
    @Delete
    fun delete(item: ClockCityTable)

    /**
     * IS compares like = but also matches when both sides are null. A row matches if either city
     * column equals the name, and only the first matching row is returned.
     */
    @Query("SELECT * FROM CLOCK_CITY_TABLE WHERE CITY_CN is :name or CITY_EN is :name")
    fun getClockCityByName(name: String): ClockCityTable?

    @Query("SELECT * FROM CLOCK_CITY_TABLE WHERE CITY_CN LIKE :name || '%' or CITY_EN LIKE :name || '%'")
    fun getClockCityByStartingName(name: String): ClockCityTable?

    @Query("SELECT * FROM CLOCK_CITY_TABLE WHERE ID is :id")
    fun getClockCityById(id: String): ClockCityTable?
}
