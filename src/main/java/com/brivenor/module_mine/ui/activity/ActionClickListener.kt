package com.brivenor.module_mine.ui.activity

import android.view.View
import com.caldatro.hayloufun.sport.test.TestCmdActivity
import com.caldatro.hayloufun.sport.ui.new_.SportNewFragment
import com.caldatro.hayloufun.sport.v2.share.SportShareEditActivity
import com.caldatro.lib_common.base.TitleBarLayout
import com.caldatro.module_device.setting.activity.AddDrinkReminderActivity
import com.caldatro.module_device.setting.activity.AddMusicActivity
import com.caldatro.module_device.setting.activity.DeviceConfigActivity
import com.caldatro.module_device.setting.activity.DeviceOtaActivity
import com.caldatro.module_home.view.activity.WomanHealthSettingActivity
import com.caldatro.module_home.view.fragment.ConsumeDetailsYearFragment
import com.caldatro.module_home.view.fragment.SleepDetailsMonthFragment
import com.caldatro.module_home.view.fragment.StepDetailsWeekFragment
import com.caldatro.module_login.view.activity.PersonInfoTargetActivity
import com.caldatro.module_login.view.activity.ResetPsdActivity

/** Shared click listener that routes the click to the target's handler selected by [kind]. */
class ActionClickListener(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : View.OnClickListener {
    /**
     * The kind must match the runtime type of target, because each branch casts. Any kind outside
     * 0..14 falls to the last branch and needs a ResetPsdActivity.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> MyTargetActivity.onDistanceDialogCancel(target as MyTargetActivity, v)
            1 -> PersonalInfoActivity.onPersonalInfoClick(target as PersonalInfoActivity, v)
            2 -> TestCmdActivity.printHeartRateList(target as TestCmdActivity, v)
            3 -> (target as SportNewFragment).requestLocationPermission()
            4 -> (target as SportShareEditActivity).selectTemplateTab(v)
            5 -> TitleBarLayout.onLeftIconClick(target as TitleBarLayout, v)
            6 -> AddDrinkReminderActivity.onSaveClicked(target as AddDrinkReminderActivity, v)
            7 -> AddMusicActivity.onDeleteClick(target as AddMusicActivity, v)
            8 -> DeviceConfigActivity.onCantReceiveMsgClick(target as DeviceConfigActivity, v)
            9 -> DeviceOtaActivity.onExitClick(target as DeviceOtaActivity, v)
            10 -> WomanHealthSettingActivity.onPeriodLengthDialogCancel(target as WomanHealthSettingActivity, v)
            // Each click moves one year forward, and currentDate is stored before the view is
            // refreshed.
            11 -> (target as ConsumeDetailsYearFragment).let { f ->
                f.currentDate = f.currentDate.plusYears(1)
                f.updateDate(f.currentDate)
            }
            // Each click moves one month forward on the shared currentDate.
            12 -> (target as SleepDetailsMonthFragment).let { f ->
                f.currentDate = f.currentDate.plusMonths(1)
                f.updateDate(f.currentDate)
            }
            // A week step is 7 days, so the date stays on the same weekday.
            13 -> (target as StepDetailsWeekFragment).let { f ->
                f.currentDate = f.currentDate.plusDays(7)
                f.updateWeek(f.currentDate)
            }
            14 -> PersonInfoTargetActivity.confirmStepPicker(target as PersonInfoTargetActivity, v)
            else -> ResetPsdActivity.onBackClick(target as ResetPsdActivity, v)
        }
    }
}
