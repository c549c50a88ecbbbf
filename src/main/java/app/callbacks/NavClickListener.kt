/*
 * Maps each integer type to one click action on an untyped target, the same way as the other
 * listeners: the target is cast to the class that type expects, so a mismatch throws
 * ClassCastException only when a click arrives. Types 4, 5, 6, 14 and 15 have their own branches;
 * any other value is handled as a DataTabView month click. Type 15 reads a checkbox, checks device
 * association and then either writes the watch configuration or undoes the check.
 */
package app.callbacks

import android.content.Intent
import android.view.View
import com.caldatro.haylou.view.DataTabView
import com.caldatro.hayloufun.sport.ui.activity.SportTargetSettingActivity
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.updateWatchConfig
import com.caldatro.module_device.setting.activity.TestBleTaskActivity
import com.caldatro.module_device.setting.fragment.BtCallFragment

// Dispatches clicks to the target selected by type
class NavClickListener(
    val target: Any,
    val type: Int,
) : View.OnClickListener {
    override fun onClick(v: android.view.View) {
        // branches no code constructs and that name another version's members are dropped
        when (type) {
            4 -> {
                // The fragment's host activity must itself be a SportTargetSettingActivity, or the
                // second cast fails; "2" is passed on unchanged.
                val fragment = target as com.caldatro.hayloufun.sport.ui.fragment.TargetSettingTimeFragment
                (fragment.activity as com.caldatro.hayloufun.sport.ui.activity.SportTargetSettingActivity)
                    .jumpToCustomTargetActivity("2")
            }
            5 -> {
                val dialog = target as com.caldatro.hayloufun.sport.v2.SelectMapStyleDialog
                dialog.setSelectedType(1004)
            }
            // Inside run, startActivity, context and sportName all resolve on the SportFragment.
            6 -> {
                (target as com.caldatro.hayloufun.sport.v2.SportFragment).run {
                    // sportName is passed under "sport_title" for the target settings screen.
                    startActivity(Intent(context, SportTargetSettingActivity::class.java).putExtra("sport_title", sportName))
                }
            }
            14 -> {
                TestBleTaskActivity.showSdkDialog(target as TestBleTaskActivity, v)
            }
            15 -> {
                val fragment = target as com.caldatro.module_device.setting.fragment.BtCallFragment
                // Association decides whether the checkbox state may be written to the watch at
                // all.
                if (BtCallFragment.isDeviceAssociated()) {
                    val watchData = WatchDataHelper.getWatchData()
                    // The watch data object is updated from the checkbox and then passed whole to
                    // updateWatchConfig.
                    watchData.inCallReminderEnable = fragment.mBinder.cbBleCall.isChecked
                    updateWatchConfig(watchData)
                } else {
                    fragment.requestDeviceAssociated()
                    // Unchecking keeps the box from showing the reminder as enabled while no
                    // device is associated.
                    fragment.mBinder.cbBleCall.isChecked = false
                }
            }
            else -> {
                // Fallback for any unlisted type.
                DataTabView.onMonthClick(target as DataTabView, v)
            }
        }
    }
}
