package com.brivenor.module_mine.ui.activity

import android.content.Intent
import android.view.View
import androidx.navigation.serialization.a_2
import com.brivenor.module_mine.ui.fragment.MineFragment
import com.caldatro.haylou.ui.main.home.StatisticsWeightActivity
import com.caldatro.haylou.view.dialog.RulerDialog
import com.caldatro.hayloufun.sport.v2.MyTrackPathActivity
import com.caldatro.hayloufun.sport.v2.SportFragment
import com.caldatro.hayloufun.sport.v2.TrackMapActivity
import com.caldatro.lib_common.permission.PermissionRequests
import com.caldatro.module_device.dialog.DeviceAddContactDialog
import com.caldatro.module_device.search.activity.AddDeviceGroupActivity
import com.caldatro.module_device.setting.activity.HealthMonitorActivity
import com.caldatro.module_device.setting.activity.TestBleTaskActivity
import com.caldatro.module_device.setting.activity.ToDoAddActivity
import com.caldatro.module_home.v2.spo2.Spo2DetailsDayFragment
import com.caldatro.module_home.v2.stress.StressDetailsStatisticsFragment
import com.caldatro.module_home.v2.daily.DailyActDetailsActivity
import com.caldatro.module_home.view.fragment.SleepDetailsDayFragment
import com.caldatro.module_login.view.activity.LoginActivity
import com.caldatro.module_login.view.fragment.ThirdPartyFragment

/** Shared click listener that routes the click to the target's handler selected by [kind]. */
class NavigationClickListener(
    @JvmField val target: View.OnCreateContextMenuListener,
    @JvmField val kind: Int
) : View.OnClickListener {
    /**
     * The kind must match the runtime type of target, because each branch casts. Any kind outside
     * 0..16 falls to the last branch and needs a DeviceAddContactDialog.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> AccountAndSecurityActivity.onSecurityItemClick(target as AccountAndSecurityActivity, v)
            1 -> (target as LogoutAccountActivity).finish()
            // The permission result is handled by a DispatchingSupplier bound to this fragment
            // with selector 1.
            2 -> (target as MineFragment).let { f ->
                PermissionRequests.requestCameraPermission(
                    DispatchingSupplier(f, 1),
                    f.requireActivity()
                )
            }
            3 -> StatisticsWeightActivity.invokeOpenMoreMenu(target as StatisticsWeightActivity, v)
            // This path dismisses without calling the dialog's listener, so no value is chosen.
            4 -> (target as RulerDialog).dismiss()
            // The track-path screen starts from the host activity; requireActivity throws if the
            // fragment is detached.
            5 -> (target as SportFragment).let { f ->
                val intent = Intent(f.requireActivity(), MyTrackPathActivity::class.java)
                f.requireActivity().startActivity(intent)
            }
            6 -> TrackMapActivity.onToolbarCreateClick(target as TrackMapActivity, v)
            7 -> AddDeviceGroupActivity.onRefreshClick(target as AddDeviceGroupActivity, v)
            8 -> HealthMonitorActivity.openSleepRemMonitorAlt(target as HealthMonitorActivity, v)
            9 -> TestBleTaskActivity.sendTimeRange(target as TestBleTaskActivity, v)
            10 -> ToDoAddActivity.onStartTimeClick(target as ToDoAddActivity, v)
            11 -> (target as Spo2DetailsDayFragment).let { f ->
                f.viewModel.toggleViewValue()
            }
            12 -> (target as StressDetailsStatisticsFragment).let { f ->
                f.openDetail(f.viewModel.dataLazy.value, "stress")
            }
            13 -> DailyActDetailsActivity.onDailyActBack(target as DailyActDetailsActivity, v)
            // This moves one day forward; previous-day does minusDays(1) on the same field.
            14 -> (target as SleepDetailsDayFragment).let { f ->
                f.currentDate = f.currentDate.plusDays(1)
                f.updateDate(f.currentDate)
            }
            15 -> LoginActivity.onClearPhoneClick(target as LoginActivity, v)
            // The follow-up action is passed in and runs only through checkProtocolThenRun.
            16 -> (target as ThirdPartyFragment).let { f ->
                f.checkProtocolThenRun(a_2(f, 2))
            }
            else -> DeviceAddContactDialog.onAddContactClick(target as DeviceAddContactDialog, v)
        }
    }
}
