/*
 * Backs the women's health screen. It fills a calendar map from cycle predictions, pulls period
 * ranges from the server into the prediction store, uploads the stored period records, and
 * exchanges cycle reminder settings with the watch. The map dateBeans is shared. The throttled
 * single-month path merges new entries into it, while the full refresh replaces its whole
 * contents. When server periods are applied, an UpdateWomanCal event is posted so listeners know
 * to redraw.
 */
package com.caldatro.module_home.viewmodel

import android.app.Application
import androidx.collection.ArrayMap
import androidx.lifecycle.viewModelScope
import com.caldatro.haylou.ext.getWatchControlHelper
import com.caldatro.haylou.ext.requestWhenConnected as requestWatchOp
import com.caldatro.lib_common.ktx.subtractLocalOffset
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_common.utils.ThrottleLatestCollector
import com.caldatro.module_home.bean.UpdateWomanCal
import com.caldatro.module_home.bean.WomanHealthDateBean
import com.caldatro.module_home.bean.WomanSymptomBean
import com.caldatro.module_home.bean.WomanMenstrualBean
import com.caldatro.module_home.bean.WomanSymptomSaveBean
import com.caldatro.module_home.manager.MenstrualSettings
import com.caldatro.module_home.manager.PredictionManger
import com.caldatro.module_home.manager.WomanDbManger
import com.caldatro.module_home.repository.WomanRepository
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.observer.StateLiveData
import com.brarivia.lib_base.utils.AppGlobals
import com.brarivia.protocol.data.bean.WomenHealthConfig
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import rf.LogExporter
import org.greenrobot.eventbus.EventBus
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.HashSet

class WomanHealthViewModel(application: Application) : BaseViewModel(application) {
    val repository by lazy {
        WomanRepository()
    }
    val symptomsState = StateLiveData<List<WomanSymptomBean>>()

    //症状详情表
    val symptomChildren = HashMap<String, WomanSymptomBean.Children>()

    val saveListState = StateLiveData<List<WomanSymptomSaveBean>>()


     // 400ms 节流, 只处理最近一次的日期
     val calendarUpdater = ThrottleLatestCollector(Ref.ObjectRef(), Ref.ObjectRef(), viewModelScope, 400L) { selectedDate: LocalDate ->
        try {
            // Runs at most once per 400 ms with the latest date. Only the month containing that
            // date is predicted, for example any day in March gives the range March to March.
            val month = YearMonth.from(selectedDate)
            // putAll merges the result, so entries for other months stay and entries with the same
            // key are overwritten.
            dateBeans.putAll(PredictionManger.getInstance().getPredictionMonths(month, month))
        } catch (e: Exception) {
            LogUtil.e(e.toString())
            // Stops the loading state on failure, since nothing else here ends it for this path.
            stopLoading()
        }

    }

    var markedDates = HashSet<Long>()
    /**
     * Keyed by the strings that getPredictionMonths returns. It is written by both calendarUpdater
     * and updateAllCalendar.
     */
    var dateBeans = HashMap<String, WomanHealthDateBean>()

    /**
     * 更新单月日历数据
     *
     * @param selectedDate 要更新的月份日期
     */
     fun updateOneMonthCalendar(selectedDate: LocalDate) {
        // Each call only feeds the throttle, so quick calls for several dates load just the last
        // one.
        calendarUpdater.invoke(selectedDate)
        LogUtil.a("更新日历 updateOneMonthCalendar  添加更新")
    }

     fun updateAllCalendar() {

        viewModelScope.launch {
            val data = flow {
                // Builds one batch covering 12 months before through 12 months after the current
                // month.
                emit(PredictionManger.getInstance().getPredictionMonths(YearMonth.now().minusMonths(12), YearMonth.now().plusMonths(12)))
            }

            // Prediction runs on the IO dispatcher, while collect, and therefore the writes to
            // dateBeans, run in viewModelScope. On failure, both catch and onCompletion call
            // stopLoading.
            data
                .flowOn(Dispatchers.IO)
                .catch { e ->
                    LogExporter.writeLog("updateAllCalendar $e", 2004)
                    stopLoading()
                }
                .onStart { showLoading() }
                .onCompletion { stopLoading() }
                .collect { result ->
                    dateBeans.clear()
                    // The map is cleared before putAll, so after a full refresh it holds only this
                    // range.
                    dateBeans.putAll(result)
                }
        }
    }

    /** The saved cycle config from the server. */
    suspend fun fetchConfig() = repository.getConfig(ArrayMap())

    fun syncPredictionAndRemarks() {
        // The current period data is refreshed before the record list is read and uploaded.
        PredictionManger.getInstance().updateNowPeriodData()
        saveRemarkBatch()
    }

    /**
     * 批量保存备注
     */
    fun saveRemarkBatch() {
        val mParams = ArrayList<WomanMenstrualBean>()
        WomanDbManger.instance.apply {
            // The records are copied into a new list, so later changes to the manager's list do
            // not alter what was logged and sent.
            mParams.addAll(menstrualBeanList)
        }
        val params = HashMap<String, Any>()
        params["data"] = mParams
        LogUtil.b(tag, "saveRemarkBatch $mParams")

        launchWithLoading(
            false,
            false,
            {
                // The request result is ignored, because the success callback is empty.
                repository.saveRemarkBatch(params)
            },
            { },
            null
        )
    }

