/*
 * Keeps a per-projectNo history of recent dial plates. Rows of type 1 are DIY plates, which also
 * own a background file and a preview file on disk. insertRecentDialPlate is the write path: it
 * lowercases ids, upserts the rows, then trims the DIY count and the total count. Trimming deletes
 * the oldest rows by updateTime. Deletions go through delete, so the rows and the files of DIY
 * plates are removed together.
 */
package com.caldatro.lib_room.dao

import androidx.annotation.IntRange
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.caldatro.lib_room.table.RecentDialPlate
import java.io.File
import kotlinx.coroutines.flow.Flow

@Dao
abstract class RecentDialPlateDao {

    /**
     * Counts every type, including DIY, so the total limit also covers DIY plates.
     */
    @Query("SELECT COUNT(projectNo) FROM RecentDialPlateTable WHERE projectNo = :projectNo")
    abstract fun getRecentDialPlateCount(projectNo: String): Int

    @Query("SELECT COUNT(projectNo) FROM RecentDialPlateTable WHERE projectNo = :projectNo AND type = 1")
    abstract fun getRecentDiyCount(projectNo: String): Int

    @Query("SELECT * FROM RecentDialPlateTable WHERE type = 1 AND projectNo = :projectNo ORDER BY updateTime DESC")
    abstract fun getAllRecentCustomDialPlateFlow(projectNo: String): Flow<List<RecentDialPlate>>

    @Query("SELECT * FROM RecentDialPlateTable WHERE type = 1 AND projectNo = :projectNo ORDER BY updateTime DESC")
    abstract fun getRecentDiyDialPlate(projectNo: String): List<RecentDialPlate>

    @Query("SELECT * FROM RecentDialPlateTable WHERE projectNo = :projectNo ORDER BY updateTime DESC")
    abstract fun getAllRecentDialPlate(projectNo: String): Flow<List<RecentDialPlate>>

    /**
     * COLLATE NOCASE lets dialId match whatever its case. The list overload below compares
     * exactly, so its ids must match the lowercase form that insertRecentDialPlate stores.
     */
    @Query("SELECT * FROM RecentDialPlateTable WHERE projectNo = :projectNo AND dialPlateId = :dialId COLLATE NOCASE")
    abstract fun getRecentDialPlate(projectNo: String, dialId: String): RecentDialPlate?

    @Query("SELECT * FROM RecentDialPlateTable WHERE projectNo = :projectNo AND dialPlateId IN (:dialIdList)")
    abstract fun getRecentDialPlate(projectNo: String, dialIdList: List<String>): List<RecentDialPlate>

    /**
     * limit is how many of the oldest rows to return, and callers pass the surplus over the
     * maximum.
     */
    @Query("SELECT * FROM RecentDialPlateTable WHERE projectNo = :projectNo ORDER BY updateTime ASC LIMIT :limit")
    abstract fun getOldDialPlate(projectNo: String, @IntRange(1) limit: Int = 1): List<RecentDialPlate>

    @Query("SELECT * FROM RecentDialPlateTable WHERE type = 1 AND projectNo = :projectNo ORDER BY updateTime ASC LIMIT :limit")
    abstract fun getOldDiyDialPlate(projectNo: String, @IntRange(1) limit: Int = 1): List<RecentDialPlate>

    @Query("SELECT * FROM RecentDialPlateTable WHERE type = 1 AND projectNo = :projectNo ORDER BY updateTime DESC  LIMIT 1")
    abstract fun getNewCustomDialPlate(projectNo: String): RecentDialPlate?

    /**
     * @see insertRecentDialPlate
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun doInsertRecentDialPlate(plates: List<RecentDialPlate>): List<Long>

    @Query("DELETE FROM RecentDialPlateTable")
    abstract fun deleteAll()

    @Delete
    abstract fun deleteDialPlate(recentDialPlates: List<RecentDialPlate>)

    /**
     * The rows are deleted first, then the files of each given plate, whether or not its row was
     * present.
     */
    fun delete(recentDialPlates: List<RecentDialPlate>) {
        deleteDialPlate(recentDialPlates)
        recentDialPlates.forEach { dialPlate ->
            deleteDiyDialPic(dialPlate)
        }
    }

    private fun deleteDiyDialPic(dialPlate: RecentDialPlate) {
        // Only DIY plates have files removed here. Other types are only removed from the table.
        if (dialPlate.type == 1) {
            val diyFile = File(dialPlate.otherConfig?.dialPlateBg ?: "")
            if (diyFile.exists()) {
                diyFile.delete()
            }
            val previewFile = File(dialPlate.dialPrewIcon)
            if (previewFile.exists()) {
                previewFile.delete()
            }
        }
    }

    /**
     * 如果最近表盘超过 [maxRecent] [diyMaxRecent] 时自动删除旧数据
     */
    fun insertRecentDialPlate(
        recentDialPlates: List<RecentDialPlate>,
        @IntRange(from = 10) maxRecent: Int = 50,
        @IntRange(from = 2) diyMaxRecent: Int = 10
    ): List<Long> {
        // Returning early avoids reading index 0 of an empty list below.
        if (recentDialPlates.isEmpty()) {
            return emptyList()
        }
        recentDialPlates.forEach {
            // The ids are lowercased in place, so the caller's objects change too and the stored
            // ids are always lowercase.
            it.dialPlateId = it.dialPlateId.lowercase()
        }
        // Trimming uses only the first plate's projectNo. Plates from other projects in the same
        // list are inserted but not trimmed.
        val projectNo = recentDialPlates[0].projectNo
        val ids = doInsertRecentDialPlate(recentDialPlates)
        // 处理diy最近表盘超过最大数量时，自动删除旧数据
        val diyRecentCount = getRecentDiyCount(projectNo)
        // Example: diyMaxRecent 10 and 13 DIY rows means the 3 oldest DIY plates are deleted.
        if (diyRecentCount > diyMaxRecent) {
            val diyDeleteDialPlates = getOldDiyDialPlate(projectNo, diyRecentCount - diyMaxRecent)
            delete(diyDeleteDialPlates)
        }
        // 处理总最近表盘超过最大数量时，自动删除旧数据
        val recentCount = getRecentDialPlateCount(projectNo)
        // This runs after the DIY trim, so it counts what is left. Example: maxRecent 50 and 52
        // rows removes the 2 oldest of any type, which may include DIY plates and their files.
        if (recentCount > maxRecent) {
            val deleteDialPlates = getOldDialPlate(projectNo, recentCount - maxRecent)
            delete(deleteDialPlates)
        }

        // The ids come from the upsert, one per input plate, even if trimming has since deleted
        // some of those rows.
        return ids
    }

}
