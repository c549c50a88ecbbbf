package androidx.navigation.internal

import android.support.v4.media.d_2
import androidx.navigation.NavDestination
import androidx.sqlite.SQLiteConnection

import com.caldatro.haylou.utils.LanguageHandler
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_room.dao.HeartRateDataDao_Impl
import com.caldatro.lib_room.table.SleepDataTable
import com.caldatro.module_device.dial.dynamic.DialDiyDynamicFragment
import com.caldatro.module_device.dial.ui.DialDetailsFragment
import com.caldatro.module_device.entity.DeviceOtaInfo
import com.caldatro.module_device.entity.RepeatTime
import com.caldatro.module_device.setting.activity.AddAlarmActivity
import com.caldatro.module_device.setting.activity.DeviceConfigActivity
import com.caldatro.module_device.setting.activity.DeviceSosTelephoneActivity
import com.caldatro.module_home.bean.MaxMetDetailsBean
import com.caldatro.module_home.bean.SleepDetailsBean
import com.caldatro.module_home.bean.WomanSymptomSaveBean
import com.caldatro.module_home.v2.womanhealth.WomanHealthViewModel
import com.caldatro.module_home.view.activity.SleepDetailsActivity
import com.caldatro.module_home.view.fragment.HomeFragment
import com.caldatro.module_home.view.fragment.MaxMetDetailsYearFragment
import com.caldatro.module_login.view.activity.VerificationCodeActivity
import com.brarivia.lib_base.entity.ApiLsResponse
import com.brarivia.protocol.data.bean.SosInfo

import app.util2.HealthDetailsMapper

import java.time.temporal.TemporalAdjusters

import kotlinx.coroutines.internal.ExceptionsConstructorKt

/**
 * Single-argument callback; [tag] selects which handler runs for [target].
 */
class f(@JvmField val target: Any?, @JvmField val tag: Int) : (Any?) -> Any? {

    /**
     * Each tag fixes the types of target and value, and a mismatched pair throws
     * ClassCastException. Tags 0 to 11 have their own branch; any other tag is handled by the last
     * branch, which expects a Function1 target and a Throwable value.
     */
    override fun invoke(value: Any?): Any? {
        return when (tag) {
            0 -> NavControllerImpl.f(target as NavControllerImpl, value as NavDestination)
            1 -> HeartRateDataDao_Impl.queryHeartRateData(target as HeartRateDataDao_Impl, value as SQLiteConnection)
            2 -> {
                val fragment = target as DialDiyDynamicFragment
                val filePath = value as String
                fragment.applyFilePath(filePath)
                Unit
            }
            3 -> {
                val fragment = target as DialDetailsFragment
                fragment.refresh()
                // The flag is set only after refresh() returns, so it stays unset if refresh
                // throws.
                fragment.refreshed = true
                Unit
            }
            4 -> AddAlarmActivity.onRepeatTimeSelected(target as AddAlarmActivity, value as RepeatTime)
            5 -> DeviceConfigActivity.onOtaInfoChanged(target as DeviceConfigActivity, value as DeviceOtaInfo)
            6 -> DeviceSosTelephoneActivity.onSosInfoChanged(target as DeviceSosTelephoneActivity, value as SosInfo)
            7 -> {
                val model = target as WomanHealthViewModel
                val response = value as ApiLsResponse<*>
                @Suppress("UNCHECKED_CAST")
                val data = response.data as List<WomanSymptomSaveBean>?
                if (data != null) {
                    // Days that carry a menstrual volume or at least one symptom
                    val remarkTimes = data
                        .filter { it.menstrualVolume.isNotEmpty() || !it.symptoms.isNullOrEmpty() }
                        .map { it.remarkTime }
                        .toHashSet()
                    // Times are only added here, never removed, so days from earlier responses
                    // stay in the model.
                    model.remarkTimes.addAll(remarkTimes)
                }
                // The result is published even when data is null, so observers also receive empty
                // or failed responses.
                model.symptomResult.setValue(response.uncheckedCast())
                Unit
            }
            8 -> SleepDetailsActivity.onLoadingStateChanged(target as SleepDetailsActivity, value as Boolean?)
            9 -> {
                val fragment = target as HomeFragment
                val table = value as SleepDataTable?
                LogUtil.log(fragment.logTag, "数据库回调getSleepLiveDataByToDay $table")
                val items = fragment.viewModel.homeItems.value
                if (items != null) {
                    // Every sleep card in the list is updated, not just the first, and each one is
                    // redrawn at its own position.
                    items.forEachIndexed { index, item ->
                        // Item type 8 is the sleep card
                        if (item.multiType.itemType == 8) {
                            if (table != null) {
                                items[index].sleepDetails = HealthDetailsMapper.sleepToDetails(table)
                            } else {
                                // A null table replaces the card's details with an empty list, so
                                // the card does not keep values from an earlier callback.
                                items[index].sleepDetails = SleepDetailsBean.SleepDetailsList()
                            }
                            fragment.adapter.notifyItemChanged(index)
                        }
                    }
                }
                Unit
            }
            10 -> {
                val fragment = target as MaxMetDetailsYearFragment
                val bean = value as MaxMetDetailsBean?
                val logTag = fragment.logTag
                val maxMetList = fragment.maxMetList
                LogUtil.log(logTag, "heartYearDataEntity 服务端返回的数据:$bean")
                // Fails with a NullPointerException if the adjusted date is null.
                val date = fragment.selectedDate.with(TemporalAdjusters.firstDayOfYear())!!
                val yearStart = d_2.e(date, "from(...)")
                if (bean != null) {
                    // Runs only for a non-null bean and always appends exactly 12 values, one per
                    // offset from 0 to 11.
                    for (offset in 0 until 12) {
                        val monthDate = DateUtils2.getMonthStart(DateUtils2.addMonths(yearStart, -offset))!!
                        val viewModel = fragment.viewModel
                        val dataList = bean.list
                        val monthText = DateUtils2.formatDate(monthDate, "yyyy/MM")
                        // Entry of the matching month, or an empty one
                        var details = MaxMetDetailsBean.MaxMetDetailsList()
                        if (dataList.isNotEmpty()) {
                            val match = dataList.firstOrNull {
                                kotlin.text.p.w("${it.year}/${it.month}", monthText, false)
                            }
                            if (match != null) {
                                details = match
                            }
                        }
                        // The list is appended to and never cleared here, so each callback adds to
                        // the values already held.
                        maxMetList.add(details.maxMet)
                    }
                    LogUtil.log(logTag, "heartYearDataEntity 服务端的数据和本地当天数据averageHeartList:$maxMetList")
                }
                fragment.mBinding.layoutHeader.tvDate.text = ""
                fragment.mBinding.tvMaxMet.text = LanguageHandler.formatNumber(0)
                // The chart takes a zero-based month index, so June (monthValue 6) becomes 5.
                fragment.mBinding.chartView.setData(fragment.selectedDate.monthValue - 1, maxMetList)
                Unit
            }
            11 -> VerificationCodeActivity.onVerificationCodeResult(target as VerificationCodeActivity, value as String)
            else -> ExceptionsConstructorKt.b(target as Function1<*, *>, value as Throwable)
        }
    }
}

// Lets the expected LiveData type decide the response's type argument.
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.uncheckedCast(): T = this as T
