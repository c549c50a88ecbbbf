package com.brivenor.module_mine.ui.activity

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.brivenor.module_mine.ui.v2.MineFragment
import com.caldatro.haylou.ui.RunBgWebViewActivity
import com.caldatro.haylou.ui.bg.BgSettingActivity
import com.caldatro.haylou.ui.bg.BgSettingWebViewActivity
import com.caldatro.haylou.view.DataTabView
import com.caldatro.hayloufun.sport.ui.activity.SportDetailActivity
import com.caldatro.hayloufun.sport.ui.activity.SportTargetSettingActivity
import com.caldatro.hayloufun.sport.ui.fragment.TargetSettingDistanceFragment
import com.caldatro.hayloufun.sport.v2.SportFragment
import com.caldatro.hayloufun.sport.v2.share.SportSharePosterFragment
import com.caldatro.module_device.search.activity.DeviceTypeListActivity
import com.caldatro.module_device.setting.activity.AddElectCardBlueActivity
import com.caldatro.module_device.setting.activity.AllDayPressureMonitorActivity
import com.caldatro.module_device.setting.activity.SportHrMonitorActivity
import com.caldatro.module_device.setting.activity.TestBleTaskActivity
import com.caldatro.module_device.setting.activity.WatchFirstAidKitActivity
import com.caldatro.module_device.setting.fragment.AboutDeviceFragment
import com.caldatro.module_device.v2.GeomorphologicMapActivity
import com.caldatro.module_home.v2.met.MaxMetStatisticsFragment
import com.caldatro.module_home.v2.weight.WeightDetailsDayFragment
import com.caldatro.module_home.v2.womanhealth.WomanHealthDetailsActivity
import com.caldatro.module_home.view.fragment.HeartDetailsMonthFragment
import com.caldatro.module_home.view.fragment.Spo2DetailsYearFragment
import com.caldatro.module_login.view.activity.PersonInfoTargetActivity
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
        when (actionId) {
            0 -> AboutUsActivity.openUserAgreement(target as AboutUsActivity, view)
            1 -> BindPhoneVerifyCodeActivity.onNextClick(target as BindPhoneVerifyCodeActivity, view)
            2 -> {
                val fragment = target as MineFragment
                val companion = BgSettingActivity.Companion
                val activity: FragmentActivity = fragment.requireActivity()
                companion.startWithoutDevice(activity)
            }
            3 -> (target as RunBgWebViewActivity).onSkipProtectClick(view)
            // Here target is a String rather than a screen, and it is passed straight to
            // onUrlClick.
            4 -> BgSettingWebViewActivity.onUrlClick(target as String, view)
            5 -> SportDetailActivity.onHeartRateDescClick(target as SportDetailActivity, view)
            6 -> {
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
            9 -> DeviceTypeListActivity.onTypeViewClick(target as DeviceTypeListActivity, view)
            10 -> AddElectCardBlueActivity.onEditClick(target as AddElectCardBlueActivity, view)
            11 -> AllDayPressureMonitorActivity.onWarnSwitchClick(target as AllDayPressureMonitorActivity, view)
            12 -> (target as SportHrMonitorActivity).onWarningClicked(view)
            13 -> TestBleTaskActivity.runAction50(target as TestBleTaskActivity, view)
            14 -> {
                val fragment = target as AboutDeviceFragment
                fragment.startActivity(Intent(fragment.requireActivity(), WatchFirstAidKitActivity::class.java))
            }
            15 -> GeomorphologicMapActivity.onMyMapsClick(target as GeomorphologicMapActivity, view)
            16 -> {
                val fragment = target as MaxMetStatisticsFragment
                fragment.openDetailPage(fragment.viewModel.selectedData.value, "maxMet")
            }
            17 -> {
                val fragment = target as WeightDetailsDayFragment
                // Reloads using whatever selection the view model already holds; nothing is
                // changed first.
                fragment.viewModel.requestData()
            }
            18 -> (target as WomanHealthDetailsActivity).onPrevMonthClick(view)
            19 -> {
                val fragment = target as HeartDetailsMonthFragment
                // minusMonths clamps the day, so the 31st moves to the last day of a shorter
                // previous month.
                val date: LocalDate = fragment.selectedDate.minusMonths(1L)
                // selectedDate is set before the range update so both agree on the new month.
                fragment.selectedDate = date
                fragment.updateMonthRange(date)
            }
            20 -> {
                val fragment = target as Spo2DetailsYearFragment
                // minusYears clamps too: 29 February becomes 28 February of the previous year.
                val date: LocalDate = fragment.selectedDate.minusYears(1L)
                fragment.selectedDate = date
                fragment.refreshDate(date)
            }
            21 -> PersonInfoTargetActivity.onDurationClicked(target as PersonInfoTargetActivity, view)
            else -> DataTabView.onLeftClick(target as DataTabView, view)
        }
    }
}