    /**
     * 将女性健康设置发送到手表, 并保存手表返回的设置
     */
    fun sendBleWomenHealthNotify() {

        launchUI {
            requestWatchOp {
                val config = WomenHealthConfig()
                // Both branches set the same five notification flags from MenstrualSettings. Only
                // isIntelligentPrediction differs, and it always equals isSmartForecastEnabled.
                MenstrualSettings.getInstance().isSmartForecastEnabled.let {
                    if (it) {
                        config.isIntelligentPrediction = true
                        config.isPeriodEnd = MenstrualSettings.getInstance().isPeriodEndNotifyEnabled
                        config.isPeriodStart = MenstrualSettings.getInstance().isPeriodStartNotifyEnabled
                        config.isPregnancyEnd = MenstrualSettings.getInstance().isPregnancyEndNotifyEnabled
                        config.isPregnancyStart = MenstrualSettings.getInstance().isPregnancyStartNotifyEnabled
                        config.isMenstrualEnd = MenstrualSettings.getInstance().isDefaultMenstrualEnd
                    } else {
                        config.isIntelligentPrediction = false
                        config.isPeriodEnd = MenstrualSettings.getInstance().isPeriodEndNotifyEnabled
                        config.isPeriodStart = MenstrualSettings.getInstance().isPeriodStartNotifyEnabled
                        config.isPregnancyEnd = MenstrualSettings.getInstance().isPregnancyEndNotifyEnabled
                        config.isPregnancyStart = MenstrualSettings.getInstance().isPregnancyStartNotifyEnabled
                        config.isMenstrualEnd = MenstrualSettings.getInstance().isDefaultMenstrualEnd
                    }
                }
                LogExporter.writeLog("setWomenHealthConfig:${com.google.gson.Gson().toJson(config)}  by V1 WomanHealthViewModel", 4)
                // The safe call skips sending when there is no control helper.
                getWatchControlHelper()?.setWomenHealthConfig(config)
            }.collect {
                LogUtil.b(tag, "女性健康设置 接收 = $it")
                // Every flag is overwritten with the value the watch returned, so the watch's
                // reply replaces the local settings.
                MenstrualSettings.instance.isSmartForecastEnabled = it.isIntelligentPrediction
                MenstrualSettings.instance.isPeriodStartNotifyEnabled = it.isPeriodStart
                MenstrualSettings.instance.isPeriodEndNotifyEnabled = it.isPeriodEnd
                MenstrualSettings.instance.isPregnancyStartNotifyEnabled = it.isPregnancyStart
                MenstrualSettings.instance.isPregnancyEndNotifyEnabled = it.isPregnancyEnd
                MenstrualSettings.instance.isDefaultMenstrualEnd = it.isMenstrualEnd

            }
        }
    }

    /**
    根據日期查找以保存的數據
     */
    fun findSaveByDate( localDate: LocalDate): WomanSymptomSaveBean ?{

        saveListState.value?.data?.forEach {
            // remarkTime is compared in epoch seconds with local midnight of localDate. For
            // example, in UTC+8 that midnight is 16:00 UTC of the previous day, so only a remark
            // stored at exactly that second matches.
            if (it.remarkTime == Date.from(localDate.atStartOfDay(ZoneId.systemDefault()).toInstant()).time/1000){
                // Returns a new bean built from the first match's three fields, not the stored
                // instance.
                return WomanSymptomSaveBean(it.remarkTime , it.symptoms,it.menstrualVolume)
            }
        }
        // Also reached when saveListState has no value or no data.
        return null
    }

    fun getMenstrual4Service(startTime: Long, endTime: Long) {
        val params = HashMap<String, Any>()
        // The milliseconds passed in are sent to the server as seconds, with integer division
        // dropping the remainder.
        params["startTime"] = startTime/1000
        params["endTime"] = endTime/1000
        launchWithLoading(
            false,
            false,
            {
                repository.getMenstrual(params)
            },
            { result ->
                result.data?.let { list ->
                    viewModelScope.launch(Dispatchers.IO) {
                        // This runs on IO after the request succeeds. The event and
                        // updateNowPeriodData follow only after every start has been stored.
                        list.forEach {
                            val start = (it.menstruationStart * 1000).subtractLocalOffset()
                            val end = (it.menstruationEnd * 1000).subtractLocalOffset()
                            // Counts whole days inclusively. An end 4 days after the start gives 4
                            // + 1 = 5, and a partial day is truncated by integer division.
                            val size = ((end - start) / (1000 * 60 * 60 * 24)).toInt() + 1
                            // The server start, converted from seconds to milliseconds and
                            // adjusted the same way, is stored along with the day count.
                            PredictionManger.getInstance().setPeriodStart(size, (it.menstruationStart * 1000).subtractLocalOffset())
                            LogUtil.b(AppGlobals.getLogTag(this), "同步数据到数据库 settingStart 获取服务器经期 $it")
                        }

                        EventBus.getDefault().post(UpdateWomanCal())
                        PredictionManger.getInstance().updateNowPeriodData()
                    }
                }
            },
            null
        )
    }

    fun getSymptoms(startTime: Long, endTime: Long) {
        val params = HashMap<String, Any>()
        params["startTime"] = startTime/1000
        params["endTime"] = endTime/1000
        launchWithLoading(false, false, {
            // The fetched symptoms are not kept, because the success callback is empty.
            repository.getSymptoms(params)
        }, { }, null)
    }

    fun getSymptomsConfig() {
        val params = ArrayMap<String, Any>()
        launchWithLoading(
            false,
            false,{
            repository.getSymptomsConfig(params)
        },{result->
            if (result != null) {
                WomanDbManger.instance.saveSymptomsConfig(result)
            }
        }, null)
    }
}
