/*
 * Offers the USER_INFO table in three forms: a blocking list read, a Flow and a LiveData.
 */
package com.caldatro.lib_room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.caldatro.lib_room.table.UserInfoTable
import kotlinx.coroutines.flow.Flow

@Dao
interface UserInfoDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: UserInfoTable)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: List<UserInfoTable>)

    @Delete
    fun delete(item: UserInfoTable)

    @Query("DELETE FROM USER_INFO")
    fun deleteAllData()

    @Query("SELECT * FROM USER_INFO")
    fun getAllUserInfo(): List<UserInfoTable>

    /**
     * Both observable forms emit the current rows first and again after each change to USER_INFO,
     * so screens follow edits without reloading.
     */
    @Query("SELECT * FROM USER_INFO")
    fun getAllUserInfoFlow(): Flow<List<UserInfoTable>>

    @Query("SELECT * FROM USER_INFO")
    fun getAllUserInfoLiveDate(): LiveData<List<UserInfoTable>>
}
