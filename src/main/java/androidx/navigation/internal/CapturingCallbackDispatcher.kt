package androidx.navigation.internal

import androidx.navigation.NavDestination

import app.callbacks.ActionDispatcher2

import com.blankj.utilcode.util.ToastUtils
import com.caldatro.haylou.base.BaseVmFragment
import com.caldatro.haylou.utils.LanguageHandler
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.hayloufun.v4.HomeActivity
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_room.table.Vo2MaxTable
import com.caldatro.lib_service.bean.DeviceModelDetail
import com.caldatro.module_device.dial.ui.DialDetailsFragment
import com.caldatro.module_device.dial.viewmodel.DiyWatchFaceViewModel
import com.caldatro.module_device.dial.viewmodel.DongxinDiyWatchFaceViewModel
import com.caldatro.module_device.search.activity.DeviceTypeListActivity
import com.caldatro.module_home.bean.ProviderMultiEntity
import com.caldatro.module_home.bean.Spo2DetailsBean
import com.caldatro.module_home.stress.fragment.StressDetailsWeekFragment
import com.caldatro.module_home.view.fragment.HomeFragment
import com.caldatro.module_home.view.fragment.Spo2DetailsWeekFragment
import com.caldatro.module_home.viewmodel.Spo2ViewModel
import com.caldatro.module_home.wight.YMWDDetailsSpo2Chart
import com.caldatro.module_login.view.activity.LoginActivity
import com.caldatro.module_login.viewmodel.LoginViewModel
import com.brarivia.lib_base.observer.StateLiveData
import com.brarivia.protocol.data.SportState

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters
import java.util.Date

import kotlin.collections.y_2

import kotlinx.coroutines.guava.ListenableFutureKt

/** Runs one of several callbacks on a captured [receiver], chosen by [id]. */
class CapturingCallbackDispatcher(private val receiver: Any?, private val id: Int) : (Any?) -> Any? {

    private fun navControllerDestination(
        p1: Any?,
    ): Any? {
        return NavControllerImpl.n(receiver as NavControllerImpl, p1 as NavDestination)
    }

    private fun homeSportState(
        p1: Any?,
    ): Any? {
        return (receiver as HomeActivity).onSportStateChanged(p1 as SportState)
    }

    private fun baseVmFragmentEvent(
        p1: Any?,
    ): Any? {
        return BaseVmFragment.onVoidEvent(receiver as BaseVmFragment, p1 as Void?)
    }

    private fun deviceModelDetail(
        p1: Any?,
    ): Any? {
        return DeviceTypeListActivity.onDeviceModelDetail(receiver as DeviceTypeListActivity, p1 as DeviceModelDetail)
    }

    private fun stressObserveState(
        p1: Any?,
    ) {
        val callbacks = p1 as StateLiveData.Callbacks
        val fragment = receiver as StressDetailsWeekFragment
        callbacks.onSuccess = ActionDispatcher2(fragment, 0)
    }

    private fun spo2WeekData(
        p1: Any?,
    ) {
        val fragment = receiver as Spo2DetailsWeekFragment
        val bean = p1 as Spo2DetailsBean?
        val ranges = ArrayList<Triple<Int, Int, Int>>()
        var maxValue = 0
        var minValue = 0
        // When the bean is null, ranges stays empty and min and max stay 0, but the header and
        // chart are still reset below.
        if (bean != null) {
            // previousOrSame keeps a Monday as it is and moves any other day back to the Monday of
            // that week; a Sunday goes back six days.
            val mondayOfWeek: LocalDate = fragment.selectedDate.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
            // Monday of the selected week at local midnight
            val monday = Date.from(mondayOfWeek.atStartOfDay(ZoneId.systemDefault()).toInstant())
            for (i in 0 until 7) {
                // Called with -i for i from 0 to 6, giving seven ranges starting at monday, each
                // cut to the start of the day.
                val startOfDay = DateUtils2.stripTime(DateUtils2.subtractDays(monday, -i))
                ranges.add(Spo2ViewModel.findSpo2Range(fragment.viewModel.value as Spo2ViewModel, bean.list, startOfDay))
            }
            // An empty list gives null, which is shown as 0.
            maxValue = (y_2.Z(ranges.map { it.second }) as Int?) ?: 0
            // Only positive first values count, so a zero or negative one never becomes the shown
            // minimum.
            minValue = (y_2.c0(ranges.filter { it.first > 0 }.map { it.first }) as Int?) ?: 0
        }
        fragment.mBinding.header.descText.setText("")
        fragment.mBinding.valueText.setText(LanguageHandler.intOrDash(0))
        fragment.mBinding.rangeLayout.minText.setText(LanguageHandler.intOrDash(minValue))
        fragment.mBinding.rangeLayout.maxText.setText(LanguageHandler.intOrDash(maxValue))
        val chart: YMWDDetailsSpo2Chart = fragment.mBinding.spo2Chart
        chart.setDataAndAnimate(ranges, true)
    }

