package com.brivenor.module_mine.ui.activity

import android.content.Intent
import android.view.View
import com.caldatro.haylou.base.BaseTabFragment
import com.caldatro.haylou.ui.bg.BgSettingActivity
import com.caldatro.hayloufun.sport.test.SportTestTrackActivity
import com.caldatro.hayloufun.sport.ui.activity.SportDetailActivity
import com.caldatro.hayloufun.sport.ui.new_.SportNewFragment
import com.caldatro.hayloufun.sport.v2.SportRecordActivity
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.dialog.ListDialog
import com.caldatro.lib_common.permission.BackgroundLocationInterceptor
import com.caldatro.module_device.search.activity.DeviceGroupActivity
import com.caldatro.module_device.setting.activity.AddMusicActivity
import com.caldatro.module_device.setting.activity.DeviceContactActivity
import com.caldatro.module_device.setting.activity.ToDoListActivity
import com.caldatro.module_device.setting.fragment.ContactListFragment
import com.caldatro.module_device.setting.fragment.LongSitRemindFragment
import com.caldatro.module_home.v2.heart.HeartDetailsDayFragment
import com.caldatro.module_home.v2.step.ConsumeDetailsStatisticsFragment
import com.caldatro.module_home.v2.weight.WeightItemInfoActivity
import com.caldatro.module_home.v2.womanhealth.WomanHealthEditActivity
import com.caldatro.module_home.view.activity.PrivacyPolicyWebViewActivity
import com.caldatro.module_home.view.activity.WomanHealthDetailsActivity
import com.caldatro.module_home.view.activity.WomanHealthSettingActivity
import com.caldatro.module_home.view.fragment.Spo2DetailsDayFragment
import com.brarivia.lib_base.ui.view.TitleBarView

/** Shared click listener that dispatches a click to [target] according to [routeIndex]. */
class ClickDispatchListener(
    val target: Any,
    val routeIndex: Int,
) : View.OnClickListener {

    /**
     * routeIndex picks both the handler and the type that target is cast to, so the pair must
     * match or the cast throws ClassCastException. Any index outside 0..23 goes to ListDialog.
     */
    override fun onClick(v: View) {
        when (routeIndex) {
            0 -> MyTargetActivity.onDurationClick(target as MyTargetActivity, v)
            1 -> SyncToGoogleFitActivity.onSyncClick(target as SyncToGoogleFitActivity, v)
            // Opens the system location-source settings screen. Request code 1 is what the
            // fragment's onActivityResult sees when the user returns.
            2 -> (target as BaseTabFragment).startActivityForResult(Intent("android.settings.LOCATION_SOURCE_SETTINGS"), 1)
            3 -> BgSettingActivity.onSetupClick(target as BgSettingActivity, v)
            4 -> SportTestTrackActivity.clearLogs(target as SportTestTrackActivity, v)
            5 -> SportDetailActivity.onShareIconClick(target as SportDetailActivity, v)
            // Same settings request as index 2, issued from SportNewFragment.
            6 -> (target as SportNewFragment).startActivityForResult(Intent("android.settings.LOCATION_SOURCE_SETTINGS"), 1)
            7 -> SportRecordActivity.onBackClick(target as SportRecordActivity, v)
            // The click is consumed without further action.
            8 -> target as BackgroundLocationInterceptor
            9 -> DeviceGroupActivity.onUnsupportDialogGoClicked(target as DeviceGroupActivity, v)
            10 -> AddMusicActivity.onBackClick(target as AddMusicActivity, v)
            11 -> DeviceContactActivity.onSettingsButtonClick(target as DeviceContactActivity, v)
            12 -> (target as ToDoListActivity).onDelItemConfirmed(v)
            13 -> {
                val fragment = target as ContactListFragment
                val binding = fragment.requireBinding()
                val adapter = fragment.contactAdapter
                // Checking select-all enables confirm and checks every entry. Unchecking clears
                // only entries of type 2 and leaves the confirm button's enabled state as it was.
                if (binding.selectAllCheckBox.isChecked) {
                    fragment.requireBinding().confirmButton.isEnabled = true
                    for (entity in adapter.data) {
                        entity.data.isChecked = true
                    }
                } else {
                    for (entity in adapter.data) {
                        if (entity.type == 2) {
                            entity.data.isChecked = false
                        }
                    }
                }
                // A full refresh is needed because any number of rows may have changed their
                // checked state.
                adapter.notifyDataSetChanged()
            }
            14 -> {
                val fragment = target as LongSitRemindFragment
                // Details open only when the connected watch config supports reminder details and
                // the reminder switch is on; otherwise the click does nothing.
                if (WatchDataHelper.getWatchData().watchConfig.isSupportReminderDetails
                    && fragment.requireBinding().reminderSwitch.isChecked
                ) {
                    fragment.openReminderDetails()
                }
            }
            15 -> {
                val fragment = target as HeartDetailsDayFragment
                // Shows whatever currentData holds at click time, which may be null if nothing has
                // loaded yet.
                fragment.showDataList(fragment.heartViewModel().currentData.value, "hrm")
            }
            16 -> {
                val fragment = target as ConsumeDetailsStatisticsFragment
                // Reloads statistics for the range the fragment currently shows, not a new one.
                fragment.statisticsViewModel().loadStatistics(fragment.currentRange())
            }
            17 -> WeightItemInfoActivity.onRightIconClick(target as WeightItemInfoActivity, v)
            18 -> (target as WomanHealthEditActivity).confirmEndTimePicker(v)
            19 -> PrivacyPolicyWebViewActivity.onReadingClick(target as PrivacyPolicyWebViewActivity, v)
            20 -> (target as WomanHealthDetailsActivity).onRecordClick(v)
            21 -> WomanHealthSettingActivity.onIntelligentPredictionDescClick(target as WomanHealthSettingActivity, v)
            22 -> {
                val fragment = target as Spo2DetailsDayFragment
                // Each click moves forward one day. The date is stored before refreshData so the
                // fragment state and the loaded data stay on the same day.
                val date = fragment.currentDate.plusDays(1L)
                fragment.currentDate = date
                fragment.refreshData(date)
            }
            23 -> TitleBarView.onViewClicked(target as TitleBarView, v)
            else -> ListDialog.onFinishClick(target as ListDialog, v)
        }
    }
}
