/*
 * Declares the sport service. It maps sport type codes and MET levels to resources and formatted
 * text, and it saves, syncs and uploads sport records. The record-list and today-total loaders
 * take a CoroutineScope and hand results to a callback, while the DB list and detail fetch are
 * suspend functions.
 */
package com.caldatro.lib_service

import android.content.Context
import com.caldatro.lib_room.table.SportTable
import com.caldatro.lib_service.bean.SportRecordResponse
import com.caldatro.lib_service.bean.SportRecordTotal
import kotlinx.coroutines.CoroutineScope

interface ISportInfo : IProvider {

    override fun init(context: Context?)

    fun getSportSuperType(type: Int): Int

    // 运动图标
    fun getSportDrawable(type: Int): Int

    // 运动图标的url地址
    fun getSportIconUrl(type: Int): String

    // 运动完成提示语
    fun getSportMaxMetLevelRes(maxMet: Int): Int

    // 运动完成代替👨
    val sportManRes: Int

    val sportWoManRes: Int

    // 运动消耗比较图标
    val sportMaxMetLevelManRes: Int

    // 运动等级颜色
    fun getSportMaxMetLevelColor(maxMet: Int): Int

    // 运动等级
    fun getSportMaxMetLevel(maxMet: Int): Int

    fun getSportCal(totalKcal: Int): String

    fun getSportDistance(sportType: Int, totalDistance: Float): String

    fun getSportDuration(duration: Int): String

    fun getSportTime(recordTime: Long): String

    fun saveSportData(sportDatas: List<Any>)

    fun syncNetSportRecord()

    fun checkAndUploadSportData(tag: String)

    fun jumpSportRecord(context: Context, recordTime: String, sportType: Int)

    /**
     * Results arrive through the callback rather than a return value, and the nullable isDelete is
     * passed through as given.
     */
    fun getSportRecord(
        scope: CoroutineScope,
        isDelete: Int?,
        resultsListerer: (List<SportRecordResponse>) -> Unit,
    )

    /**
     * 获取本地数据库的运动记录列表
     */
    suspend fun getSportRecordListByDB(count: Int): MutableList<SportRecordResponse>

    suspend fun fetchAndSaveSportDetail(recordTime: String): SportTable?

    fun getTodaySportTotal(
        scope: CoroutineScope,
        superType: Int = 0,
        results: (SportRecordTotal) -> Unit,
    )

    /**
     * Paired with updateUploadState, which takes the new uploading flag.
     */
    val uploadState: Boolean

    fun updateUploadState(isUploading: Boolean)


    fun updateLocalSportData()

}
