package app.callbacks

import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.brivenor.module_mine.ui.activity.AboutUsActivity
import com.brivenor.module_mine.ui.activity.ChangePwdActivity
import com.brivenor.module_mine.ui.activity.SettingActivity
import com.caldatro.haylou.manager.UserSessionManager
import com.caldatro.haylou.ui.RunBgWebViewActivity
import com.caldatro.haylou.view.DataTabView
import com.caldatro.haylou.view.dialog.HealthDataShareDialog
import com.caldatro.hayloufun.sport.ui.activity.SportDetailActivity
import com.caldatro.hayloufun.sport.ui.activity.SportSettingActivity
import com.caldatro.module_device.search.activity.SearchDeviceActivity
import com.caldatro.module_device.setting.activity.DeviceAddClockCityActivity
import com.caldatro.module_device.setting.activity.DeviceStableActivity
import com.caldatro.module_device.setting.activity.HealthMonitorActivity
import com.caldatro.module_device.setting.activity.TestBleTaskActivity
import com.caldatro.module_device.v2.DeviceFragment
import com.caldatro.module_device.v2.ProjectFeedbackActivity
import com.caldatro.module_home.v2.healthanalysis.DeviceAiHealthAnalysisActivity
import com.caldatro.module_home.v2.sleep.SleepDetailsStatisticsFragment
import com.caldatro.module_home.v2.womanhealth.WomanHealthDetailsActivity
import com.caldatro.module_home.view.activity.WomanHealthPeriodSettingActivity
import com.caldatro.module_home.view.test.TestHomeDateActivity
import com.caldatro.module_login.view.activity.LoginActivity
import intents.IntIntentProvider
import app.device.AppRegistry
import picker.PickerDialog2
import kotlin.jvm.internal.Ref

// Dispatches clicks to the target selected by type
class ActionClickListener2(
    val target: Any,
    val type: Int,
) : View.OnClickListener {
    /**
     * Numbering is separate from the other two listeners; target must match the class the type
     * expects.
     */
    override fun onClick(v: android.view.View) {
        when (type) {
            0 -> {
                val fragment = target as com.caldatro.module_home.stress.fragment.StressDetailsYearFragment
                // Forward counterpart of NavClickListener type 0: the date is assigned before
                // updateYear.
                val date = fragment.selectedDate.plusYears(1)
                fragment.selectedDate = date
                fragment.updateYear(date)
            }
            1 -> {
                AboutUsActivity.onActionClick(target as AboutUsActivity, v)
            }
            2 -> {
                ChangePwdActivity.onActionClick(target as ChangePwdActivity, v)
            }
            3 -> {
                SettingActivity.onActionClick(target as SettingActivity, v)
            }
            4 -> {
                RunBgWebViewActivity.onActionClick(target as RunBgWebViewActivity, v)
            }
            5 -> {
                val dialog = target as HealthDataShareDialog
                dialog.dismiss()
            }
            6 -> {
                SportDetailActivity.onActionClick(target as SportDetailActivity, v)
            }
            7 -> {
                val dialog = target as com.caldatro.hayloufun.sport.v2.SelectMapStyleDialog
                // NavClickListener type 5 sets 1004 on the same dialog.
                dialog.setSelectedType(1003)
            }
            8 -> {
                val fragment = target as com.caldatro.hayloufun.sport.v2.SportRunningDataFragment
                fragment.startActivity(Intent(fragment.requireActivity(), SportSettingActivity::class.java))
            }
            9 -> {
                val activity = target as com.caldatro.hayloufun.v4.HomeActivity
                activity.startActivity(Intent(activity, ProjectFeedbackActivity::class.java))
            }
            10 -> {
                SearchDeviceActivity.onActionClick(target as SearchDeviceActivity, v)
            }
            11 -> {
                DeviceAddClockCityActivity.onActionClick(target as DeviceAddClockCityActivity, v)
            }
            12 -> {
                DeviceStableActivity.onActionClick(target as DeviceStableActivity, v)
            }
            13 -> {
                HealthMonitorActivity.openHeartMonitoringGuide(target as HealthMonitorActivity, v)
            }
            14 -> {
                TestBleTaskActivity.runAction53(target as TestBleTaskActivity, v)
            }
            15 -> {
                val fragment = target as com.caldatro.module_device.setting.fragment.FirstMenuSortFragment
                // Closes the whole hosting activity, not just the fragment.
                fragment.requireActivity().finish()
            }
            16 -> {
                val fragment = target as DeviceFragment
                // The menu needs both a login and loaded user info; missing either one resets the
                // app.
                if (UserSessionManager.isLoggedIn() && UserSessionManager.instance.loadUserInfo() != null) {
                    fragment.popWindow.showAtDropDownLeft(v)
                } else {
                    // All activities are finished before the new one starts. Finishing does not
                    // happen at once, so requireActivity below still returns the activity.
                    ActivityUtils.finishAllActivities()
                    val intentProvider = AppRegistry.getInstanceByClass(IntIntentProvider::class.java) as IntIntentProvider?
                    AppRegistry.startActivitySafely(intentProvider?.buildAlarmIntent(100), fragment.requireActivity())
                }
            }
            17 -> {
                (target as DeviceAiHealthAnalysisActivity).openHistory(v)
            }
            18 -> {
                (target as SleepDetailsStatisticsFragment).let {
                    // Opens the calendar on the current calendarDate, tagged "sleep". The value
                    // may be null if nothing was posted yet.
                    it.showCalendar(it.viewModel.calendarDate.value, "sleep")
                }
            }
            19 -> {
                @Suppress("UNCHECKED_CAST")
                val ref = target as Ref.ObjectRef<PickerDialog2?>
                ref.element?.dismiss()
                // Clearing the slot after dismiss makes later clicks no-ops and drops the
                // reference to the dialog.
                ref.element = null
            }
            20 -> {
                WomanHealthDetailsActivity.onActionClick(target as WomanHealthDetailsActivity, v)
            }
            21 -> {
                WomanHealthPeriodSettingActivity.onActionClick(target as WomanHealthPeriodSettingActivity, v)
            }
            22 -> {
                val fragment = target as com.caldatro.module_home.view.fragment.ConsumeDetailsDayFragment
                // Forward counterpart of NavClickListener type 18.
                val date = fragment.mLoadDate.plusDays(1)
                fragment.mLoadDate = date
                fragment.refreshDate(date)
            }
            23 -> {
                TestHomeDateActivity.onHomeRefreshClickB(target as TestHomeDateActivity, v)
            }
            24 -> {
                LoginActivity.onActionClick(target as LoginActivity, v)
            }
            else -> {
                // Fallback for every unlisted type, cast to DataTabView.
                DataTabView.onActionClick(target as DataTabView, v)
            }
        }
    }
}
