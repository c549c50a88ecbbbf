package app.callbacks

import androidx.sqlite.SQLiteConnection
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.brivenor.module_mine.viewmodel.ViewActionDispatcher
import com.caldatro.haylou.base.BaseVmActivity
import com.caldatro.haylou.service.watch.nadal.NadalBleManager
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.haylou.utils.LanguageHandler
import com.caldatro.hayloufun.HomeActivity
import com.caldatro.lib_room.dao.SleepDataDao_Impl
import com.caldatro.module_device.search.activity.DeviceScanQrCodeActivity
import com.caldatro.module_device.search.fragment.DeviceNotificationSettingFragment
import com.caldatro.module_home.bean.Spo2DetailsBean
import com.caldatro.module_home.bean.StressDetailsBean
import com.caldatro.module_home.stress.fragment.StressDetailsMonthFragment
import com.caldatro.module_home.stress.viewmodel.StressViewModel
import com.caldatro.module_home.view.activity.SelectMonthWomanCalendarActivity
import com.caldatro.module_home.view.activity.WomanHealthSymptomsActivity
import com.caldatro.module_home.view.fragment.HomeFragment
import com.caldatro.module_home.view.fragment.MaxMetDetailsWeekFragment
import com.caldatro.module_home.view.fragment.ProviderSpanLookup
import com.caldatro.module_home.view.fragment.Spo2DetailsMonthFragment
import com.caldatro.module_home.view.fragment.StepDetailsYearFragment
import com.caldatro.module_home.viewmodel.Spo2ViewModel
import com.caldatro.module_login.view.activity.VerificationCodeActivity
import com.caldatro.module_login.viewmodel.LoginViewModel
import com.yc.nadalsdk.bean.Response
import com.brarivia.lib_base.ext.showToastWithDuration
import com.brarivia.lib_base.observer.StateLiveData
import com.brarivia.protocol.util.ProtocolLog
import com.brarivia.protocol.youcy.task.AGpsTask
import com.caldatro.module_home.bean.HomeEvent
import stress.StressCalculator
import java.time.temporal.TemporalAdjusters

/**
 * This adapts one function type to many handlers. The kind picks the branch, and value must have
 * the type that branch casts to or a ClassCastException is thrown.
 */