    private fun loginResult(
        p1: Any?,
    ): Any? {
        return LoginActivity.onLoginResult(receiver as LoginActivity, p1 as LoginViewModel.LoginResult)
    }

    private fun dialProgress(
        p1: Any?,
    ) {
        val progress = p1 as kotlin.Int
        val fragment = receiver as DialDetailsFragment
        // The loading dialog stays up while progress is 0 or 1 and is dismissed once progress goes
        // above 1.
        if (fragment.loading && progress > 1) {
            fragment.dismissLoading()
        }
        fragment.binding.progressView.setProgress(progress.toFloat())
    }

    private fun watchFaceError(
        p1: Any?,
    ) {
        val it = p1 as kotlin.Int
        val model: DiyWatchFaceViewModel = receiver as DongxinDiyWatchFaceViewModel
        ToastUtils.showShort("error code is " + it)
        model.busy.postValue(true)
        model.syncFailed.postValue(false)
    }

    /** Puts the latest max MET values into the matching home card. */
    private fun maxMetData(
        p1: Any?,
    ) {
        val fragment = receiver as HomeFragment
        val list = p1 as kotlin.collections.List<Vo2MaxTable>?
        LogUtil.log(fragment.logTag, "getSportSportMaxMetLiveDataByLatest " + list)
        // A null list, or a null item list, leaves every card unchanged.
        if (list != null) {
            val value: ArrayList<ProviderMultiEntity>? = fragment.viewModel.homeItems.value
            value?.forEachIndexed { index, item ->
                if (item.multiType.itemType == 16) {
                    val maxMets = list.map { it.maxMet }
                    val latest = y_2.Q(list) as Vo2MaxTable?
                    var date: Date? = latest?.recordDate
                    value[index].maxMetDataList = y_2.z0(maxMets)
                    val entity = value[index]
                    // With an empty list or no record date, the card shows the current time.
                    if (date == null) {
                        date = Date()
                    }
                    entity.maxMetDate = date
                    fragment.homeAdapter.notifyItemChanged(index)
                }
            }
        }
    }

    private fun futureCompletion(
        p1: Any?,
    ): Any? {
        // The receiver must be the future type, and the throwable may be null.
        return ListenableFutureKt.b(receiver as com.google.common.util.concurrent.m, p1 as Throwable?)
    }

    /**
     * The receiver's type has to match the id, or the cast in the handler throws. Any id above 9
     * goes to the future handler.
     */
    override fun invoke(p1: Any?): Any? {
        when(id) {
            0 -> return navControllerDestination(p1)
            1 -> stressObserveState(p1)
            2 -> return baseVmFragmentEvent(p1)
            3 -> return homeSportState(p1)
            4 -> dialProgress(p1)
            5 -> watchFaceError(p1)
            6 -> return deviceModelDetail(p1)
            7 -> maxMetData(p1)
            8 -> spo2WeekData(p1)
            9 -> return loginResult(p1)
            else -> return futureCompletion(p1)
        }
        return Unit
    }

}
