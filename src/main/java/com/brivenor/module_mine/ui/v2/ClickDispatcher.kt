package com.brivenor.module_mine.ui.v2

import android.content.Intent
import android.view.View
import androidx.lifecycle.viewmodel.compose.b_2
import androidx.navigation.compose.c0_2
import androidx.navigation.compose.j0_2
import com.caldatro.haylou.ui.test.GetWatchLogActivity
import com.caldatro.haylou.view.dialog.MapCreateNameDialog
import com.caldatro.hayloufun.sport.ui.activity.SportSettingActivity
import com.caldatro.hayloufun.sport.ui.activity.SportTargetSettingActivity
import com.caldatro.hayloufun.sport.ui.new_.SportNewFragment
import com.caldatro.hayloufun.sport.v2.SportFragment
import com.caldatro.lib_common.base.BaseDialogFragment
import com.caldatro.lib_common.base.WebViewActivity
import com.caldatro.lib_common.permission.SettingsPromptInterceptor
import com.caldatro.lib_common.utils.UrlUtils
import com.caldatro.module_device.dial.AiInputDialog
import com.caldatro.module_device.setting.activity.AddAlbumActivity
import com.caldatro.module_device.setting.activity.AddMedicineReminderActivity
import com.caldatro.module_device.setting.activity.DeviceAppQuickReplyActivity
import com.caldatro.module_device.setting.activity.HealthMonitorActivity
import com.caldatro.module_device.setting.fragment.IncomingCallFragment
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_home.stress.ui.StressDetailsActivity
import com.caldatro.module_home.v2.pai.PaiDetailsDayFragment
import com.caldatro.module_home.v2.weight.WeightDetailsDayFragment
import com.caldatro.module_home.view.activity.SelectMonthCalendarActivity
import com.caldatro.module_home.view.activity.WeightDetailsActivity
import com.caldatro.module_home.view.fragment.ConsumeDetailsMonthFragment
import com.caldatro.module_home.view.fragment.HeartDetailsWeekFragment
import com.caldatro.module_home.view.fragment.HomeFragment
import com.caldatro.module_home.view.fragment.StepDetailsDayFragment
import com.caldatro.module_login.view.activity.PersonalInfoHeightActivity
import com.caldatro.module_login.view.fragment.ThirdPartyFragment
import com.brarivia.hayloufun.R
import java.util.HashMap
import app.web.h5.H5UrlProvider

/**
 * Single click listener shared by many screens; action picks the branch and target must be the
 * matching screen type, otherwise the cast throws ClassCastException.
 */
class ClickDispatcher(
    @JvmField val target: Any,
    @JvmField val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Every action value not listed below, including negatives, falls into the else branch and
        // is treated as an AiInputDialog.
        when (action) {
            0 -> {
                val fragment = target as MineFragment
                WebViewActivity.start(
                    fragment.activity,
                    fragment.getString(R.string.mine_help),
                    UrlUtils.buildUrl(H5UrlProvider.getBaseUrl() + "/template/app-help-document/list.html")
                )
            }
            1 -> MapCreateNameDialog.onConfirmClick(target as MapCreateNameDialog, view)
            2 -> {
                val fragment = target as SportNewFragment
                val intent = Intent(fragment.context, SportTargetSettingActivity::class.java)
                // The target screen reads the title under the "sport_title" key, so the key must
                // match there.
                intent.putExtra("sport_title", fragment.sportTitle)
                fragment.startActivity(intent)
            }
            3 -> {
                val fragment = target as SportFragment
                fragment.startActivity(Intent(fragment.context, SportSettingActivity::class.java))
            }
            4 -> {
                (target as SettingsPromptInterceptor).isPending = false
            }
            5 -> AddAlbumActivity.onSelectAllClick(target as AddAlbumActivity, view)
            6 -> AddMedicineReminderActivity.onSaveClick(target as AddMedicineReminderActivity, view)
            7 -> (target as DeviceAppQuickReplyActivity).onAddClick(view)
            8 -> HealthMonitorActivity.onAutomaticBoAllDayClick(target as HealthMonitorActivity, view)
            9 -> {
                val fragment = target as IncomingCallFragment
                val map = HashMap<String, String>()
                // The help page is chosen by this documentCode entry passed with the detail URL.
                map["documentCode"] = "UNABLE_RECEIVE_CALL_REMINDER_Q_KEY"
                WebViewActivity.start(
                    fragment.activity,
                    fragment.getString(R.string.common_help),
                    H5UrlProvider.getBaseUrl() + "/template/app-help-document/detail.html",
                    map
                )
            }
            10 -> StressDetailsActivity.onViewClick(target as StressDetailsActivity, view)
            11 -> {
                val fragment = target as PaiDetailsDayFragment
                fragment.viewModel.refresh()
            }
            12 -> {
                val fragment = target as WeightDetailsDayFragment
                // The add-weight layout is shown as a child dialog so it is tied to this
                // fragment's lifecycle.
                val dialog = BaseDialogFragment(
                    R.layout.dialog_weight_add, true,
                    c0_2(4), b_2(fragment, 6)
                )
                dialog.show(fragment.childFragmentManager, "addWeight")
            }
            13 -> WeightDetailsActivity.onCodeClick(target as WeightDetailsActivity, view)
            14 -> {
                val fragment = target as ConsumeDetailsMonthFragment
                val intent = Intent(fragment.context, SelectMonthCalendarActivity::class.java)
                intent.putExtra(SelectMonthCalendarActivity.SELECT_DAY_DATE, fragment.selectedDate)
                intent.putExtra(SelectMonthCalendarActivity.DATETYPE, SelectMonthCalendarActivity.STEP_TYPE)
                // Launched through the fragment's result launcher so the picked month comes back
                // to it.
                fragment.selectMonthLauncher.launch(intent)
            }
            15 -> {
                val fragment = target as HeartDetailsWeekFragment
                // Moves the week view forward by exactly seven days, then refreshes with the new
                // date.
                val date = fragment.selectedDate.plusDays(7L)
                fragment.selectedDate = date
                fragment.onDateChanged(date)
            }
            16 -> {
                val fragment = target as HomeFragment
                // The flag is stored before notifying so listeners reading it already see true.
                CommonUtils.put("first_register", true)
                HomeFragment.notifyFirstRegister()
                fragment.updateGuide(false)
            }
            17 -> {
                val fragment = target as StepDetailsDayFragment
                // Steps the day view back one day; the field is updated before onDateChanged so
                // both hold the same date.
                val date = fragment.selectedDate.minusDays(1L)
                fragment.selectedDate = date
                fragment.onDateChanged(date)
            }
            18 -> PersonalInfoHeightActivity.onViewClick(target as PersonalInfoHeightActivity, view)
            19 -> {
                val fragment = target as ThirdPartyFragment
                fragment.checkAndRun(j0_2(fragment, 4))
            }
            20 -> GetWatchLogActivity.onStartLogClick(target as GetWatchLogActivity, view)
            else -> (target as AiInputDialog).dismiss()
        }
    }
}
