package androidx.navigation.compose

import app.error.AlertHandler
import android.support.v4.media.d_2
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.z_2
import androidx.sqlite.SQLiteConnection
import com.blankj.utilcode.util.ToastUtils
import com.brivenor.module_mine.ui.activity.BindPhoneActivity
import com.caldatro.haylou.base.BaseVmActivity
import com.caldatro.hayloufun.v4.HomeActivity
import com.caldatro.lib_common.bean.UserInfoBean
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_common.utils.ViewUtilsKt
import com.caldatro.lib_room.dao.AlarmDao_Impl
import com.caldatro.lib_room.dao.HeartRateDataDao_Impl
import com.caldatro.module_device.dial.viewmodel.BesDiyWatchFaceViewModel
import com.caldatro.module_device.search.activity.DeviceScanQrCodeActivity
import com.caldatro.module_device.search.adapter.NotifyAppListAdapter
import com.caldatro.module_device.search.fragment.DeviceNotificationSettingFragment
import com.caldatro.module_device.setting.activity.DeviceQuickReplyActivity
import com.caldatro.module_device.v2.add.DeviceSearchAllActivity
import com.caldatro.module_home.bean.DeviceResponseDate
import com.caldatro.module_home.bean.MaxMetDetailsBean
import com.caldatro.module_home.view.activity.WomanHealthSymptomsActivity
import com.caldatro.module_home.view.fragment.HomeFragment
import com.caldatro.module_home.view.fragment.MaxMetDetailsWeekFragment
import com.caldatro.module_home.viewmodel.MaxMetViewModel
import com.caldatro.module_login.view.activity.ForgotPsdActivity
import com.caldatro.module_login.view.activity.VerificationCodeActivity
import com.brarivia.lib_base.entity.ApiLsResponse
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.haylou.utils.LanguageHandler
import rf.LogExporter
import java.time.DayOfWeek
import java.time.temporal.TemporalAdjusters
import kotlin.Pair
import kotlinx.coroutines.channels.ProducerScope

/**
 * One bound argument plus p1 for each call. caseIndex selects among 18 callbacks, and any index
 * from 17 up goes to VerificationCodeActivity.
 */
