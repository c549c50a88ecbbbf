/*
 * Routes View clicks to many different screens through one listener type. Each instance pairs a
 * target object with an integer selector fixed at construction. On each click, onClick casts the
 * target to the type that selector expects, then runs that screen's static handler or a short
 * inline step. Selector and target must agree: a mismatch throws ClassCastException only when the
 * click happens, not at construction. Selectors 0 through 19 have their own branches, and any
 * other value falls to the Spo2 day fragment, which steps its selectedDate back one day.
 */
package app.callbacks

import android.view.View
import com.hjq.permissions.XXPermissions
import com.brivenor.module_mine.ui.activity.MyTargetActivity
import com.brivenor.module_mine.ui.activity.PersonalInfoActivity
import com.caldatro.haylou.ui.bg.BgSettingActivity
import com.caldatro.hayloufun.sport.test.SportTestTrackActivity
import com.caldatro.hayloufun.sport.ui.activity.SportDetailActivity
import com.caldatro.hayloufun.sport.v2.share.ShareBgListAdapter
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.utils.DialogUtils
import com.caldatro.module_device.search.fragment.DeviceCallSettingFragment
import com.caldatro.module_device.setting.activity.DeviceCantReceiveMsgActivity
import com.caldatro.module_device.setting.activity.DeviceWorldClockActivity
import com.caldatro.module_device.setting.activity.ToDoListActivity
import com.caldatro.module_device.setting.fragment.ContactListFragment
import com.caldatro.module_device.setting.fragment.LongSitRemindFragment
import com.caldatro.module_device.setting.fragment.SynWeatherFragment
import com.caldatro.module_home.stress.fragment.StressDetailsDayFragment
import com.caldatro.module_home.v2.heart.HeartDetailsDayFragment
import com.caldatro.module_home.v2.step.ConsumeDetailsDayFragment
import com.caldatro.module_home.v2.womanhealth.WomanHealthEditActivity
import com.caldatro.module_home.view.activity.WomanHealthDetailsActivity
import com.caldatro.module_home.view.activity.WomanHealthSettingActivity
import com.caldatro.module_home.view.fragment.HeartDetailsYearFragment
import com.caldatro.module_home.view.fragment.Spo2DetailsDayFragment
import com.brarivia.hayloufun.R

/** Shared click listener; [selector] picks which handler of [target] runs. */
class ActionClickListener(val target: Any, val selector: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // The selector is read again on every click. Any value outside 0..19, including a negative
        // one, reaches the else branch.
        when (selector) {
            // Moves the stress day view forward one day. selectedDate is reassigned first so
            // bindDate receives the new value; for example, the 10th becomes the 11th before
            // binding.
            0 -> (target as StressDetailsDayFragment).let { it.selectedDate = it.selectedDate.plusDays(1); it.bindDate(it.selectedDate) }
            1 -> MyTargetActivity.onCalClick(target as MyTargetActivity, view)
            2 -> PersonalInfoActivity.onPersonalInfoItemClick(target as PersonalInfoActivity, view)
            3 -> BgSettingActivity.onLeftBackClick(target as BgSettingActivity, view)
            4 -> SportTestTrackActivity.saveTrackLimits(target as SportTestTrackActivity, view)
            5 -> SportDetailActivity.onPaceMenuClick(target as SportDetailActivity, view)
            // Forwards the click to the adapter's optional listener. When that listener is null,
            // the click is ignored.
            6 -> (target as ShareBgListAdapter).addedImageOnClickListener?.onClick(view)
            7 -> (target as DeviceCallSettingFragment).let {
                // Reading helperLazy.value forces the lazy permission list on the first click. The
                // request result goes to a PermissionCallback bound to this same fragment.
                XXPermissions.with(it).permission(it.helperLazy.value).unchecked().request(DeviceCallSettingFragment.PermissionCallback(it))
            }
            8 -> DeviceCantReceiveMsgActivity.onOpenSettingsClick(target as DeviceCantReceiveMsgActivity, view)
            9 -> DeviceWorldClockActivity.onTitleRightClick(target as DeviceWorldClockActivity, view)
            10 -> ToDoListActivity.onDelAllConfirmed(target as ToDoListActivity, view)
            11 -> (target as ContactListFragment).let {
                val requireActivity = it.requireActivity()
                val getString = it.getString(R.string.device_sure_delete)
                // Shows a dialog whose message is the delete prompt string, with null as the
                // second text. The remaining arguments are passed as they stand.
                DialogUtils.showFragmentDialog(requireActivity, getString, null, androidx.room.f(it, 4), 20)
            }
            12 -> (target as LongSitRemindFragment).let {
                // The end-time picker opens only when the stored watch config supports reminder
                // details and the remind switch is checked. Otherwise the click does nothing.
                if (WatchDataHelper.watchData.watchConfig.isSupportReminderDetails && it.binding.switchRemind.isChecked) it.pickEndTime()
            }
            13 -> (target as SynWeatherFragment).let {
                // Stores a copy of the city info with only its first property set to false, then
                // updates the fragment's flag and refreshes. This order persists the change before
                // the screen redraws.
                WatchDataHelper.saveWeatherCityInfo(WatchDataHelper.weatherCityInfo.copy(false))
                it.setWeatherEnabled(false)
                it.refreshWeather()
            }
            // Day navigation here goes through the view model, unlike selector 0 and the else
            // branch, which shift the fragment's own selectedDate.
            14 -> (target as HeartDetailsDayFragment).viewModel.nextDay()
            // Shows the detail for whatever stepData currently holds, tagged with the fixed "step"
            // key.
            15 -> (target as ConsumeDetailsDayFragment).let { it.showDetail(it.viewModel.stepData.value, "step") }
            16 -> WomanHealthEditActivity.dismissEndTimePicker(target as WomanHealthEditActivity, view)
            17 -> WomanHealthDetailsActivity.onTodayClick(target as WomanHealthDetailsActivity, view)
            18 -> WomanHealthSettingActivity.onToggleKClick(target as WomanHealthSettingActivity, view)
            19 -> (target as HeartDetailsYearFragment).let {
                // Switches to the year view. It applies tab style 2, redraws the chart from the
                // fragment's values with the true flag, and resets the time label to the
                // year-month format filled with "--".
                it.updateTabStyle(2)
                it.binding.chart.setChartData(it.values, true)
                it.binding.infoBar.tvTime.text = it.getString(R.string.home_calendar_year_month, "--")
            }
            else -> (target as Spo2DetailsDayFragment).let { it.selectedDate = it.selectedDate.minusDays(1); it.updateDateView(it.selectedDate) }
        }
    }
}
