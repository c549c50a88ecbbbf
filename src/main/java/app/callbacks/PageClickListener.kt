package app.callbacks

import android.view.View
import com.brivenor.module_mine.ui.activity.AboutUsActivity
import com.brivenor.module_mine.ui.activity.ChangePwdActivity
import com.caldatro.haylou.view.DataTabView
import com.caldatro.haylou.view.dialog.CommonEditDialog
import com.caldatro.module_device.setting.activity.AddElectCardBlueActivity
import com.caldatro.module_device.setting.activity.DeviceSosTelephoneActivity
import com.caldatro.module_device.setting.activity.TestBleTaskActivity
import com.caldatro.module_device.util.ext.putValue
import com.caldatro.module_device.v2.GeomorphologicMapActivity
import com.caldatro.module_home.v2.sleep.SleepDetailsStatisticsFragment
import com.caldatro.module_home.v2.womanhealth.WomanHealthDetailsActivity
import com.caldatro.module_home.view.activity.ConsumeDetailsActivity
import com.caldatro.module_home.view.activity.WomanHealthPeriodSettingActivity
import com.caldatro.module_login.view.activity.LoginActivity
import intents.SessionIntentProvider
import app.device.AppRegistry

// Dispatches clicks to the target selected by type
class PageClickListener(
    val target: Any,
    val type: Int,
) : View.OnClickListener {
    /**
     * The value of type decides which class target is cast to, so a type paired with the wrong
     * target throws ClassCastException on the first click. Any type not listed falls to the
     * DataTabView branch.
     */
    override fun onClick(v: android.view.View) {
        when (type) {
            0 -> {
                // Opens the month calendar on the fragment's selectedDate in stress mode. The
                // result comes back through the fragment's own launcher, not to this listener.
                val fragment = target as com.caldatro.module_home.stress.fragment.StressDetailsYearFragment
                val intent = android.content.Intent(fragment.context, com.caldatro.module_home.view.activity.SelectMonthCalendarActivity::class.java)
                intent.putExtra(com.caldatro.module_home.view.activity.SelectMonthCalendarActivity.SELECT_DAY_DATE, fragment.selectedDate)
                intent.putExtra(com.caldatro.module_home.view.activity.SelectMonthCalendarActivity.DATETYPE, com.caldatro.module_home.view.activity.SelectMonthCalendarActivity.STRESS_TYPE)
                fragment.launcher.launch(intent)
            }
            1 -> {
                AboutUsActivity.onPageClick(target as AboutUsActivity, v)
            }
            2 -> {
                ChangePwdActivity.onPageClick(target as ChangePwdActivity, v)
            }
            3 -> {
                CommonEditDialog.onPageClick(target as CommonEditDialog, v)
            }
            4 -> {
                val fragment = target as com.caldatro.hayloufun.sport.ui.fragment.TargetSettingTimeFragment
                // "mm:ss"-style text converted to a single number
                val time = fragment.binding.timeText.text.split(":")
                // For example, "05:30" gives 5 * 60 + 30 = 330. Text without a colon throws
                // IndexOutOfBoundsException, and non-digit parts throw NumberFormatException.
                val value = time[0].toInt() * 60 + time[1].toInt()
                // The total is stored as a string, and it is saved before selectTargetType("2")
                // runs.
                putValue("sport_key_target_time", value.toString())
                fragment.selectTargetType("2")
            }
            5 -> {
                val dialog = target as com.caldatro.hayloufun.sport.v2.SelectMapStyleDialog
                // This is a safe cast. If the dialog is hosted elsewhere, the chosen style is not
                // delivered, but the dialog is still dismissed.
                val activity = dialog.requireActivity() as? com.caldatro.hayloufun.sport.v2.SportDetailActivity
                activity?.onSelectMapStyle(dialog.mSelectedType)
                // dismissNow removes the dialog synchronously, after the selection has been handed
                // over.
                dialog.dismissNow()
            }
            6 -> {
                val fragment = target as com.caldatro.hayloufun.sport.v2.share.SportShareTrackFragment
                val data = com.caldatro.hayloufun.sport.v2.share.SportShareMainActivity.shareCacheData
                // With no cached share data the click does nothing.
                if (data != null) {
                    fragment.mSportPlayLaunch.launch(
                        com.caldatro.hayloufun.sport.playtrack.SportPlayTrackActivity.Companion.buildIntent(
                            fragment.requireActivity(),
                            data,
                            true,
                            com.caldatro.hayloufun.sport.v2.share.SportShareMainActivity.sMapType,
                        )
                    )
                }
            }
            7 -> {
                AddElectCardBlueActivity.onPageClick(target as AddElectCardBlueActivity, v)
            }
            8 -> {
                DeviceSosTelephoneActivity.onPageClick(target as DeviceSosTelephoneActivity, v)
            }
            9 -> {
                TestBleTaskActivity.runAction51(target as TestBleTaskActivity, v)
            }
            10 -> {
                val fragment = target as com.caldatro.module_device.v2.DeviceFragment
                // The popup only shows once connectFlow holds a value.
                if (fragment.deviceViewModel.connectFlow.value != null) {
                    fragment.showPopup(v)
                }
            }
            11 -> {
                GeomorphologicMapActivity.onPageClick(target as GeomorphologicMapActivity, v)
            }
            12 -> {
                val provider = target as com.caldatro.module_home.adapter.provider.SportRecordProvider
                // The cast allows null, so a missing registry entry yields a null intent instead
                // of an exception here.
                val sessionProvider = AppRegistry.getInstanceByClass(SessionIntentProvider::class.java) as SessionIntentProvider?
                AppRegistry.startActivitySafely(sessionProvider?.buildResetIntent(), provider.context)
            }
            13 -> {
                (target as SleepDetailsStatisticsFragment).let {
                    it.viewModel.onPageClick(it.currentPeriod)
                }
            }
            14 -> {
                WomanHealthDetailsActivity.onPageClick(target as WomanHealthDetailsActivity, v)
            }
            15 -> {
                ConsumeDetailsActivity.onPageClick(target as ConsumeDetailsActivity, v)
            }
            16 -> {
                WomanHealthPeriodSettingActivity.onPageClick(target as WomanHealthPeriodSettingActivity, v)
            }
            17 -> {
                val fragment = target as com.caldatro.module_home.view.fragment.ConsumeDetailsDayFragment
                val intent = android.content.Intent(fragment.context, com.caldatro.module_home.view.activity.SelectMonthCalendarActivity::class.java)
                // Same calendar flow as type 0, but it starts from mLoadDate and uses STEP_TYPE.
                intent.putExtra(com.caldatro.module_home.view.activity.SelectMonthCalendarActivity.SELECT_DAY_DATE, fragment.mLoadDate)
                intent.putExtra(com.caldatro.module_home.view.activity.SelectMonthCalendarActivity.DATETYPE, com.caldatro.module_home.view.activity.SelectMonthCalendarActivity.STEP_TYPE)
                fragment.resultLauncher.launch(intent)
            }
            18 -> {
                val fragment = target as com.caldatro.module_home.view.fragment.HeartDetailsMonthFragment
                // Mode 1 clears the chart with an empty list and shows "--". NavClickListener type
                // 19 switches back to mode 2 with the loaded data.
                fragment.mShowType = 1
                fragment.mBinding.heartDetailsChartView.setData(ArrayList(), false)
                fragment.mBinding.includeHeartDetails.tvDate.text = "--"
            }
            19 -> {
                LoginActivity.onPageClick(target as LoginActivity, v)
            }
            else -> {
                // Fallback for every unlisted type, so DataTabView clicks need no dedicated
                // number.
                DataTabView.onPageClick(target as DataTabView, v)
            }
        }
    }
}
