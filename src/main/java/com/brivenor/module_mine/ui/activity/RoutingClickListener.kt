/*
 * Routes one click to one of several screens, with the (target, actionId) pair fixed when the
 * listener is built. onClick casts target to the type its branch expects, so a pair that doesn't
 * match throws ClassCastException only when the view is tapped. Branches open activities, request
 * a permission, write a watch setting, or move a fragment's selected date and redraw it.
 */
package com.brivenor.module_mine.ui.activity

import android.content.Intent
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import com.brivenor.module_mine.ui.fragment.GoogleFitFragment
import com.brivenor.module_mine.ui.v2.MineFragment
import com.caldatro.hayloufun.sport.v2.SportFragment
import com.caldatro.lib_common.bean.WatchConfigData
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.WatchConfigHolder
import com.caldatro.module_device.setting.activity.TestBleTaskActivity
import com.caldatro.module_device.setting.fragment.IncomingCallFragment
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_home.v2.stress.StressDetailsDayFragment
import com.caldatro.module_home.view.activity.SelectMonthCalendarActivity
import com.caldatro.module_home.view.activity.WomanHealthPeriodSettingActivity
import com.caldatro.module_home.view.fragment.HeartDetailsWeekFragment
import com.caldatro.module_home.view.fragment.HomeFragment
import com.caldatro.module_home.view.fragment.StepDetailsDayFragment
import com.caldatro.module_login.view.activity.WelcomeUpdate3Activity
import intents.ToggleIntentProvider
import app.device.AppRegistry
import java.time.LocalDate

/** Shared click listener; [actionId] selects which handler runs for [target]. */
class RoutingClickListener(val target: Any, val actionId: Int) : View.OnClickListener {
    /**
     * Ids 0, 4 to 7, 10, 12, 13, 18 and 19 have no branch here either, so they also finish
     * WelcomeUpdate3Activity.
     */
    override fun onClick(view: View) {
        // Any actionId other than 0 to 19 falls to the else branch and is treated as the
        // WelcomeUpdate3Activity handler.
        // branches no code constructs and that name another version's members are dropped
        when (actionId) {
            // The request goes through the host activity, so the result reaches the activity's
            // permission callback under request code 10, not the fragment's.
            1 -> ActivityCompat.requestPermissions(
                    (target as GoogleFitFragment).requireActivity(), arrayOf("android.permission.ACTIVITY_RECOGNITION"),
                    10)
            2 -> {
                val fragment = target as MineFragment
                fragment.startActivity(Intent(fragment.activity, AboutUsActivity::class.java))
            }
            3 -> {
                val fragment = target as SportFragment
                fragment.requestLocationPermission()
            }
            8 -> TestBleTaskActivity.runAction56(target as TestBleTaskActivity, view)
            9 -> {
                val fragment = target as IncomingCallFragment
                // Reads the whole stored config, changes only the in-call reminder flag to match
                // the checkbox, and writes the whole object back, so the other fields keep the
                // values just read.
                val watchData: WatchConfigData = WatchDataHelper.getWatchData()
                watchData.inCallReminderEnable = fragment.mBinder.checkBox.isChecked
                WatchConfigHolder.updateWatchConfig(watchData)
            }
            // The one construction is the stress day screen's start arrow: the previous day.
            11 -> (target as StressDetailsDayFragment).viewModel.previousDay()
            14 -> (target as WomanHealthPeriodSettingActivity).onSaveClick(view)
            15 -> {
                val fragment = target as HeartDetailsWeekFragment
                // Steps back exactly seven days, so a week shown from a Thursday becomes the week
                // from the previous Thursday, and updateWeekRange gets that same new date.
                val date: LocalDate = fragment.selectedDate.minusDays(7L)
                fragment.selectedDate = date
                fragment.updateWeekRange(date)
            }
            16 -> {
                val fragment = target as HomeFragment
                // The register flag and the three-month check are recorded before the launch. If
                // no ToggleIntentProvider is registered, a null intent still goes to
                // startActivitySafely, and the banner is hidden either way.
                CommonUtils.putValue("first_register", true)
                HomeFragment.recordThreeMonthCheck()
                val toggleProvider: ToggleIntentProvider? = AppRegistry.getService(ToggleIntentProvider::class.java)
                val intent: Intent? = toggleProvider?.buildEnableIntent()
                val activity: FragmentActivity = fragment.requireActivity()
                AppRegistry.startActivitySafely(intent, activity)
                fragment.setBannerVisible(false)
                return
            }
            17 -> {
                val fragment = target as StepDetailsDayFragment
                val intent = Intent(fragment.context, SelectMonthCalendarActivity::class.java)
                // The picker opens on the fragment's current day in step mode, and its result
                // comes back through the fragment's own launcher.
                intent.putExtra(SelectMonthCalendarActivity.SELECT_DAY_DATE, fragment.selectedDate)
                intent.putExtra(SelectMonthCalendarActivity.DATETYPE, SelectMonthCalendarActivity.STEP_TYPE)
                fragment.launcher.launch(intent)
            }
            else -> (target as WelcomeUpdate3Activity).finish()
        }
    }
}
