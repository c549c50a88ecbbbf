/*
 * Keeps health analysis records in the local database in step with a paged server endpoint and
 * publishes them. todayAnalysis holds one day's record, and historyGroups holds the stored records
 * grouped by month. A history load reads local rows first and uses the oldest record date as the
 * server's endTime. It stores each returned page and starts another round while pages come back
 * full, counting rounds in loadRoundCount up to maxLoadRounds. Today's record comes from a local
 * date-range query, with a one-record server fetch only when that range is empty.
 */
package com.caldatro.module_home.v2.healthanalysis

import android.app.Application
import androidx.collection.ArrayMap
import com.chad.library.adapter.base.entity.node.BaseNode
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.context.AppContextHolder
import com.caldatro.AppDatabase
import com.caldatro.haylou.utils.DateUtils2 as DateUtils
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_room.table.HealthAnalysisTable
import com.caldatro.module_home.repository.HomeRepository
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.base.BaseViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AiHealthViewModel(application: Application) : BaseViewModel(application) {
    private val repository: HomeRepository by lazy { HomeRepository() }
    val todayAnalysis = MutableLiveData<HealthAnalysisTable>()

    private val placeholderAnalysis = HealthAnalysisTable(
        System.currentTimeMillis() / 1000,
        WatchDataHelper.curDeviceAddressObServer.value as String?,
        System.currentTimeMillis() / 1000,
        1,
        1,
        "step", "step",
        "step", "step",
        "step", "step",
        "step", "step",
        "step"
    )

    //=== 历史记录
    val historyGroups = MutableLiveData<List<HealthHistoryMonthRoot>>()
    /**
     * Counts full pages across history rounds for the ViewModel's lifetime. Starting from 0, with
     * pageSize 20 and maxLoadRounds 10, at most ten full pages (200 records) are fetched before
     * rounds stop.
     */
    private var loadRoundCount = 0
    private val pageSize = 20
    private val maxLoadRounds = 10

    /**
     * 根据当前日期拉取今天的一条数据
     */
    private fun fetchTodayHealthAnalysisByService() {
        viewModelScope.launch {
            // Page 1 with size 1, ending now in seconds, asks the server for only its newest
            // record, sent with the local offset string from DateUtils.
            val endTime = System.currentTimeMillis() / 1000
            val param = ArrayMap<String, Any>()
            param["endTime"] = endTime
            param["timeZone"] = DateUtils.getLocalOffsetString()
            param["pageNo"] = 1
            param["pageSize"] = 1
            val bodyLs = repository.healthAnalysisPage(param)
            val tables = bodyLs.data?.records?.map { re ->
                HealthAnalysisTable(
                    re.recordTime, re.deviceId, re.updateTime, 1, 1,
                    re.step, re.heartRate, re.spO2, re.stress, re.bp,
                    re.sleep, re.PAI, re.weight,
                    re.summary
                )
            }
            // The fetched record is stored even when it is not from today. It is only published if
            // its recordDate falls between today's local start and end in seconds, so an older
            // record leaves todayAnalysis unchanged.
            if (!tables.isNullOrEmpty()) {
                AppDatabase.getInstance().healthAnalysisDao().insertList(tables.toMutableList())
                tables.lastOrNull()?.apply {
                    val timeS = DateUtils.startOfDay(Date()).time / 1000
                    val timeE = DateUtils.endOfDay(Date()).time / 1000
                    if (this.recordDate in timeS..timeE) {
                        todayAnalysis.postValue(this)
                    }
                }
            }
        }
    }

    /**
     * time desc
     */
    fun loadLocalHistory(): Long {
        val tables = AppDatabase.getInstance().healthAnalysisDao().getAllOrderDesc()
        val context = AppContextHolder.sContext
        val simpleDateFormat =
            SimpleDateFormat(context.getString(R.string.home_yyyyMM), Locale.ENGLISH)
        // groupBy keeps keys in first-seen order and rows come newest first, so months are listed
        // newest first and each month's items stay newest first. recordDate is in seconds, hence
        // the times 1000 for Date.
        val tablesGroup = tables.groupBy {
            simpleDateFormat.format(Date(it.recordDate * 1000))
        }
        val list = tablesGroup.map {
            val collecInItems = it.value.mapIndexed { index, table ->
                HealthHistoryNodeItem(it.key, table)
            }.toMutableList()
            HealthHistoryMonthRoot(ArrayList<BaseNode>(collecInItems), it.key)
        }
        // Rows are sorted newest first, so this is the oldest record date. An empty table falls
        // back to the current time in seconds.
        val tableLast = tables.lastOrNull()
        val lastRecordDate =
            if (tableLast != null) tableLast.recordDate else System.currentTimeMillis() / 1000
        // postValue is used because loadAllHealthAnalysisTable calls this on an IO coroutine.
        historyGroups.postValue(list)
        return lastRecordDate
    }

    /**
     * 更新当天健康分析
     */
    fun fetchHealthAnalysisTableByTime(startDate: Date, endDate: Date) {
        viewModelScope.launch(Dispatchers.IO) {
            AppDatabase.getInstance().healthAnalysisDao().getDataByRange(
                startDate.time / 1000L, endDate.time / 1000L
            ).also {
                // Posts the first row in range, or null when there is none. Observers are
                // therefore cleared before the server fallback may post today's record.
                todayAnalysis.postValue(it.firstOrNull())
                if (it.isEmpty()) {
                    fetchTodayHealthAnalysisByService()
                }
            }
        }
    }

    /**
     * Unlike the range overload, this never falls back to the server; whatever the DAO returns for
     * this recordDate is posted as is.
     */
    fun fetchHealthAnalysisTableByTime(recordDate: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            AppDatabase
                .getInstance()
                .healthAnalysisDao()
                .getHealthAnalysisByDate(recordDate).let {
                    // 更新当天表数据
                    todayAnalysis.postValue(it)
                }
        }
    }

    fun loadAllHealthAnalysisTable() {
        viewModelScope.launch(Dispatchers.IO) {
            // Local history must load first, because its oldest date bounds the server query.
            val lastRecordDate = loadLocalHistory()
            loadHealthAnalysisForService(lastRecordDate)
        }
    }

    /**
     * （分页）从服务端加载历史数据，endTime 来自 loadLocalHistory()
     */
    private fun loadHealthAnalysisForService(endTime: Long) {
        viewModelScope.launch {
            val param = ArrayMap<String, Any>()
            // For example, if the oldest local record is at 1000 seconds, the server is asked for
            // records up to 999.
            param["endTime"] = endTime - 1// 不含本地已有的这一条记录
            param["timeZone"] = DateUtils.getLocalOffsetString()
            param["pageNo"] = 1
            param["pageSize"] = pageSize
            val bodyLs = repository.healthAnalysisPage(param)
            val tables = bodyLs.data?.records?.map { re ->
                HealthAnalysisTable(
                    re.recordTime, re.deviceId, re.updateTime, 1, 1,
                    re.step, re.heartRate, re.spO2, re.stress, re.bp,
                    re.sleep, re.PAI, re.weight,
                    re.summary
                )
            }
            if (!tables.isNullOrEmpty()) {
                AppDatabase.getInstance().healthAnalysisDao().insertList(tables.toMutableList())
                // A full page means older records may remain. The next round reloads local
                // history, whose new oldest date moves endTime back past the page just stored, and
                // also reposts historyGroups.
                if (tables.size >= pageSize) {
                    loadRoundCount++
                    if (loadRoundCount < maxLoadRounds) {
                        // 满页时递归加载更早的数据
                        loadAllHealthAnalysisTable()
                    }
                } else {// 已无更多数据，刷新本地历史
                    // A shorter, non-empty page is the last one, so reloading shows the newly
                    // stored rows. An empty or null result changes nothing.
                    loadLocalHistory()
                }
            }
        }
    }
}
