package com.brivenor.module_mine.ui.activity

import android.view.View
import com.brivenor.module_mine.ui.v2.MineFragment
import com.caldatro.haylou.view.DataTabView
import com.caldatro.hayloufun.sport.ui.activity.SportDetailActivity
import com.caldatro.hayloufun.sport.v2.SelectMapStyleDialog
import com.caldatro.lib_common.update.UpdateViewModel
import com.caldatro.module_device.setting.activity.TestBleTaskActivity
import com.caldatro.module_home.adapter.provider.SportRecordProvider
import com.caldatro.module_home.view.activity.WomanHealthPeriodSettingActivity
import com.caldatro.module_home.view.fragment.Spo2DetailsYearFragment
import app.device.AppRegistry
import intents.SessionIntentProvider

/** Shared click listener that routes a click to [target] according to [routeIndex]. */
class ClickRouterListener(
    val target: Any,
    val routeIndex: Int,
) : View.OnClickListener {

    /**
     * routeIndex picks both the handler and the type that target is cast to, so the pair must
     * match or the cast throws ClassCastException. Any index outside 0..22 falls through to
     * DataTabView.
     */
    override fun onClick(v: View) {
        // branches no code constructs and that name another version's members are dropped
        when (routeIndex) {
            2 -> {
                val fragment = target as MineFragment
                val value = fragment.updateViewModel
                val context = fragment.requireContext()
                UpdateViewModel.checkAppVersion(value, context)
            }
            // As the screen's own more icon: the delete menu drops down from the view.
            5 -> (target as SportDetailActivity).deletePop.showAtDropDownLeft(v)
            6 -> (target as SelectMapStyleDialog).dismissNow()
            12 -> TestBleTaskActivity.runAction5(target as TestBleTaskActivity, v)
            15 -> {
                val provider = target as SportRecordProvider
                // Opens the sport records as the card's "more" link does; a missing provider
                // gives a null intent, which startActivitySafely skips.
                val sessionProvider = AppRegistry.getInstanceByClass(SessionIntentProvider::class.java)
                AppRegistry.startActivitySafely(sessionProvider?.buildResetIntent(), provider.context)
            }
            17 -> (target as WomanHealthPeriodSettingActivity).onCycleCancelClick(v)
            19 -> {
                val fragment = target as Spo2DetailsYearFragment
                // Same pattern as the month view, but each click moves forward one year.
                val date = fragment.selectedDate.plusYears(1L)
                fragment.selectedDate = date
                fragment.refreshDate(date)
            }
            else -> DataTabView.onDayClick(target as DataTabView, v)
        }
    }
}