class LambdaDispatcher2(
    val target: Any,
    val kind: Int
) : (Any?) -> Any? {
    /**
     * Branches that fall out of the when return Unit, and the rest return whatever their handler
     * returns.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val fragment = target as StressDetailsMonthFragment
                val bean = value as StressDetailsBean?
                val list = ArrayList<Triple<Int, Int, Int>>()
                val date = fragment.currentDate.with(TemporalAdjusters.firstDayOfMonth())
                val startDate = java.util.Date.from(date.atStartOfDay(java.time.ZoneId.systemDefault()).toInstant())
                val month = fragment.currentDate.with(TemporalAdjusters.lastDayOfMonth()).month.value
                // The last day of the month is the day count, 28 to 31, so the width division
                // below never divides by zero.
                val dayOfMonth = fragment.currentDate.with(TemporalAdjusters.lastDayOfMonth()).dayOfMonth
                val minPressure: Int
                val maxPressure: Int
                if (bean != null) {
                    minPressure = bean.total.minPressure
                    maxPressure = bean.total.maxPressure
                    // There is one entry per day, so the list size matches the dayCount set on the
                    // chart.
                    for (day in 0 until dayOfMonth) {
                        val dayDate = DateUtils2.startOfDay(DateUtils2.offsetDays(startDate, -day))
                        list.add(StressViewModel.getDayData(fragment.viewModel, bean.list, dayDate))
                    }
                } else {
                    // Without data the chart still gets the month's day count and labels, but an
                    // empty list.
                    minPressure = 0
                    maxPressure = 0
                }
                fragment.mBinding.headerLayout.tvSubtitle.text = ""
                fragment.mBinding.valueLayout.tvMin.text = LanguageHandler.intOrDash(minPressure)
                fragment.mBinding.valueLayout.tvMax.text = LanguageHandler.intOrDash(maxPressure)
                val chart = fragment.mBinding.stressChart
                val monthText = if (month < 10) {
                    "0" + month
                } else {
                    month.toString()
                }
                // The first three labels sit on fixed days 01, 10 and 20, and the last one is
                // built from the month's last day.
                val labels = ArrayList(
                    listOf(
                        monthText + "/01",
                        monthText + "/10",
                        monthText + "/20",
                        monthText + "/" + dayOfMonth
                    )
                )
                chart.dayCount = dayOfMonth
                chart.xLabels = labels
                // The width left after both offsets is shared evenly by the days. For example, a
                // total of 1000 with offsets of 40 each leaves 920, split over 30 days.
                chart.itemWidth = (chart.totalWidth - chart.leftOffset - chart.rightOffset) / dayOfMonth
                fragment.mBinding.stressChart.setData(list, true)
                val avgPressure = bean?.total?.avgPressure ?: 0
                fragment.mBinding.valueLayout.tvAvg.text = LanguageHandler.intOrDash(avgPressure)
                bean?.list?.let { items ->
                    val levels = StressCalculator.computeLevelPercentages(ArrayList(items.map { it.avgPressure }))
                    fragment.mBinding.rateLayout.tvLevel1.text = levels[0].toString()
                    fragment.mBinding.rateLayout.tvLevel2.text = levels[1].toString()
                    fragment.mBinding.rateLayout.tvLevel3.text = levels[2].toString()
                    fragment.mBinding.rateLayout.tvLevel4.text = levels[3].toString()
                    fragment.mBinding.rateLayout.roundRateView.setList(levels.map { it.toDouble() })
                }
                // The total and description are reset on every update, whatever the data.
                fragment.mBinding.tvTotal.text = LanguageHandler.intOrDash(0)
                fragment.mBinding.tvDesc.text = ""
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = target as (Boolean) -> Unit
                // The callback is told false before the toast shows the failure message.
                return callback.invoke(false).also { showToastWithDuration((value as Throwable).message.toString(), true) }
            }
            2 -> return BaseVmActivity.showLoading(target as BaseVmActivity, value as String)
            3 -> return NadalBleManager.postHonorAccountResult(target as NadalBleManager, value as Response)
            4 -> return HomeActivity.initPrivacyPolicyLaunchAndCollect(target as HomeActivity, value as HomeEvent)
            5 -> return SleepDataDao_Impl.queryUpdateData(target as SleepDataDao_Impl, value as SQLiteConnection)
            6 -> return DeviceScanQrCodeActivity.onCaptureResult(target as DeviceScanQrCodeActivity, value as String)
            7 -> {
                return (target as DeviceNotificationSettingFragment).binding.switchNotify.setChecked(value as Boolean)
            }
            8 -> return SelectMonthWomanCalendarActivity.onDatesLoaded(target as SelectMonthWomanCalendarActivity, value as HashMap<*, *>)
            9 -> return WomanHealthSymptomsActivity.configureObserveState(target as WomanHealthSymptomsActivity, value as StateLiveData.Callbacks)
            10 -> {
                val fragment = target as HomeFragment
                @Suppress("UNCHECKED_CAST")
                fragment.adapter.setNewInstance(value as ArrayList<MultiItemEntity?>).also {
                    fragment.layoutManager.spanSizeLookup = ProviderSpanLookup(value)
                }
            }
            11 -> {
                val fragment = target as MaxMetDetailsWeekFragment
                val callbacks = value as StateLiveData.Callbacks
                // Only onSuccess is replaced, and the other handlers on callbacks stay as they
                // were.
                callbacks.onSuccess = androidx.navigation.compose.m(fragment, 15)
            }
            12 -> {
                val fragment = target as Spo2DetailsMonthFragment
                val bean = value as Spo2DetailsBean?
                val list = ArrayList<Triple<Int, Int, Int>>()
                val date = fragment.currentDate.with(TemporalAdjusters.firstDayOfMonth())
                val startDate = java.util.Date.from(date.atStartOfDay(java.time.ZoneId.systemDefault()).toInstant())
                val month = fragment.currentDate.with(TemporalAdjusters.lastDayOfMonth()).month.value
                val dayOfMonth = fragment.currentDate.with(TemporalAdjusters.lastDayOfMonth()).dayOfMonth
                var maxValue = 0
                var minValue = 0
                // With no bean both values stay 0 and the chart gets an empty list.
                if (bean != null) {
                    for (day in 0 until dayOfMonth) {
                        val dayDate = DateUtils2.startOfDay(DateUtils2.offsetDays(startDate, -day))
                        list.add(Spo2ViewModel.getDayData(fragment.viewModel, bean.list, dayDate))
                    }
                    // Lowest value among days that have data, highest value over all days
                    minValue = list.filter { it.first > 0 }.minOfOrNull { it.first } ?: 0
                    maxValue = list.maxByOrNull { it.second }?.second ?: 0
                }
                fragment.mBinding.headerLayout.tvSubtitle.text = ""
                fragment.mBinding.tvCount.text = LanguageHandler.intOrDash(0)
                fragment.mBinding.valueLayout.tvLowest.text = LanguageHandler.intOrDash(minValue)
                fragment.mBinding.valueLayout.tvMax.text = LanguageHandler.intOrDash(maxValue)
                val chart = fragment.mBinding.spo2Chart
                val monthText = if (month < 10) {
                    "0" + month
                } else {
                    month.toString()
                }
                val labels = ArrayList(
                    listOf(
                        monthText + "/01",
                        monthText + "/10",
                        monthText + "/20",
                        monthText + "/" + dayOfMonth
                    )
                )
                chart.dayCount = dayOfMonth
                chart.xLabels = labels
                chart.itemWidth = (chart.totalWidth - chart.leftOffset - chart.rightOffset) / dayOfMonth
                fragment.mBinding.spo2Chart.setData(list, true)
            }
            13 -> {
                val fragment = target as StepDetailsYearFragment
                val callbacks = value as StateLiveData.Callbacks
                // Only onSuccess is replaced, and the other handlers on callbacks stay as they
                // were.
                callbacks.onSuccess = ViewActionDispatcher(fragment, 14)
            }
            14 -> return VerificationCodeActivity.handleLoginState(target as VerificationCodeActivity, value as LoginViewModel.LoginResult)
            else -> {
                val task = target as AGpsTask
                val bytes = value as ByteArray
                // Locking on the class object handles responses from all AGpsTask instances one at
                // a time, so their log lines and handling do not interleave.
                synchronized(AGpsTask::class.java) {
                    ProtocolLog.logD(
                        "AGps",
                        "recev: " + ConvertUtils.bytes2HexString(bytes)
                    )
                    task.handleResponse(bytes)
                }
                // The received bytes are returned unchanged to the caller.
                return bytes
            }
        }
        return Unit
    }
}
