/*
 * Loads one sport record's detail for display and deletes records remotely. getDetailData first
 * looks the record up in the local Room database; a complete local record is converted and
 * published to runningData at once, while a missing or incomplete one falls back to a network
 * request through the shared repository, whose response goes through the same parseUi step.
 * sportRecord keeps whatever the local lookup returned, including null, so callers can read it
 * after the call.
 */
package com.caldatro.hayloufun.sport.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.caldatro.AppDatabase
import com.caldatro.hayloufun.sport.bean.SportNetBean
import com.caldatro.hayloufun.sport.bean.SportNetBean.Companion.toSportTable
import com.caldatro.hayloufun.sport.bean.SportNetBean.Companion.toSportRunningData
import com.caldatro.hayloufun.sport.bean.SportRunningData
import com.caldatro.hayloufun.sport.repository.SportRepository
import com.caldatro.lib_room.table.SportTable
import com.brarivia.lib_base.base.BaseViewModel
import rf.LogExporter

open class SportDetailViewModel(application: Application) : BaseViewModel(application) {

    val repositoryLazy = lazy {
        SportRepository()
    }

    private val detailData = MutableLiveData<Any>()

    val loading = MutableLiveData<Boolean>()
    val runningData = MutableLiveData<SportRunningData>()

    private val extraLazy = lazy(androidx.lifecycle.viewmodel.compose.a_2(3))

    var sportRecord: SportTable? = null

    /**
     * recordTime is seconds as text; a non-numeric value becomes 0 for the local lookup, yet the
     * network request still sends the original string. Because runningData is set through value,
     * call this on the main thread, where the database query also runs.
     */
    fun getDetailData(recordTime: String) {
        val sportDao = AppDatabase.getInstance().sportDao()
        // seconds to milliseconds
        val sportRecord =
            sportDao.getSportForRecordTime((recordTime?.toLongOrNull() ?: 0L) * 1000)
        this.sportRecord = sportRecord
        // A record flagged isNoAllData is treated like a missing one and fetched again from the
        // network.
        if (sportRecord != null && !sportRecord.isNoAllData) {
            val sportRunningData = sportRecord.toSportRunningData()
            sportRunningData.parseUi()
            runningData.value = sportRunningData
            return
        }

        LogExporter.writeLog("请求网络运动记录数据", 1004)
        launchWithLoading(true, false, {
            repositoryLazy.value.getSportDetail(linkedMapOf<String, Any>("recordTime" to recordTime))
        }, { response -> val bean = response.data?.takeIf { response.isSuccess } ?: return@launchWithLoading
            runningData.value = parseNetSportData(bean)
        }, error = {

        })
    }

    private fun parseNetSportData(bean: SportNetBean): SportRunningData {
        val sportRunningData = bean.toSportTable(true).toSportRunningData()
        sportRunningData.parseUi()
        return sportRunningData
    }

    fun deleteSportRecord(recordTime: Long, userId: String, reason: String) {
        launchWithLoading(false, false, {
            repositoryLazy.value.deleteSportRecord(linkedMapOf<String, Any>("userId" to userId, "recordTime" to recordTime))
        },
                         {
                         },
                         error = null)
    }

}
