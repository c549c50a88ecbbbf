/*
 * Shows one day's step details and syncs the sport target with the watch. loadDayData uses the
 * stored row for that day if one exists. Otherwise it asks the repository for the day's range.
 * Both paths publish to stepDetailsLiveData. syncWatchSportTarget sends a SportTarget over the
 * watch connection and passes each non-null result to SportTargetCollector, which updates the user
 * info.
 */
package com.caldatro.module_home.viewmodel

import com.brarivia.lib_base.utils.TAG
import android.app.Application
import androidx.databinding.ObservableField
import com.caldatro.haylou.ext.getWatchControlHelper
import com.caldatro.haylou.ext.requestWhenConnected
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.lib_common.bean.KeyValueParam
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_room.table.StepDataTable
import com.caldatro.module_home.bean.StepDetailsBean
import com.caldatro.module_home.repository.HomeRepository
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.entity.ApiSuccessResponse
import com.brarivia.lib_base.observer.StateLiveData
import com.brarivia.protocol.business.watch.WatchControlHelper
import com.brarivia.protocol.data.SportTarget
import java.util.Date
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import app.util2.CollectionUtils
import app.util2.DeviceDateUtils
import app.util2.HealthDetailsMapper

class DailyActDetailsViewModel(application: Application) : BaseViewModel(application) {
    private val repository by lazy { HomeRepository() }

    val stepDetailsLiveData = StateLiveData<StepDetailsBean.StepDetailsList>()

    /**
     * Menu entries are identified by the keys "1" and "2", so any handler that reacts to a
     * selection must match on these keys.
     */
    val menuItems: ArrayList<KeyValueParam> = CollectionUtils.toArrayList(
        KeyValueParam("1", application.getString(R.string.home_daily_target_manage)),
        KeyValueParam("2", application.getString(R.string.home_daily_date_help))
    )

    init {
        ObservableField<String>(application.getString(R.string.home_daily_date_help))
    }

    fun loadDayData(date: Date) {
        // The day string is the lookup key for the local step table, so its pattern must match the
        // one the stored rows were saved with.
        val dateStr = DateUtils2.formatDate(date, "yyyy-MM-dd")
        val data: StepDataTable? = CommonUtil.getStepDataByDayString(dateStr)
        // A stored row takes priority, so no network request is made for a day that already has
        // local data.
        if(data != null) {
            LogUtil.b(TAG, "getStepDayData 数据库 $data")
            val stepDetailsData = HealthDetailsMapper.stepToDetails(data)
            val result: ApiSuccessResponse<StepDetailsBean.StepDetailsList> = ApiSuccessResponse(stepDetailsData)
            stepDetailsLiveData.setValue(result)
        } else {
            val params: HashMap<String, Any> = HashMap<String, Any>()
            val startTimeMiliSecond = DateUtils2.startOfDay(date).getTime()
            // The server range is in seconds, so 86,400,000 ms becomes 86,400 s.
            val startTimeSecond = startTimeMiliSecond / 1000
            params["startDate"] = startTimeSecond
            val endTimeSecond = DateUtils2.endOfDay(date).getTime() / 1000
            params["endDate"] = endTimeSecond
            params["deviceId"] = DeviceDateUtils.getDeviceId()
            val timeZone = DateUtils2.getLocalOffsetString()
            params["timeZone"] = timeZone
            // The repository result is written to the same LiveData as the local path, so
            // observers need only one subscription.
            launchWithLoading(
                true, // 按需控制加载动画
                false,
                { repository.getStepQueryByDay(params) },
                { stepDetailsLiveData.setValue(it) },
                null
            )
        }
    }

    /**
     * Reads the sport target from the watch and updates the local user info.
     */
    fun syncWatchSportTarget() {
        launchUI {
            // Watches whose config lacks sport target support skip the whole request.
            if(WatchDataHelper.getWatchData().watchConfig.isSupportSportTargetSetting) {
                // The empty catch swallows flow errors, and filterNotNull drops null results, so
                // the collector runs only on a successful non-null SportTarget.
                requestWhenConnected {
                    getWatchControlHelper()?.setSportTarget(
                        SportTarget(
                            0, 0, 0, 0,
                            true, 0f, false
                        )
                    )
                }.catch { }.filterNotNull()
                    .collect(SportTargetCollector(this@DailyActDetailsViewModel))
            }
        }
    }

}
