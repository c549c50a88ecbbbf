package com.brivenor.module_mine.ui.activity

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.brivenor.module_mine.ui.v2.MineFragment
import com.caldatro.haylou.ui.bg.BgSettingActivity
import com.caldatro.haylou.view.DataTabView
import com.caldatro.hayloufun.sport.ui.activity.SportTargetSettingActivity
import com.caldatro.hayloufun.sport.ui.fragment.TargetSettingDistanceFragment
import com.caldatro.hayloufun.sport.v2.SportFragment
import com.caldatro.hayloufun.sport.v2.share.SportSharePosterFragment
import com.caldatro.module_device.setting.activity.SportHrMonitorActivity
import com.caldatro.module_device.setting.activity.TestBleTaskActivity
import com.caldatro.module_device.setting.activity.WatchFirstAidKitActivity
import com.caldatro.module_device.setting.fragment.AboutDeviceFragment
import com.caldatro.module_home.v2.weight.WeightDetailsDayFragment
import com.caldatro.module_home.view.fragment.Spo2DetailsYearFragment
import intents.SessionIntentProvider
import app.device.AppRegistry
import java.time.LocalDate

/** Shared click listener; [actionId] selects which handler runs for [target]. */
class DispatchClickListener2(val target: Any, val actionId: Int) : View.OnClickListener {
    /**
     * The cast on target must match actionId; a wrong pairing throws ClassCastException only on
     * click.
     */
    override fun onClick(view: View) {
        // Any actionId other than 0 to 21 is handled as a DataTabView left click.
        // branches no code constructs and that name another version's members are dropped
        when (actionId) {
            2 -> {
                val fragment = target as MineFragment
                val companion = BgSettingActivity.Companion
                val activity: FragmentActivity = fragment.requireActivity()
                companion.startWithoutDevice(activity)
            }
            6 -> {
                // The sport tab's distance text (tvName): no body for it is left, so the tap does nothing.
                if (target is SportFragment) return
                val fragment = target as TargetSettingDistanceFragment
                val activity = fragment.activity
                (activity as SportTargetSettingActivity).jumpToCustomTargetActivity("1")
            }
            7 -> {
                val fragment = target as SportFragment
                val sessionProvider: SessionIntentProvider? = AppRegistry.getService(SessionIntentProvider::class.java)
                // intent is null when no SessionIntentProvider is registered.
                val intent: Intent? = sessionProvider?.buildResetIntent()
                val activity: FragmentActivity = fragment.requireActivity()
                AppRegistry.startActivitySafely(intent, activity)
                return
            }
            8 -> (target as SportSharePosterFragment).openEditor()
            12 -> (target as SportHrMonitorActivity).onWarningClicked(view)
            13 -> TestBleTaskActivity.runAction50(target as TestBleTaskActivity, view)
            14 -> {
                val fragment = target as AboutDeviceFragment
                fragment.startActivity(Intent(fragment.requireActivity(), WatchFirstAidKitActivity::class.java))
            }
            17 -> {
                val fragment = target as WeightDetailsDayFragment
                // The end arrow moves to the next day, as the start arrow moves to the previous one.
                fragment.viewModel.nextDay()
            }
            20 -> {
                val fragment = target as Spo2DetailsYearFragment
                // minusYears clamps too: 29 February becomes 28 February of the previous year.
                val date: LocalDate = fragment.selectedDate.minusYears(1L)
                fragment.selectedDate = date
                fragment.refreshDate(date)
            }
            else -> DataTabView.onLeftClick(target as DataTabView, view)
        }
    }
}
