package app.callbacks

import android.content.Intent
import android.view.View
import com.brivenor.module_mine.ui.activity.AboutUsActivity
import com.brivenor.module_mine.ui.activity.ChangePwdActivity
import com.brivenor.module_mine.ui.activity.SettingActivity
import com.caldatro.haylou.view.DataTabView
import com.caldatro.hayloufun.sport.ui.activity.SportTargetSettingActivity
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.latestValueOrZero
import com.caldatro.lib_common.ktx.updateWatchConfig
import com.caldatro.module_device.search.activity.SearchDeviceActivity
import com.caldatro.module_device.setting.activity.DeviceAddClockCityActivity
import com.caldatro.module_device.setting.activity.DeviceConfigActivity
import com.caldatro.module_device.setting.activity.DeviceStableActivity
import com.caldatro.module_device.setting.activity.HealthMonitorActivity
import com.caldatro.module_device.setting.activity.TestBleTaskActivity
import com.caldatro.module_device.setting.fragment.BtCallFragment
import com.caldatro.module_home.v2.sleep.SleepDetailsStatisticsFragment
import com.caldatro.module_home.v2.womanhealth.WomanHealthDetailsActivity
import com.caldatro.module_home.view.test.TestHomeDateActivity
import com.caldatro.module_login.view.activity.LoginActivity
import com.brarivia.lib_base.ext.showToastWithDuration

// Dispatches clicks to the target selected by type
class NavClickListener(
    val target: Any,
    val type: Int,
) : View.OnClickListener {
    /**
     * Type numbers here are independent of PageClickListener; the same number can mean a different
     * target.
     */
    override fun onClick(v: android.view.View) {
        when (type) {
            0 -> {
                val fragment = target as com.caldatro.module_home.stress.fragment.StressDetailsYearFragment
                // Steps back one year. ActionClickListener2 type 0 is the matching forward step.
                val date = fragment.selectedDate.minusYears(1)
                // The new date is stored before updateYear so the fragment's state and display
                // agree.
                fragment.selectedDate = date
                fragment.updateYear(date)
            }
            1 -> {
                AboutUsActivity.onNavClick(target as AboutUsActivity, v)
            }
            2 -> {
                ChangePwdActivity.onNavClick(target as ChangePwdActivity, v)
            }
            3 -> {
                SettingActivity.onNavClick(target as SettingActivity, v)
            }
            4 -> {
                val fragment = target as com.caldatro.hayloufun.sport.ui.fragment.TargetSettingTimeFragment
                (fragment.activity as com.caldatro.hayloufun.sport.ui.activity.SportTargetSettingActivity)
                    .jumpToCustomTargetActivity("2")
            }
            5 -> {
                val dialog = target as com.caldatro.hayloufun.sport.v2.SelectMapStyleDialog
                // ActionClickListener2 type 7 sets 1003 on the same dialog.
                dialog.setSelectedType(1004)
            }
            6 -> {
                (target as com.caldatro.hayloufun.sport.v2.SportFragment).run {
                    // mSportName is passed under "sport_title" for the target settings screen.
                    startActivity(Intent(context, SportTargetSettingActivity::class.java).putExtra("sport_title", mSportName))
                }
            }
            7 -> {
                val fragment = target as com.caldatro.hayloufun.sport.v2.SportRunningDataFragment
                val viewModel = fragment.viewModel
                // A null state counts as not running, so the first click posts true. postValue
                // delivers later, so reading value right after still returns the old state.
                viewModel.isRunningState.postValue(
                    viewModel.isRunningState.value != true
                )
            }
            8 -> {
                val fragment = target as com.caldatro.module_device.dial.ui.DialDetailsFragment
                // The battery and power-save gates apply only to Ls24 watches; other watches go
                // straight to adding.
                if (com.caldatro.haylou.utils.CommonUtil.isLs24Watch()) {
                    // Below 30 the add is refused. The !! throws if the battery observer has no
                    // value yet.
                    if (com.caldatro.lib_common.bean.WatchDataHelper.getBatteryValueObserver().value!! < 30) {
                        showToastWithDuration(fragment.getString(com.brarivia.hayloufun.R.string.common_battery_less30), true)
                        return
                    } else if (WatchDataHelper.getPowerSaveModeObserver().latestValueOrZero() == 1) {
                        showToastWithDuration(fragment.getString(com.brarivia.hayloufun.R.string.device_power_dialog_tips), true)
                        return
                    }
                }
                val dashboard = fragment.binding.btnAdd
                // The button is disabled and relabelled before adding starts, so a second tap
                // cannot start it twice.
                dashboard.isEnabled = false
                dashboard.text = fragment.getString(com.brarivia.hayloufun.R.string.device_adding)
                // The screen is kept on for the whole add, and isAdding and finishOnBack are set
                // around startAdding.
                fragment.requireActivity().window.addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                fragment.isAdding = true
                fragment.viewModel.startAdding()
                fragment.finishOnBack = false
            }
            9 -> {
                SearchDeviceActivity.onNavClick(target as SearchDeviceActivity, v)
            }
            10 -> {
                DeviceAddClockCityActivity.onNavClick(target as DeviceAddClockCityActivity, v)
            }
            11 -> {
                DeviceConfigActivity.onNavClick(target as DeviceConfigActivity, v)
            }
            12 -> {
                DeviceStableActivity.onNavClick(target as DeviceStableActivity, v)
            }
            13 -> {
                HealthMonitorActivity.onNavClick(target as HealthMonitorActivity, v)
            }
            14 -> {
                TestBleTaskActivity.showSdkDialog(target as TestBleTaskActivity, v)
            }
            15 -> {
                val fragment = target as com.caldatro.module_device.setting.fragment.BtCallFragment
                // The switch state is written to the watch config only when a device is
                // associated.
                if (BtCallFragment.isDeviceAssociated()) {
                    val watchData = WatchDataHelper.getWatchData()
                    watchData.inCallReminderEnable = fragment.binding.callReminderSwitch.isChecked
                    updateWatchConfig(watchData)
                } else {
                    fragment.requestAssociation()
                    // Without association, the switch is forced back off while association is
                    // requested, so it never shows enabled unsaved.
                    fragment.binding.callReminderSwitch.isChecked = false
                }
            }
            16 -> {
                (target as SleepDetailsStatisticsFragment).let {
                    it.viewModel.onNavClick(it.currentPeriod)
                }
            }
            17 -> {
                WomanHealthDetailsActivity.onNavClick(target as WomanHealthDetailsActivity, v)
            }
            18 -> {
                val fragment = target as com.caldatro.module_home.view.fragment.ConsumeDetailsDayFragment
                // Steps back one day. ActionClickListener2 type 22 steps forward.
                val date = fragment.mLoadDate.minusDays(1)
                fragment.mLoadDate = date
                fragment.refreshDate(date)
            }
            19 -> {
                val fragment = target as com.caldatro.module_home.view.fragment.HeartDetailsMonthFragment
                // Mode 2 restores the loaded data with animation; type 19 in PageClickListener
                // clears it.
                fragment.mShowType = 2
                fragment.mBinding.heartDetailsChartView.setData(fragment.mHeartDetailsData, true)
                fragment.mBinding.includeHeartDetails.tvDate.text = "00:00~00:59"
            }
            20 -> {
                TestHomeDateActivity.onHomeRefreshClickS(target as TestHomeDateActivity, v)
            }
            21 -> {
                LoginActivity.onNavClick(target as LoginActivity, v)
            }
            else -> {
                // Fallback for every unlisted type, cast to DataTabView.
                DataTabView.onNavClick(target as DataTabView, v)
            }
        }
    }
}
