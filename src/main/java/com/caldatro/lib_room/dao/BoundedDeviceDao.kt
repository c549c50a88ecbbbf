/*
 * Declares the Room queries for the BOUNDED_DEVICE table. Inserts replace any row whose key
 * already exists. Reads come back as plain lists, a Flow or LiveData, and deletes go by entity, by
 * ADDRESS or for the whole table. The plain-list methods block the caller, while the Flow and
 * LiveData forms emit again whenever the table changes.
 */
package com.caldatro.lib_room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.caldatro.lib_room.table.BoundedDeviceTable
import kotlinx.coroutines.flow.Flow

@Dao
interface BoundedDeviceDao {

    //插入数据到设备信息表中
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: List<BoundedDeviceTable>)

    //插入数据到设备信息表中
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: BoundedDeviceTable)

    //删除设备信息表中的这条信息
    @Delete
    fun delete(item: BoundedDeviceTable)


    //查询所有数据按类型排序
    @Query("SELECT * FROM BOUNDED_DEVICE ORDER BY TYPE ASC")
    fun getAll(): List<BoundedDeviceTable>

    //查询所有数据按类型排序
    @Query("SELECT * FROM BOUNDED_DEVICE ORDER BY TYPE ASC")
    fun getAllFlow(): Flow<List<BoundedDeviceTable>>

    /**
     * Sorts by TYPE, as getAll does; the query uses no date column.
     */
    @Query("SELECT * FROM BOUNDED_DEVICE ORDER BY TYPE ASC")
    fun getBoundedDevLiveDataByDate(): LiveData<List<BoundedDeviceTable>>

    @Query("SELECT * FROM BOUNDED_DEVICE WHERE TYPE = (:type) ")
    fun getAllByType(type: Int): List<BoundedDeviceTable>

    /**
     * LIMIT 1 means the list holds at most one row, and it is empty when no device has that type.
     */
    @Query("SELECT * FROM BOUNDED_DEVICE WHERE TYPE = (:type) LIMIT 1")
    fun getOneByType(type: Int): List<BoundedDeviceTable>

    //删除设表所有内容
    @Query("DELETE FROM BOUNDED_DEVICE")
    fun deleteAllData()

    @Query("SELECT * FROM BOUNDED_DEVICE WHERE TYPE = (:deviceType)")
    fun getBoundDeviceByType(deviceType: Int): List<BoundedDeviceTable>

    @Query("SELECT * FROM BOUNDED_DEVICE WHERE ADDRESS = (:address)")
    fun getBoundDeviceByMac(address: String): List<BoundedDeviceTable>

    /**
     * Uses the same filter as getBoundDeviceByMac, but returns only the first matching row, or
     * null when none matches.
     */
    @Query("SELECT * FROM BOUNDED_DEVICE WHERE ADDRESS = (:address)")
    fun getBoundDeviceByMac1(address: String): BoundedDeviceTable?

    @Query("SELECT * FROM BOUNDED_DEVICE WHERE TYPE = (:deviceType) and PID = (:pid)")
    fun getBoundDeviceByTypeAddress(deviceType: Int, pid: Int): List<BoundedDeviceTable>

    @Query("DELETE FROM BOUNDED_DEVICE WHERE ADDRESS = (:address)")
    fun deleteByMac(address: String)
}
