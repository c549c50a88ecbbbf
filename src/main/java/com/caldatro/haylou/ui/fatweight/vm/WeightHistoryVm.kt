/*
 * Loads a weight user's history through FatWeightRepository: the dates that have records within a
 * range, and the records of one day. setCurrentWeightInfo must run first, because both queries
 * force-unwrap the member id it stores. Date results are appended to weightDateListLiveDate, while
 * day results replace weightRecordLiveData.
 */
package com.caldatro.haylou.ui.fatweight.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.caldatro.haylou.base.BaseViewModel
import com.caldatro.haylou.ui.fatweight.api.FatWeightRepository
import com.caldatro.haylou.ui.fatweight.data.WeightHistoryEntity
import com.caldatro.haylou.ui.fatweight.data.WeightUserInfoEntity
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.delay

/**
 * 历史体重 ViewModel
 */
class WeightHistoryVm(application: Application) : BaseViewModel(application) {
    private var mCurrentWeightInfo: WeightUserInfoEntity? = null
    internal var mCurrentUserMemberId: String? = null
    internal val mWeightRepository: FatWeightRepository = FatWeightRepository()

    val weightDateListLiveDate = MutableLiveData<List<String>>()
    val weightRecordLiveData = MutableLiveData<List<WeightHistoryEntity>>()

    init {
        // Seeded empty so that the first date query has a list to append to.
        weightDateListLiveDate.value = mutableListOf()
    }

    /**
     * 查询有记录的日期列表
     */
    fun getWeightRecordDates(queryStartDate: Date, queryEndDate: Date) {
        launchUI {
            val result = request {
                // Bounds are sent in whole seconds, so 1,700,000,123,456 ms becomes 1,700,000,123.
                val startTimeMillis = queryStartDate.time / 1000
                val endTimeMillis = queryEndDate.time / 1000
                mWeightRepository.getWeightRecordDateList(
                    mCurrentUserMemberId!!,
                    startTimeMillis,
                    endTimeMillis
                )
            }
            result.collect {
                // Each range query adds to the dates already loaded instead of replacing them; if
                // the cached value were null, the result would stay null.
                val cacheList = weightDateListLiveDate.value
                val addList = cacheList?.toMutableList()
                addList?.addAll(it)
                weightDateListLiveDate.value = addList
            }
        }
    }

    fun getWeightRecordListByDate(queryDate: Date) {
        launchUI {
            val result = request {
                delay(100)
                // Start of the queried day in seconds
                val calendar = Calendar.getInstance()
                calendar.time = queryDate
                // Hour, minute and second are zeroed but milliseconds are not, so 14:35:20.750
                // becomes 00:00:00.750, which the division below still turns into the midnight
                // second.
                calendar.set(Calendar.HOUR_OF_DAY, 0)
                calendar.set(Calendar.MINUTE, 0)
                calendar.set(Calendar.SECOND, 0)
                val beginTime = calendar.timeInMillis / 1000
                mWeightRepository.getWeightRecordListByDate(
                    mCurrentUserMemberId!!,
                    beginTime
                )
            }
            result.collect {
                // Orders the day's records by recordTime ascending, earliest first.
                val sortedByDescending = it.sortedBy { it.recordTime }
                weightRecordLiveData.value = sortedByDescending
            }
        }
    }

    fun setCurrentWeightInfo(weightUserInfo: WeightUserInfoEntity?) {
        mCurrentWeightInfo = weightUserInfo
        // A null entity clears the member id, so any query made afterwards throws at its !!
        // unwrap.
        mCurrentUserMemberId = weightUserInfo?.memberId
    }
}
