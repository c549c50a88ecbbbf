/*
 * Backs the woman-health screen by fetching menstrual records, saved symptom remarks and the
 * symptom catalogue from WomanRepository through launchWithLoading. Millisecond times are divided
 * by 1000 before being sent. Remarks and catalogue go to StateLiveData, while menstrual records go
 * to syncMenstrualToDb. Calendar months pass through a 300 ms throttled updater into
 * healthDateMap.
 */
package com.caldatro.module_home.v2.womanhealth

import com.brarivia.lib_base.entity.ApiLsResponse
import android.app.Application
import androidx.collection.ArrayMap
import androidx.lifecycle.viewModelScope
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_common.utils.throttleLatest
import com.brarivia.lib_base.utils.TAG
import com.caldatro.module_device.util.ext.mmkv
import com.caldatro.module_home.bean.WomanHealthDateBean
import com.caldatro.module_home.bean.WomanMenstrualBean
import com.caldatro.module_home.bean.WomanMenstrualUiBean
import com.caldatro.module_home.bean.WomanSymptomBean
import com.caldatro.module_home.bean.WomanSymptomSaveBean
import com.caldatro.module_home.manager.PredictionManger
import com.caldatro.module_home.manager.WomanDbManger
import com.caldatro.module_home.repository.WomanRepository
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.entity.ApiSuccessResponse
import com.brarivia.lib_base.observer.StateLiveData
import unnamed.OtaPackageHelper
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class WomanHealthViewModel(
    application: Application
) : BaseViewModel(application) {
    val repository: WomanRepository by lazy { WomanRepository() }
    /**
     * getSymptomsConfig may set this twice: first from the local cache, then from the remote
     * response.
     */
    val symptomsLiveData = StateLiveData<List<WomanSymptomBean>>()
    // 内存缓存：symptomCode -> Children 映射表
    val symptomChildrenMap = HashMap<String, WomanSymptomBean.Children>()
    /**
     * Filled by getSymptoms. getRemarkByDate finds nothing until a response with data has arrived.
     */
    val saveRemarksLiveData = StateLiveData<List<WomanSymptomSaveBean>>()

    /**
     * null means records are not loaded yet. An empty list means they were loaded and none
     * remained after the future-date filter.
     */
    val menstrualFlow = MutableStateFlow<List<WomanMenstrualUiBean>?>(null)


    /**
     * 按日期查找已保存的症状记录（按当天 0 点的秒级时间戳匹配）
     */
    fun getRemarkByDate(localDate: LocalDate): WomanSymptomSaveBean? {
        val remarks = saveRemarksLiveData.value?.data ?: return null
        for (item in remarks) {
            val instant = localDate.atStartOfDay(ZoneId.systemDefault()).toInstant()
            val date = Date.from(instant)
            // A remark matches only if remarkTime equals the start of localDate in the system zone
            // in whole seconds, so a remark stored at any other second of that day is missed.
            if (item.remarkTime ==date.time/1000) {
                return WomanSymptomSaveBean(
                    item.remarkTime,
                    item.symptoms, item.menstrualVolume
                )
            }
        }
        return null
    }

    val selectedTimestamps = HashSet<Long>()

    /**
     * Accumulates months from calendarUpdater: putAll keeps earlier months and overwrites keys a
     * newly computed month repeats.
     */
    val healthDateMap = HashMap<String, WomanHealthDateBean>()

    val dateBeanMap = HashMap<String, WomanHealthDateBean>()

    fun getMenstrual4Service(
        mStart: Long,
        mEnd: Long
    ) {
        // Integer division turns milliseconds into whole seconds, so 1500 becomes 1.
        val postMap = hashMapOf<String, Any>(
            "startTime" to mStart/1000,
            "endTime" to mEnd / 1000
        )
        launchWithLoading(
            false,
            false,
            { repository.getMenstrual(postMap) },
            {
                // A null list skips the sync. Otherwise syncMenstrualToDb runs in a new IO
                // coroutine, whose scope is its receiver, so the callback does not wait for it.
                it.data?.let { list ->
                    viewModelScope.launch(Dispatchers.IO) {
                        syncMenstrualToDb(list)
                    }
                }
            },
            null
        )
    }

    fun getSymptoms(mStart: Long, mEnd: Long) {
        val postMap = hashMapOf<String, Any>(
            "startTime" to mStart/1000,
            "endTime" to mEnd/1000
        )
        launchWithLoading(
            false,
            false,
            { repository.getSymptoms(postMap) },
            {
                it.data?.let {
                    // A null payload leaves the previous remarks in place.
                    saveRemarksLiveData.setValue(ApiSuccessResponse(it))
                }
            },
            null
        )
    }

    /**
     * 加载症状配置：优先读取本地，静默同步远程
     */
    fun getSymptomsConfig() {
        val configKey = "getSymptomsConfig"

        val cachedJson = mmkv.decodeString(configKey, "")

        // 1. 只要有本地数据，直接展示
        if (!cachedJson.isNullOrEmpty()) {
            try {
                // The !! turns a null parse into an exception that the catch below swallows with
                // parse errors, so a bad cache just waits for remote data.
                val localData = OtaPackageHelper.parseJsonList(
                    Array<WomanSymptomBean>::class.java,
                    cachedJson
                )!!

                if (localData.isNotEmpty()) {
                    // 在内存中建立 Map：把所有 Children 的 code 作为 Key，child 作为 Value
                    localData.forEach { bean ->
                        bean.children.forEach { child ->
                            symptomChildrenMap[child.symptomCode] = child
                        }
                    }

                    // 更新 UI 状态为成功
                    symptomsLiveData.setValue(ApiSuccessResponse(localData))
                }
            } catch (e: Exception) {
                // 解析失败就忽略，等待远程数据覆盖
            }
        }

        // 2. 发起远程请求
        launchWithLoading(
            false,
            false,
            { repository.getSymptomsConfig(ArrayMap()) },
            {
                // Remote children overwrite cached ones by symptomCode. Codes only in the cache
                // stay in the map, and an empty non-null list still replaces symptomsLiveData.
                it.data?.let { freshList ->
                    // 用远程数据刷新内存映射与 UI
                    freshList.forEach { bean ->
                        bean.children.forEach { child ->
                            symptomChildrenMap[child.symptomCode] = child
                        }
                    }
                    symptomsLiveData.setValue(ApiSuccessResponse(freshList))
                }
            },
            null
        )
    }

    suspend fun updatePrediction(
        mensLength: Int,
        periodLength: Int,
        term: Long,
        openSmart: Boolean
    ): ApiLsResponse<String?> {
        // term is sent in seconds and forecast as 1 or 0 from openSmart. The call suspends until
        // saveConfig returns and leaves the response to the caller.
        val postMap = hashMapOf<String, Any>()
        postMap["menstruationLength"] = mensLength
        postMap["periodLength"] = periodLength
        postMap["latestMenstruationDay"] = term / 1000
        if (openSmart) {
            postMap["forecast"] = 1
        } else {
            postMap["forecast"] = 0
        }
        return repository.saveConfig(postMap)
    }
    /**
     * 创建一个更新管理器，间隔 300ms
     */
    private val calendarUpdater = throttleLatest<LocalDate>(
        coroutineScope = viewModelScope,
        intervalMs = 300,
        destinationFunction = { date ->
            val month = YearMonth.from(date)
            healthDateMap.putAll(PredictionManger.getInstance().getPredictionMonths(month, month))
            PredictionManger.getInstance().predictionMap.postValue(healthDateMap)
        }
    )

    /**
     * calendarUpdater, throttled at 300 ms in viewModelScope, computes only the selected month,
     * merges it into healthDateMap and posts that same map instance, so later merges change the
     * object observers hold.
     */
    fun updateOneMonthCalendar(selectedDate: LocalDate) {
        calendarUpdater(selectedDate)
        LogUtil.log("更新日历 updateOneMonthCalendar  添加更新")
    }

    /**
     * The device config is sent first. Then, on IO, the local records are copied into a list and
     * uploaded under "data", and the response is not used.
     */
    fun updateAllPeriod2Server() {
        PredictionManger.setWomenHealthConfig2Device()
        //把数据库本地item转成上传的数据
        viewModelScope.launch(Dispatchers.IO) {
            val localItems = mutableListOf<WomanMenstrualBean>()
            localItems.addAll(WomanDbManger.getInstance().menstrualBeanList)
            val postMap = hashMapOf<String, Any>("data" to localItems)
            LogUtil.logTag(TAG, "saveRemarkBatch $localItems")
            launchWithLoading(
                false,
                false,
                { repository.saveRemarkBatch(postMap) },
                {
                    it.data?.let {

                    }
                },
                null
            )

        }
    }


}
