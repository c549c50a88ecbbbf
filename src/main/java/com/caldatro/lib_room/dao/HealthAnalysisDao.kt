/*
 * Room queries for HEALTH_ANALYSIS_ENTITY: inserts replace on a key clash, and reads select by
 * RECORD_DATE, by upload state or by page. getDataByRange includes startDate but excludes endDate,
 * so 100 to 200 returns dates 100 through 199.
 */
package com.caldatro.lib_room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.caldatro.lib_room.table.HealthAnalysisTable

@Dao
interface HealthAnalysisDao {
    //插入数据到健康分析表中
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: HealthAnalysisTable)

    //插入数据到健康分析表中
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertList(item: MutableList<HealthAnalysisTable>)

    //查询所有数据按时间排序
    @Query("SELECT * FROM HEALTH_ANALYSIS_ENTITY WHERE  RECORD_DATE > 0 ORDER BY RECORD_DATE DESC")
    fun getAllOrderDesc(): List<HealthAnalysisTable>

    @Query("DELETE FROM HEALTH_ANALYSIS_ENTITY")
    fun deleteAllData()

    /**
     * Returns rows newest first. With 20 rows per page, page 3 is offset 40 and limit 20, which
     * gives rows 41 to 60. Unlike getAllOrderDesc, this includes rows whose RECORD_DATE is 0 or
     * less.
     */
    @Query("SELECT * FROM HEALTH_ANALYSIS_ENTITY ORDER BY RECORD_DATE DESC LIMIT :limit OFFSET :offset")
    fun getDataByPage(offset: Int, limit:Int): MutableList<HealthAnalysisTable>

    //查询所有未上传数据
    @Query("SELECT * FROM HEALTH_ANALYSIS_ENTITY WHERE IS_UPLOAD = 0 AND DATA_SOURCE = 0")
    fun getNotUploadData(): List<HealthAnalysisTable>


    //按日期查询数据
    @Query("SELECT * FROM HEALTH_ANALYSIS_ENTITY WHERE RECORD_DATE = :recordDate")
    fun getHealthAnalysisByDate(recordDate: Long): HealthAnalysisTable?


    //按日期范围查询数据
    @Query("SELECT * FROM HEALTH_ANALYSIS_ENTITY WHERE  RECORD_DATE >= :startDate AND RECORD_DATE < :endDate ORDER BY RECORD_DATE ASC")
    fun getDataByRange(startDate: Long, endDate: Long):MutableList<HealthAnalysisTable>
}
