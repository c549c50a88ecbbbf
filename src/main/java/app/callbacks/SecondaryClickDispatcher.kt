/*
 * Dispatches one click to one of seventeen listed screen actions, or to a fallback, using an
 * integer kind fixed at construction. The target is cast to whichever screen that kind serves.
 * Some branches only forward the view to a handler on that screen. Others do the work inline: they
 * step a month view forward, expand a device list, leave dial edit mode, open a web help page,
 * show a screen-time picker, or launch the month calendar with a date and a type.
 */
package app.callbacks

import android.content.Intent
import android.view.View
import app.web.h5.H5UrlProvider
import com.brivenor.module_mine.ui.activity.PersonalInfoActivity
import com.brivenor.module_mine.ui.activity.ThirdServiceActivity
import com.brivenor.module_mine.ui.fragment.MineFragment
import com.caldatro.hayloufun.sport.ui.activity.SportSettingActivity
import com.caldatro.hayloufun.sport.v2.SportDetailActivity
import com.caldatro.lib_common.base.WebViewActivity
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.hide
import com.caldatro.module_device.CustomCameraActivity
import com.caldatro.module_device.dial.ui.MyDialFragment
import com.caldatro.module_device.dialog.SingleSelectDialog
import com.caldatro.module_device.setting.activity.DeviceConfigActivity
import com.caldatro.module_device.setting.activity.DeviceQuickReplyActivity
import com.caldatro.module_device.setting.activity.DrinkReminderListActivity
import com.caldatro.module_device.setting.fragment.DeviceSettingFragment
import com.caldatro.module_device.setting.fragment.DeviceSettingSelectListener
import com.caldatro.module_home.stress.fragment.StressDetailsMonthFragment
import com.caldatro.module_home.view.activity.SelectMonthCalendarActivity
import com.caldatro.module_home.view.fragment.MaxMetDetailsWeekFragment
import com.caldatro.module_home.view.fragment.Spo2DetailsMonthFragment
import com.caldatro.module_home.view.fragment.StepDetailsYearFragment
import com.caldatro.module_login.view.activity.ProtocolActivity
import com.caldatro.module_login.view.activity.ResetPsdActivity
import com.brarivia.hayloufun.R

// One click listener shared by several screens; `kind` selects the action run on `target`.
class SecondaryClickDispatcher(
    val target: Any,
    val kind: Int
) : View.OnClickListener {

    /**
     * A target that does not match its kind throws ClassCastException. Any kind outside 0 to 16
     * reaches the password visibility toggle.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val self = target as StressDetailsMonthFragment
                // This mirrors the previous-month action: plusMonths moves the stored date forward
                // before the range is refreshed.
                val newDate = self.selectedDate.plusMonths(1)
                self.selectedDate = newDate
                self.updateMonthRange(newDate)
            }
            1 -> {
                val self = target as PersonalInfoActivity
                self.onPersonalInfoClick(v)
            }
            2 -> {
                val self = target as ThirdServiceActivity
                self.openStravaSync(v)
            }
            3 -> {
                val self = target as MineFragment
                // Loads the fragment's full device list into the adapter and hides the more label,
                // so the list expands in place.
                val adapter = self.mAdapter
                adapter.setList(self.devices)
                self.mAdapter.notifyDataSetChanged()
                self.binding.tvMore.hide()
            }
            4 -> {
                val self = target as SportSettingActivity
                self.openSportNounsPage(v)
            }
            5 -> {
                val self = target as SportDetailActivity.HeartRateProvider
                // The URL is the provider's base address plus a fixed template path. The
                // documentCode entry is passed to the page as data, and the title comes from a
                // string resource.
                WebViewActivity.open(
                    self.context,
                    self.context.getString(R.string.sport_heart_rate_description),
                    url = H5UrlProvider.baseUrl + "/template/sports-nouns/rich-text.html",
                    data = mapOf(
                        "documentCode" to "HEART_RATE_RANGE_DATA_DESC_KEY"
                    )
                )
            }
            6 -> {
                val self = target as CustomCameraActivity
                self.onSwitchCameraClick(v)
            }
            7 -> {
                val self = target as MyDialFragment
                // Setting the flag to 0 leaves edit mode. The adapter and dialDetails are reset to
                // the displayed items, and the binder's editable value follows the flag as read
                // back below.
                self.operateFlag = 0
                val adapter = self.adapter
                val items = self.displayedDetails
                adapter.items = items
                val dialDetails = self.dialDetails
                dialDetails.clear()
                dialDetails.addAll(items)
                val isEditing = self.operateFlag == 1
                self.itemBinder.editable = isEditing
                adapter.notifyDataSetChanged()
                self.mBinding2.tvEdit.setText(self.getString(R.string.device_edit))
                // Cleared after the lists are restored, which discards anything collected during
                // edit mode.
                self.pendingDetails.clear()
            }
            8 -> {
                val self = target as DeviceConfigActivity
                self.onAboutDeviceClick(v)
            }
            9 -> {
                val self = target as DeviceQuickReplyActivity
                self.onSwitchClicked(v)
            }
            10 -> {
                val self = target as DrinkReminderListActivity
                self.onReminderToggleClick(v)
            }
            11 -> {
                val self = target as DeviceSettingFragment
                // The current screen-on duration is looked up in the fixed 5/10/15 list. For
                // example, 10 gives index 1 and the label "10S", while a value such as 7 gives -1.
                val current = WatchDataHelper.watchData.screenBrightDur
                val sleepList = listOf(5, 10, 15)
                val currentIndex = sleepList.indexOf(current)
                val items = sleepList.map { it.toString() + "S" }.toTypedArray()
                val dialog = SingleSelectDialog(
                    self.requireContext(),
                    R.string.device_wrist_screen_time,
                    items.toList(),
                    DeviceSettingSelectListener(self, sleepList)
                )
                // When there is no match, nothing is preselected, which avoids indexing with -1.
                if (currentIndex != -1) {
                    dialog.setSelectItem(items[currentIndex])
                }
                dialog.show()
            }
            12 -> {
                val self = target as SelectMonthCalendarActivity
                self.onTodayClick(v)
            }
            13 -> {
                val self = target as MaxMetDetailsWeekFragment
                // The current date and a type constant are passed in. The result comes back
                // through the fragment's launcher, not through this listener.
                val intent = Intent(self.context, SelectMonthCalendarActivity::class.java).apply {
                    putExtra(SelectMonthCalendarActivity.SELECT_DAY_DATE, self.selectedDate)
                    putExtra(SelectMonthCalendarActivity.DATETYPE, SelectMonthCalendarActivity.MAX_MET_TYPE)
                }
                self.launcher.launch(intent)
            }
            14 -> {
                val self = target as Spo2DetailsMonthFragment
                val newDate = self.selectedDate.plusMonths(1)
                self.selectedDate = newDate
                self.updateMonth(date = newDate)
            }
            15 -> {
                val self = target as StepDetailsYearFragment
                val intent = Intent(self.context, SelectMonthCalendarActivity::class.java).apply {
                    putExtra(SelectMonthCalendarActivity.SELECT_DAY_DATE, self.selectedDate)
                    putExtra(SelectMonthCalendarActivity.DATETYPE, SelectMonthCalendarActivity.STEP_TYPE)
                }
                // Works like the weekly MaxMet picker, but with the step type and this fragment's
                // calendarLauncher.
                self.calendarLauncher.launch(intent)
            }
            16 -> {
                val self = target as ProtocolActivity
                self.onUserAgreementClick(v)
            }
            else -> {
                val self = target as ResetPsdActivity
                self.togglePwdVisibility(v)
            }
        }
    }
}
