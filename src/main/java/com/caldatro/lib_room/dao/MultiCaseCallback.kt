/*
 * Dispatches one callback by switchingField to one of six actions: alarm deletion by MAC,
 * privacy-page setup, today's step refresh on the home screen, a success handler for a month
 * chart, heart-day network data, or saving person-info targets. The step branch filters out stale
 * rows and debounces refresh scheduling through the fragment's handler. The other branches pass
 * their argument to the chosen screen or view model.
 */
package com.caldatro.lib_room.dao

import androidx.sqlite.SQLiteConnection
import app.error.AlertHandler
import com.brivenor.module_mine.viewmodel.DispatchingLambda
import com.caldatro.lib_common.ktx.DateTimeUtils
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_room.table.StepDataTable
import com.caldatro.module_home.view.activity.PrivacyPolicyWebViewActivity
import com.caldatro.module_home.view.fragment.HomeFragment
import com.caldatro.module_home.view.fragment.MaxMetDetailsMonthFragment
import com.caldatro.module_home.viewmodel.HeartViewModel
import com.caldatro.module_login.view.activity.PersonInfoTargetActivity
import com.brarivia.lib_base.entity.ApiLsResponse
import com.brarivia.lib_base.observer.StateLiveData
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

/**
 * Shared callback whose behaviour is selected by [switchingField].
 */
class MultiCaseCallback(
    private val params: Any?,
    private val switchingField: Int,
) : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? = when (switchingField) {
        0 -> AlarmDao_Impl.deleteByMacStatement(params as String, it as SQLiteConnection)
        1 -> PrivacyPolicyWebViewActivity.configureCollector(
            params as PrivacyPolicyWebViewActivity, it as AlertHandler
        )
        2 -> run {
            val fragment = params as HomeFragment
            val table = it as StepDataTable?
            val logTag = fragment.logTag
            val refreshRunnable = fragment.refreshRunnable
            val handler = fragment.handler
            LogUtil.d(logTag, "数据库回调getStepLiveDataByToDay $table")
            // A null table skips the date checks and still schedules a refresh. A row with no
            // record date, or one that does not match today, returns without scheduling.
            if (table != null) {
                val recordDate = table.recordDate
                if (recordDate == null) {
                    LogUtil.d(logTag, "getStepLiveDataByToDay 记录时间和当天不同")
                    return@run Unit
                }
                val time = recordDate.time
                // Today's start is local midnight in the system zone, and the stored millisecond
                // time must equal its normalized value exactly.
                val startOfToday = Date.from(LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant())
                if (time != DateTimeUtils.normalizeTime(startOfToday.time)) {
                    LogUtil.d(logTag, "getStepLiveDataByToDay 记录时间和当天不同")
                    return@run Unit
                }
            }
            // Debounce: only the last update within one second triggers the refresh
            handler.removeCallbacks(refreshRunnable)
            // For example, updates at 0 ms and 400 ms leave one pending refresh, which runs at
            // 1400 ms.
            handler.postDelayed(refreshRunnable, 1000L)
            Unit
        }
        3 -> {
            val fragment = params as MaxMetDetailsMonthFragment
            val callbacks = it as StateLiveData.Callbacks
            callbacks.onSuccess = DispatchingLambda(fragment, 16)
            Unit
        }
        4 -> {
            val model = params as HeartViewModel
            val response = it as ApiLsResponse<*>
            // The response is published as it is, whether it failed or not, before logging.
            model.heartDayData.value = response
            LogUtil.i(model.logTag, "getHeartDayData 网络 $response")
            Unit
        }
        else -> PersonInfoTargetActivity.saveTargetsAndFinish(
            params as PersonInfoTargetActivity, it as String
        )
    }
}
