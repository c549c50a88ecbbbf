package com.brivenor.module_mine.ui.activity

import com.caldatro.module_login.view.activity.VerificationCodeActivity
import android.view.View
import android.view.View.OnClickListener
import com.brivenor.module_mine.ui.v2.DarkModeSettingActivity
import com.caldatro.AppDatabase
import com.caldatro.haylou.utils.LanguageHandler
import com.caldatro.hayloufun.sport.playtrack.SportPlayTrackActivity
import com.caldatro.hayloufun.sport.ui.activity.SportTargetSettingCustomActivity
import com.caldatro.hayloufun.sport.v2.share.SportShareMainActivity
import com.caldatro.lib_common.ktx.refreshVisibility
import com.caldatro.module_device.data.DeviceType
import com.caldatro.module_device.search.activity.DeviceScanQrCodeActivity
import com.caldatro.module_device.setting.activity.AddAlarmActivity
import com.caldatro.module_device.setting.activity.AddElectCardBlueActivity
import com.caldatro.module_device.setting.activity.DeviceConfigActivity
import com.caldatro.module_device.setting.fragment.MsgNotifyFragment
import com.caldatro.module_device.v2.DeviceFragment
import com.caldatro.module_home.v2.daily.DailyActDetailsActivity
import com.caldatro.module_home.v2.hrv.HrvDetailsStatisticsFragment
import com.caldatro.module_home.v2.sleep.SleepDetailsDayFragment
import com.caldatro.module_home.v2.step.StepDetailsDayFragment
import com.caldatro.module_home.v2.womanhealth.WomanHealthRecordActivity
import com.caldatro.module_home.view.activity.SelectMonthWomanCalendarActivity
import com.caldatro.module_home.view.activity.WomanHealthPeriodSettingActivity
import com.caldatro.module_home.view.fragment.HeartDetailsDayFragment
import com.caldatro.module_home.view.fragment.Spo2DetailsWeekFragment
import com.caldatro.module_login.view.activity.PersonInfoTargetActivity
import com.caldatro.module_login.view.activity.RegisterActivity

/**
 * `kind` selects the branch and `target` is cast to that screen's type, so a mismatched pair
 * throws ClassCastException on click. Any kind not listed falls to the else branch.
 */
class BackClickListener(val target: Any, val kind: Int) : OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            14 -> {
                val fragment = target as SleepDetailsDayFragment
                fragment.viewModel.reload()
            }
            16 -> WomanHealthRecordActivity.onViewClick(target as WomanHealthRecordActivity, view)
            17 -> SelectMonthWomanCalendarActivity.onViewClick(target as SelectMonthWomanCalendarActivity, view)
            15 -> {
                val fragment = target as StepDetailsDayFragment
                fragment.viewModel.reload()
            }
            5 -> SportShareMainActivity.onViewClick(target as SportShareMainActivity, view)
            4 -> SportTargetSettingCustomActivity.onViewClick(target as SportTargetSettingCustomActivity, view)
            9 -> DeviceConfigActivity.onViewClick(target as DeviceConfigActivity, view)
            12 -> DailyActDetailsActivity.onViewClick(target as DailyActDetailsActivity, view)
            21 -> PersonInfoTargetActivity.onViewClick(target as PersonInfoTargetActivity, view)
            0 -> PersonalInfoActivity.onViewClick(target as PersonalInfoActivity, view)
            18 -> WomanHealthPeriodSettingActivity.onViewClick(target as WomanHealthPeriodSettingActivity, view)
            3 -> SportPlayTrackActivity.onViewClick(target as SportPlayTrackActivity, view)
            19 -> {
                val fragment = target as HeartDetailsDayFragment
                // The mode is switched first. Then the chart's selection is restored from
                // fragment.selectedIndex and the selected time label is updated to match.
                fragment.switchMode(2)
                val chart = fragment.binding.polylineChart
                val selectedIndex = fragment.selectedIndex
                chart.isSelecting = true
                chart.selectedIndex = selectedIndex
                // postInvalidate only queues a redraw, so the selection fields set above show on
                // the next frame.
                chart.postInvalidate()
                fragment.binding.tvSelectedTime.setText(LanguageHandler.indexToTimeText(fragment.selectedIndex))
                fragment.binding.chartHeader.tvSubtitle.setText("00:00~23:59")
            }
            20 -> {
                val fragment = target as Spo2DetailsWeekFragment
                // currentDate is stored before loading, so repeated clicks keep stepping back 7
                // days from the new date.
                val date = fragment.selectedDate.minusDays(7L)
                fragment.selectedDate = date
                fragment.updateWeek(date)
            }
            6 -> DeviceScanQrCodeActivity.onViewClick(target as DeviceScanQrCodeActivity, view)
            13 -> {
                val fragment = target as HrvDetailsStatisticsFragment
                // Statistics reload for whatever range is selected at click time.
                fragment.viewModel.loadStatistics(fragment.getSelectedRange())
                val llChartTitle = fragment.mBinding.llChartTitle
                llChartTitle.refreshVisibility()
            }
            1 -> VerificationCodeActivity.onViewClick(target as VerificationCodeActivity, view)
            2 -> DarkModeSettingActivity.onViewClick(target as DarkModeSettingActivity, view)
            11 -> {
                val fragment = target as DeviceFragment
                // Only a watch is unbound, and only when watchDevice holds a value. Otherwise a
                // watch click does nothing.
                if (fragment.viewModel.deviceType.value == DeviceType.WATCH) {
                    val value = fragment.viewModel.watchDevice.value
                    if (value != null) {
                        fragment.configViewModel.unbindDevice(value)
                    }
                } else {
                    // Any other device only has its stored records removed by MAC address
                    val address = fragment.viewModel.weightDevice?.value?.address ?: ""
                    AppDatabase.getInstance().weightDao().deleteByMac(address)
                }
            }
            22 -> RegisterActivity.onViewClick(target as RegisterActivity, view)
            8 -> AddElectCardBlueActivity.onViewClick(target as AddElectCardBlueActivity, view)
            10 -> {
                val fragment = target as MsgNotifyFragment
                // Saving is requested before the host activity is finished.
                fragment.viewModel.saveNotificationState(fragment.notificationState)
                fragment.requireActivity().finish()
            }
            7 -> AddAlarmActivity.onViewClick(target as AddAlarmActivity, view)
            else -> com.caldatro.module_login.view.activity.VerificationCodeActivity.onViewClick(
                target as com.caldatro.module_login.view.activity.VerificationCodeActivity,
                view
            )
        }
    }
}
