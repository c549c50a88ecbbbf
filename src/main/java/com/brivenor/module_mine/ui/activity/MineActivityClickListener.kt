/*
 * Routes clicks from many screens through one listener class: each instance pairs a target screen
 * with an integer code, and onClick picks the branch for that code and casts the target to the
 * type that branch expects. A code paired with a target of another class throws ClassCastException
 * only when the view is clicked, so the pair given at construction must match. Most branches pass
 * the target and the clicked view to a static handler, while codes 14 to 17 move a fragment's
 * selectedDate by a year, a month or a week and reload it. Codes above 18 or below 0 all reach the
 * CustomPasteDialog handler.
 */
package com.brivenor.module_mine.ui.activity

import android.content.Intent
import android.net.Uri
import android.view.View
import com.caldatro.hayloufun.sport.playtrack.SportMapFullActivity
import com.caldatro.hayloufun.sport.ui.new_.SportNewFragment
import com.caldatro.hayloufun.sport.v2.share.SportShareEditActivity
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.module_ad.ui.AdvertisementStartUpActivity
import com.caldatro.module_device.entity.SettingResult
import com.caldatro.module_device.search.fragment.DeviceDataSettingFragment
import com.caldatro.module_device.setting.activity.AddDrinkReminderActivity
import com.caldatro.module_device.setting.activity.AddMusicActivity
import com.caldatro.module_device.setting.activity.DeviceConfigActivity
import com.caldatro.module_device.setting.activity.ToDoListActivity
import com.caldatro.module_home.v2.calendar.SelectMonthWomanCalendarFragment
import com.caldatro.module_home.v2.heart.HeartDetailsStatisticsFragment
import com.caldatro.module_home.v2.weight.WeightStatisticsFragment
import com.caldatro.module_home.view.fragment.ConsumeDetailsYearFragment
import com.caldatro.module_home.view.fragment.MaxMetDetailsMonthFragment
import com.caldatro.module_home.view.fragment.SleepDetailsMonthFragment
import com.caldatro.module_home.view.fragment.StepDetailsWeekFragment
import com.caldatro.module_login.view.activity.PersonInfoTargetActivity
import com.caldatro.module_login.wight.separatededittext.CustomPasteDialog
import java.time.LocalDate

/**
 * Activity and androidx Fragment both implement View.OnCreateContextMenuListener, so this one
 * field type can hold either kind of screen.
 */
class MineActivityClickListener(
    val target: View.OnCreateContextMenuListener,
    val actionCode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (actionCode) {
            0 -> PersonalInfoActivity.handleInfoClick(target as PersonalInfoActivity, view)
            1 -> SportMapFullActivity.finishOnClick(target as SportMapFullActivity, view)
            2 -> {
                val fragment = target as SportNewFragment
                // Opens the system screen for granting the overlay permission
                val intent = Intent(
                    "android.settings.action.MANAGE_OVERLAY_PERMISSION",
                    Uri.parse("package:" + fragment.requireContext().packageName)
                )
                // Request code 199 comes back with the result, and startActivityFromFragment
                // delivers that result to this fragment.
                fragment.requireActivity().startActivityFromFragment(fragment, intent, 199)
                // The flag is cleared as soon as the settings screen is launched, so code that
                // reads it treats the request as already made.
                fragment.needRequestOverlayPermission = false
            }
            3 -> SportShareEditActivity.selectTrackTab(target as SportShareEditActivity, view)
            4 -> CommonDialog.onPositiveClick(target as CommonDialog, view)
            5 -> AdvertisementStartUpActivity.onAdClick(
                target as AdvertisementStartUpActivity,
                view
            )

            6 -> {
                val fragment = target as DeviceDataSettingFragment
                // Each click writes a new SettingResult built with true to the view model, and
                // observers of settingResult react to that value.
                fragment.viewModel.settingResult.value = SettingResult(true)
            }
            7 -> AddDrinkReminderActivity.onRepeatTimeClicked(
                target as AddDrinkReminderActivity,
                view
            )

            8 -> AddMusicActivity.onSelectAllClick(target as AddMusicActivity, view)
            9 -> DeviceConfigActivity.onUnbindClick(target as DeviceConfigActivity, view)
            10 -> ToDoListActivity.onAddClick(target as ToDoListActivity, view)
            11 -> (target as SelectMonthWomanCalendarFragment).dismiss()
            12 -> {
                val fragment = target as HeartDetailsStatisticsFragment
                // Only the string tag differs from the weight branch below, which passes "weight"
                // where this one passes "hrm".
                fragment.openDetails(fragment.viewModel.currentData.value, "hrm")
            }

            13 -> {
                val fragment = target as WeightStatisticsFragment
                fragment.openDetails(fragment.viewModel.currentData.value, "weight")
            }

            14 -> {
                val fragment = target as ConsumeDetailsYearFragment
                // LocalDate clamps invalid days, so stepping back a year from a leap day lands on
                // the 28th of February.
                val date: LocalDate = fragment.selectedDate.minusYears(1L)
                // The new date is stored before loadData so the remembered selection matches the
                // data shown, and the next click steps on from here.
                fragment.selectedDate = date
                fragment.loadData(date)
            }

            15 -> {
                val fragment = target as MaxMetDetailsMonthFragment
                // Adding a month also clamps the day: the 31st of January becomes the last day of
                // February.
                val date: LocalDate = fragment.selectedDate.plusMonths(1L)
                fragment.selectedDate = date
                fragment.loadData(date)
            }

            16 -> {
                val fragment = target as SleepDetailsMonthFragment
                val date: LocalDate = fragment.selectedDate.minusMonths(1L)
                fragment.selectedDate = date
                fragment.loadData(date)
            }

            17 -> {
                val fragment = target as StepDetailsWeekFragment
                // Going back seven days keeps the weekday, so each click moves exactly one week.
                val date: LocalDate = fragment.selectedDate.minusDays(7L)
                fragment.selectedDate = date
                fragment.loadData(date)
            }

            18 -> PersonInfoTargetActivity.dismissStepPicker(
                target as PersonInfoTargetActivity,
                view
            )

            else -> CustomPasteDialog.handleClick(target as CustomPasteDialog, view)
        }
    }
}
