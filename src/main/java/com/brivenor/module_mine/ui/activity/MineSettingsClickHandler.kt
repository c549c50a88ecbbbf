/*
 * Routes clicks from many settings, detail and dialog screens through one View.OnClickListener,
 * whose integer code, fixed at construction, picks the receiver type and the action. Most codes
 * forward the receiver and the clicked view to a static-style helper on the receiver's class. The
 * rest save settings, reload statistics for the fragment's current type, open a step detail, step
 * a month back, or open a month calendar picker for step data. A receiver that does not match its
 * code fails with ClassCastException, and any code outside 0 to 17 reaches the NoPermissionView
 * branch.
 */
package com.brivenor.module_mine.ui.activity

import android.content.Intent
import android.view.View
import com.caldatro.hayloufun.sport.ui.activity.SportRecordActivity
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.module_ad.ui.AdvertisementStartUpActivity
import com.caldatro.module_device.dialog.SelectTimeDialog
import com.caldatro.module_device.setting.activity.AddCustomKeyActivity
import com.caldatro.module_device.setting.activity.AddMusicActivity
import com.caldatro.module_device.setting.activity.DeviceWorldClockActivity
import com.caldatro.module_device.setting.activity.ToDoListActivity
import com.caldatro.module_device.setting.fragment.LongSitRemindFragment
import com.caldatro.module_device.widget.NoPermissionView
import com.caldatro.module_home.v2.heart.HeartDetailsStatisticsFragment
import com.caldatro.module_home.v2.step.ConsumeDetailsStatisticsFragment
import com.caldatro.module_home.v2.weight.WeightStatisticsFragment
import com.caldatro.module_home.view.activity.SelectMonthCalendarActivity
import com.caldatro.module_home.view.fragment.ConsumeDetailsYearFragment
import com.caldatro.module_home.view.fragment.MaxMetDetailsMonthFragment
import com.caldatro.module_home.view.fragment.StepDetailsWeekFragment

/**
 * Click listener that dispatches to one of several targets, selected by [actionId].
 */
class MineSettingsClickHandler(
    val target: Any,
    val actionId: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (actionId) {
            0 -> {
                // MyTargetActivity.onDistanceClick
                MyTargetActivity.onDistanceClick(target as MyTargetActivity, v)
            }
            1 -> {
                // PersonalInfoActivity.onItemClick
                PersonalInfoActivity.onItemClick(target as PersonalInfoActivity, v)
            }
            2 -> {
                SportRecordActivity.onFilterClick(target as SportRecordActivity, v)
            }
            3 -> {
                // Codes 2 and 3 call the same helper name on two different SportRecordActivity
                // classes, so the package decides which screen handles the filter.
                com.caldatro.hayloufun.sport.v2.SportRecordActivity.onFilterClick(
                    target as com.caldatro.hayloufun.sport.v2.SportRecordActivity,
                    v
                )
            }
            4 -> {
                // CommonDialog.onNegativeClick
                CommonDialog.onNegativeClick(target as CommonDialog, v)
            }
            5 -> {
                // AdvertisementStartUpActivity.onSkipClicked
                AdvertisementStartUpActivity.onSkipClicked(target as AdvertisementStartUpActivity, v)
            }
            6 -> {
                // AddCustomKeyActivity.openKeySelector
                AddCustomKeyActivity.openKeySelector(target as AddCustomKeyActivity, v)
            }
            7 -> {
                AddMusicActivity.onAddFromLocalClick(target as AddMusicActivity, v)
            }
            8 -> {
                // DeviceWorldClockActivity.onAddClick
                DeviceWorldClockActivity.onAddClick(target as DeviceWorldClockActivity, v)
            }
            9 -> {
                // ToDoListActivity.onCancelEditClick
                ToDoListActivity.onCancelEditClick(target as ToDoListActivity, v)
            }
            10 -> {
                val fragment = target as LongSitRemindFragment
                // Saves the long-sit reminder settings; the clicked view is not passed on.
                fragment.saveSettings()
            }
            11 -> {
                val fragment = target as HeartDetailsStatisticsFragment
                // Reloads statistics with the type held by the fragment, so that field decides
                // what gets loaded.
                fragment.viewModel.loadStatistics(fragment.statisticsType)
            }
            12 -> {
                val fragment = target as ConsumeDetailsStatisticsFragment
                // Passes whatever value the statistics data holds at tap time, together with the
                // fixed key "step".
                fragment.openDetail(fragment.viewModel.statisticsData.value, "step")
            }
            13 -> {
                val fragment = target as WeightStatisticsFragment
                // Uses the same reload pattern as code 11, for weight statistics.
                fragment.viewModel.loadStatistics(fragment.statisticsType)
            }
            14 -> {
                val fragment = target as ConsumeDetailsYearFragment
                // Opens the picker on the fragment's current date with the step data type. Codes
                // 14 and 16 build the same intent from different fragments and launch it through
                // each fragment's own launcher.
                val selectMonthCalendarActivity = Intent(
                    fragment.context,
                    SelectMonthCalendarActivity::class.java
                )
                selectMonthCalendarActivity.putExtra(
                    SelectMonthCalendarActivity.SELECT_DAY_DATE,
                    fragment.currentDate
                )
                selectMonthCalendarActivity.putExtra(
                    SelectMonthCalendarActivity.DATETYPE,
                    SelectMonthCalendarActivity.STEP_TYPE
                )
                fragment.activityLauncher.launch(selectMonthCalendarActivity)
            }
            15 -> {
                val fragment = target as MaxMetDetailsMonthFragment
                // The month is stored before the range refresh, so the next tap steps back from
                // it; e.g. from 15 May, two taps give 15 April, then 15 March.
                val monthsDate = fragment.selectedDate.minusMonths(1)
                fragment.selectedDate = monthsDate
                fragment.refreshDateRange(monthsDate)
            }
            16 -> {
                val fragment = target as StepDetailsWeekFragment
                val selectMonthCalendarActivity = Intent(
                    fragment.context,
                    SelectMonthCalendarActivity::class.java
                )
                selectMonthCalendarActivity.putExtra(
                    SelectMonthCalendarActivity.SELECT_DAY_DATE,
                    fragment.currentDate
                )
                selectMonthCalendarActivity.putExtra(
                    SelectMonthCalendarActivity.DATETYPE,
                    SelectMonthCalendarActivity.STEP_TYPE
                )
                fragment.activityLauncher.launch(selectMonthCalendarActivity)
            }
            17 -> {
                // SelectTimeDialog.onConfirmClick
                SelectTimeDialog.onConfirmClick(target as SelectTimeDialog, v)
            }
            else -> {
                // Every code not listed above ends here, so for such codes the receiver must be a
                // NoPermissionView.
                NoPermissionView.onButtonClick(target as NoPermissionView, v)
            }
        }
    }
}