class m(
    private val firstArg: Any?,
    private val caseIndex: Int,
) : Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> NavHostKt.z(
            firstArg as Function1<Int, Unit>,
            p1 as AnimatedContentTransitionScope<NavBackStackEntry>,
        )
        1 -> BindPhoneActivity.onBindResult(
            firstArg as BindPhoneActivity, p1 as String
        )
        2 -> {
            (firstArg as z_2).invoke(
                (p1 as ApiLsResponse<*>).isSuccess
            )
            // p1 is already smart-cast to ApiLsResponse here, and the callback has received
            // isSuccess before this line logs it.
            LogExporter.writeLog("bindStrava isSuccess ${p1.isSuccess}", 4)
            Unit
        }
        3 -> BaseVmActivity.dismissLoading(
            firstArg as BaseVmActivity, p1 as Void?
        )
        // trySend never suspends and its result is ignored, so a full or closed channel drops the
        // null. The channel is closed either way.
        4 -> {
            (firstArg as ProducerScope<Any?>).also { it.trySend(null) }.close()
            Unit
        }
        5 -> HomeActivity.configureLaunchAndCollect(
            firstArg as HomeActivity, p1 as AlertHandler
        )
        6 -> AlarmDao_Impl.getDataByMacOrderTurnAscStatement_SQLite_1(
            firstArg as String, p1 as SQLiteConnection
        )
        7 -> HeartRateDataDao_Impl.getAllAction(
            firstArg as HeartRateDataDao_Impl, p1 as SQLiteConnection
        )
        8 -> {
            val vm = firstArg as BesDiyWatchFaceViewModel
            ToastUtils.showShort("error code is ${p1 as Int}")
            // postValue delivers later on the main thread, so observers see busy and syncFailed
            // change after the toast.
            vm.busy.postValue(true)
            vm.syncFailed.postValue(false)
            Unit
        }
        9 -> DeviceScanQrCodeActivity.onScanResult(
            firstArg as DeviceScanQrCodeActivity, p1 as String
        )
        10 -> {
            val fragment = firstArg as DeviceNotificationSettingFragment
            // The list is cleared and refilled in place so the adapter keeps the same instance. A
            // null p1 fails at apps!! after the clear, leaving the list empty.
            val apps = p1 as List<*>?
            fragment.notifyAppList.clear()
            (fragment.notifyAppList as MutableList<Any?>).addAll(apps!!)
            (fragment.adapter.value as NotifyAppListAdapter).setList(
                fragment.notifyAppList
            )
            Unit
        }
        11 -> DeviceQuickReplyActivity.onDefaultFlagChanged(
            firstArg as DeviceQuickReplyActivity, p1 as Boolean
        )
        12 -> DeviceSearchAllActivity.onSearchResultsChanged(
            firstArg as DeviceSearchAllActivity, p1 as List<Any>
        )
        13 -> WomanHealthSymptomsActivity.configureSaveFlow(
            firstArg as WomanHealthSymptomsActivity, p1 as AlertHandler
        )
        14 -> {
            val fragment = firstArg as HomeFragment
            p1 as DeviceResponseDate<*>
            // Refresh is finished before the result is checked, so the indicator stops on failure
            // too.
            fragment.binding.refreshLayout.finishRefresh(true)
            LogUtil.f(fragment.logTag, "Refresh observe $p1")
            if (p1.isSuccess) {
                fragment.homeViewModel.displayData.setValue(
                    fragment.homeViewModel.buildDisplayData()
                )
            } else {
                // On failure a message appears only when showMsg is set.
                if (p1.showMsg) ViewUtilsKt.showToast(p1.msg)
            }
            Unit
        }
        15 -> {
            val vr = firstArg as MaxMetDetailsWeekFragment
            val maxMetWeekDataEntity = p1 as MaxMetDetailsBean?
            LogUtil.b(vr.logTag, "maxMetWeekDataEntity $maxMetWeekDataEntity")
            // Monday on or before selectedDate. For example, a Thursday goes back three days and a
            // Monday stays put.
            val weekMonday = d_2.e(
                vr.selectedDate.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)), "from(...)"
            )
            // A null bean keeps the previous weekNumbers, so the chart redraws the old values.
            if (maxMetWeekDataEntity != null) {
                vr.weekNumbers.clear()
                for (i in 0..6) {
                    // Offsets 0 to -6 give seven entries, one per day from weekMonday, each taken
                    // at start of day.
                    val monday = DateUtils2.startOfDay(DateUtils2.subtractDays(weekMonday, -i))
                    vr.weekNumbers.add(
                        (vr.maxMetViewModel.value as MaxMetViewModel).findValueForDate(
                            monday, maxMetWeekDataEntity.list
                        )
                    )
                }
            }
            vr.mBinding5.includeHeader.tvValue.text = ""
            // The average label always shows the result for 0, whatever the fetched data holds.
            vr.mBinding5.tvAverage.text = LanguageHandler.maxAverageIntOrDash(0)
            // dayOfWeek.value runs from 1 for Monday to 7 for Sunday, so the highlighted index is
            // 0 to 6, matching weekNumbers order.
            vr.mBinding5.weekChart.setData(
                vr.selectedDate.dayOfWeek.value - 1, vr.weekNumbers
            )
            Unit
        }
        16 -> ForgotPsdActivity.handleLoginCheckResult(
            firstArg as ForgotPsdActivity, p1 as Pair<Int, Boolean>
        )
        else -> VerificationCodeActivity.onUserInfoLoaded(
            firstArg as VerificationCodeActivity, p1 as UserInfoBean
        )
    }
}
