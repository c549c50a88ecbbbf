package com.brivenor.module_mine.ui.activity

import android.content.Intent
import android.view.View
import com.caldatro.AppDatabase
import com.caldatro.haylou.ui.TestBleEventActivity
import com.caldatro.hayloufun.sport.test.SportTestMapActivity
import com.caldatro.hayloufun.sport.ui.activity.SportDetailActivity
import com.caldatro.module_device.dial.ui.DialDiyFragment
import com.caldatro.module_device.entity.toRecentDialPlate
import com.caldatro.module_device.setting.activity.DeviceConfigActivity
import com.caldatro.module_device.setting.activity.HrAutoMonitorActivity
import com.caldatro.module_home.view.activity.EpocDetailsActivity
import com.caldatro.module_home.view.activity.SelectMonthCalendarActivity
import com.caldatro.module_home.view.activity.WomanHealthDetailsActivity
import com.caldatro.module_home.view.activity.WomanHealthSettingActivity
import com.caldatro.module_home.view.fragment.ConsumeDetailsWeekFragment
import com.caldatro.module_home.view.fragment.HeartDetailsYearFragment
import com.caldatro.module_home.view.fragment.StepDetailsMonthFragment
import com.caldatro.module_login.view.activity.PersonalInfoPhotoActivity
import com.brarivia.hayloufun.R

/** Dispatches a click to the handler selected by [type]. */
class ClickRouter(@JvmField val target: Any, @JvmField val type: Int) : View.OnClickListener {
    /**
     * Each branch casts target to the class its handler needs, so a type paired with the wrong
     * target throws ClassCastException only when clicked. Any type outside 0–14 falls through to
     * the PersonalInfoPhotoActivity handler.
     */
    override fun onClick(v: View) {
        when (type) {
            0 -> AccountAndSecurityActivity.onViewClick(target as AccountAndSecurityActivity, v)
            1 -> TestBleEventActivity.saveGpsParams(target as TestBleEventActivity, v)
            2 -> SportTestMapActivity.onClearClick(target as SportTestMapActivity, v)
            3 -> (target as SportDetailActivity).finish()
            4 -> com.caldatro.hayloufun.sport.v2.SportDetailActivity.onMapStyleClick(
                target as com.caldatro.hayloufun.sport.v2.SportDetailActivity,
                v
            )
            5 -> {
                // Nothing to do for this target.
            }
            6 -> {
                val fragment = target as DialDiyFragment
                // editMode 1 means editing, and each click toggles it. Leaving edit mode deletes
                // the selected dials from the recent-dial table. The selection is then cleared, so
                // a later click cannot delete the same rows again.
                if (fragment.editMode == 1) {
                    fragment.editMode = 0
                    fragment.mBinding.tvOpe.text = fragment.getString(R.string.device_edit)
                    val selectedDials = fragment.selectedDials
                    // With nothing selected, leaving edit mode only switches the label and touches
                    // no data.
                    if (selectedDials.isNotEmpty()) {
                        // The DAO deletes recent-dial rows, so each selected dial is converted
                        // before the delete.
                        val plates = selectedDials.map { it.toRecentDialPlate() }
                        AppDatabase.getInstance().recentDialPlateDao().delete(plates)
                        selectedDials.clear()
                    }
                } else {
                    fragment.editMode = 1
                    fragment.mBinding.tvOpe.text = fragment.getString(R.string.device_setting_finish)
                }
                // The binder flag is set from the new mode before the refresh, so every row
                // redraws with the matching edit state.
                fragment.itemBinder.isEditing = fragment.editMode == 1
                fragment.adapter.notifyDataSetChanged()
            }
            7 -> DeviceConfigActivity.onAiServiceClick(target as DeviceConfigActivity, v)
            8 -> HrAutoMonitorActivity.onToolowRemindClick(target as HrAutoMonitorActivity, v)
            9 -> EpocDetailsActivity.onHelpClicked(target as EpocDetailsActivity, v)
            10 -> (target as WomanHealthDetailsActivity).onStatusClick(v)
            11 -> WomanHealthSettingActivity.onToggleIClick(target as WomanHealthSettingActivity, v)
            12 -> {
                val fragment = target as ConsumeDetailsWeekFragment
                val intent = Intent(fragment.context, SelectMonthCalendarActivity::class.java)
                intent.putExtra(SelectMonthCalendarActivity.SELECT_DAY_DATE, fragment.currentDate)
                intent.putExtra(SelectMonthCalendarActivity.DATETYPE, SelectMonthCalendarActivity.STEP_TYPE)
                fragment.calendarLauncher.launch(intent)
            }
            13 -> {
                val fragment = target as HeartDetailsYearFragment
                val date = fragment.currentDate.minusYears(1L)
                // currentDate is stored before loading, so the next click steps back from the year
                // just shown.
                fragment.currentDate = date
                fragment.loadYearData(date)
            }
            14 -> {
                val fragment = target as StepDetailsMonthFragment
                val date = fragment.currentDate.plusMonths(1L)
                // currentDate is saved first, so repeated clicks advance one month each time.
                fragment.currentDate = date
                fragment.loadMonthData(date)
            }
            else -> PersonalInfoPhotoActivity.onSaveNickClick(target as PersonalInfoPhotoActivity, v)
        }
    }
}
