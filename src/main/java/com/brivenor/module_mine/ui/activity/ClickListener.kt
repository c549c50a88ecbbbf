package com.brivenor.module_mine.ui.activity

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.brivenor.module_mine.ui.v2.DarkModeSettingActivity
import com.brivenor.module_mine.ui.v2.DarkModeTipsDialog
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.service.watch.BleConstant
import com.caldatro.haylou.ui.bg.BgSettingWebViewActivity
import com.caldatro.hayloufun.sport.ui.fragment.TargetSettingCalFragment
import com.caldatro.hayloufun.sport.v2.MyTrackPathActivity
import com.caldatro.hayloufun.v4.HomeActivity
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.latestValue
import com.caldatro.module_device.dialog.SelectTimeDialog
import com.caldatro.module_device.entity.SettingResult
import com.caldatro.module_device.search.activity.DeviceSettingActivity
import com.caldatro.module_device.search.fragment.DeviceNotificationSettingFragment
import com.caldatro.module_device.setting.activity.AddAlarmActivity
import com.caldatro.module_device.setting.activity.AddElectCardBlueActivity
import com.caldatro.module_device.setting.activity.AllDayBOMonitorActivity
import com.caldatro.module_device.setting.activity.DeviceConfigActivity
import com.caldatro.module_device.setting.activity.SleepRemMonitorActivity
import com.caldatro.module_device.setting.activity.TestBleTaskActivity
import com.caldatro.module_device.setting.aitools.DeviceAiToolsActivity
import com.caldatro.module_device.setting.fragment.DoNotDisturbFragment
import com.caldatro.module_device.setting.fragment.PhoneSetFragment
import com.caldatro.module_device.util.ext.putSpValue
import com.caldatro.module_device.v2.add.DeviceSearchAllActivity
import com.caldatro.module_home.v2.step.StepDetailsStatisticsFragment
import com.caldatro.module_home.v2.weight.WeightDetailsDayFragment
import com.caldatro.module_home.v2.womanhealth.WomanHealthDetailsActivity
import com.caldatro.module_home.view.activity.SleepDetailsActivity
import com.caldatro.module_home.view.activity.WomanHealthWelcomeActivity
import com.caldatro.module_login.view.activity.LoginActivity
import com.caldatro.module_login.view.activity.RegisterActivity
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ext.showToast
import com.brarivia.protocol.data.bean.QuickReplyBean
import java.util.Calendar

/**
 * One listener class serves many screens. The id picks the branch, and target must be an instance
 * of the type that branch casts to, or onClick throws ClassCastException. Any id outside 0..24
 * goes to the load-more module.
 */
class ClickListener(@JvmField val target: Any, @JvmField val id: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (id) {
            0 -> AboutUsActivity.openBeianWebsite(target as AboutUsActivity, v)
            1 -> {
                val dialog = target as DarkModeTipsDialog
                dialog.startActivity(Intent(dialog.requireContext(), DarkModeSettingActivity::class.java))
                dialog.dismiss()
            }
            2 -> BgSettingWebViewActivity.onViewClick(target as BgSettingWebViewActivity, v)
            3 -> {
                val fragment = target as TargetSettingCalFragment
                // The raw field text is stored in preferences before saveTarget runs. It is not
                // parsed or range-checked here.
                putSpValue("sport_key_target_cal", fragment.binding.etTarget.text.toString())
                fragment.saveTarget("3")
            }
            4 -> MyTrackPathActivity.onViewClick(target as MyTrackPathActivity, v)
            5 -> HomeActivity.onViewClick(target as HomeActivity, v)
            6 -> DeviceSettingActivity.onViewClick(target as DeviceSettingActivity, v)
            7 -> {
                val fragment = target as DeviceNotificationSettingFragment
                fragment.viewModel.saveNotificationState(fragment.notificationStates)
                val deviceSettingVmValue = fragment.deviceSettingViewModel.value
                // The settings screen result is set to success right after the notification states
                // are saved.
                deviceSettingVmValue.settingResult.value = SettingResult(true)
                // The quick-reply list is sent only if the watch reports support. An empty
                // resource array sends nothing and leaves the current list as it is.
                val supportQuickReplyMsg = WatchDataHelper.getWatchData().watchConfig.isSupportWhatsAppQuickReplyMsg
                if (supportQuickReplyMsg) {
                    val quickReply = ArrayList<QuickReplyBean>()
                    val stringArray = HyApplication.getContext().resources.getStringArray(R.array.device_whatsapp_msg_array)
                    if (stringArray.isNotEmpty()) {
                        stringArray.forEach {
                            // Every quick-reply entry is built with 0 as its second value.
                            quickReply.add(QuickReplyBean(it, 0))
                        }
                        deviceSettingVmValue.setQuickReplyList(quickReply.toList())
                    }
                }
            }
            8 -> AddAlarmActivity.onViewClick(target as AddAlarmActivity, v)
            9 -> AddElectCardBlueActivity.onViewClick(target as AddElectCardBlueActivity, v)
            10 -> AllDayBOMonitorActivity.onViewClick(target as AllDayBOMonitorActivity, v)
            11 -> DeviceConfigActivity.onViewClick(target as DeviceConfigActivity, v)
            12 -> SleepRemMonitorActivity.onViewClick(target as SleepRemMonitorActivity, v)
            13 -> TestBleTaskActivity.onViewClick(target as TestBleTaskActivity, v)
            14 -> DeviceAiToolsActivity.onViewClick(target as DeviceAiToolsActivity, v)
            15 -> {
                val fragment = target as DoNotDisturbFragment
                // Only text with exactly one colon is handled; any other text makes the tap do
                // nothing. For example, "AM07:30" splits into ["AM07", "30"].
                val timeSplit = fragment.binding.tvEndTime.text.toString().split(":")
                if (timeSplit.size == 2) {
                    val hour: Int
                    val h = when {
                        fragment.binding.tvEndTime.text.toString().contains("AM") -> {
                            // For 12-hour text the prefix is removed and the hour is lowered by
                            // one. For example, "PM07:30" opens the dialog at hour 6 with
                            // Calendar.PM. toInt throws NumberFormatException on text that is not
                            // a number.
                            hour = timeSplit[0].replace("AM", "").trim().toInt() - 1
                            Calendar.AM
                        }
                        fragment.binding.tvEndTime.text.toString().contains("PM") -> {
                            hour = timeSplit[0].replace("PM", "").trim().toInt() - 1
                            Calendar.PM
                        }
                        else -> {
                            // Text with no AM/PM passes the hour unchanged, with -1 as the period
                            // marker.
                            hour = timeSplit[0].toInt()
                            -1
                        }
                    }
                    val min = timeSplit[1].toInt()
                    // The picked time is written back with the same prefix it was read with,
                    // padded to two digits. For example, 6 and 5 become "06:05", or "AM06:05".
                    SelectTimeDialog(fragment.requireContext(), R.string.device_end_time, h, hour, min) { selectHour, selectMinute ->
                        val time = "%02d:%02d".format(selectHour, selectMinute)
                        fragment.binding.tvEndTime.text = when (h) {
                            Calendar.AM -> "AM$time"
                            Calendar.PM -> "PM$time"
                            else -> time
                        }
                    }.show()
                }
            }
            16 -> {
                val fragment = target as PhoneSetFragment
                // Any connect state below BLE_STATE_PAIRED only shows a toast, with no pairing or
                // unpairing.
                if (WatchDataHelper.getConnectStateObserver().latestValue() < BleConstant.BLE_STATE_PAIRED) {
                    showToast(fragment.getString(R.string.ble_not_conn))
                } else if (fragment.isPaired) {
                    //判断是否已配对
                    fragment.updatePairState(false)
                    fragment.isBonded = false
                    val bluetoothDevice = HyApplication.getInstance().watchBleComService?.getmWatchBleControl()?.bluetoothDevice
                    if (bluetoothDevice != null) {
                        com.google.common.base.h.x(bluetoothDevice)
                    }
                    // After unpairing, the page data is reloaded 1000 ms later instead of right
                    // away.
                    fragment.binding.rootLayout.postDelayed({
                        fragment.initPageData()
                    }, 1000)
                } else {
                    fragment.binding.btnPair.visibility = View.GONE
                    fragment.binding.llPairing.visibility = View.VISIBLE
                    val handler = fragment.handler
                    //防止配对超时
                    fragment.binding.tvPairing.text = fragment.getString(R.string.device_ble_pairing)
                    // The timeout runnable is created once and reused. Removing it before posting
                    // cancels a timeout left over from an earlier tap, so only one is ever
                    // pending.
                    if (fragment.pairTimeoutRunnable == null) {
                        fragment.pairTimeoutRunnable = Runnable {
                            fragment.binding.llPairing.visibility = View.GONE
                            fragment.binding.btnPair.visibility = View.VISIBLE
                            fragment.binding.ivPairState.visibility = View.VISIBLE
                            fragment.pairingAnimation?.stop()
                        }
                    }
                    handler.removeCallbacks(fragment.pairTimeoutRunnable!!)
                    // If neither bond callback runs within 30 s (30 * 1000 ms), the pairing view
                    // is hidden and the pair button shown again.
                    handler.postDelayed(fragment.pairTimeoutRunnable!!, (30 * 1000).toLong()) //30s清除
                    fragment.binding.ivPairState.visibility = View.INVISIBLE
                    HyApplication.getInstance().watchBleComService?.getmWatchBleControl()?.requestCreateBond({
                        // Both the success and failure callbacks cancel the pending timeout first.
                        fragment.handler.removeCallbacks(fragment.pairTimeoutRunnable!!)
                        fragment.updatePairState(true)
                        fragment.isBonded = true
                        fragment.initPageData()
                    }, {
                        fragment.handler.removeCallbacks(fragment.pairTimeoutRunnable!!)
                        showToast(fragment.getString(R.string.device_setting_fail))
                    })
                    fragment.pairingAnimation?.start()
                    // The button is disabled once the bond request starts, and this branch never
                    // enables it again.
                    v.isEnabled = false
                }
            }
            17 -> DeviceSearchAllActivity.onViewClick(target as DeviceSearchAllActivity, v)
            18 -> {
                val fragment = target as StepDetailsStatisticsFragment
                fragment.openCalendar(fragment.viewModel.selectDate.value, "step")
            }
            19 -> {
                // When weightPicker is null, the tap does nothing.
                with((target as WeightDetailsDayFragment).weightPicker) {
                    this?.returnData()
                    this?.dismiss()
                }
            }
            20 -> WomanHealthDetailsActivity.onViewClick(target as WomanHealthDetailsActivity, v)
            21 -> SleepDetailsActivity.onViewClick(target as SleepDetailsActivity, v)
            22 -> WomanHealthWelcomeActivity.onViewClick(target as WomanHealthWelcomeActivity, v)
            23 -> LoginActivity.onActionClick(target as LoginActivity, v)
            24 -> RegisterActivity.onActionClick(target as RegisterActivity, v)
            else -> BaseLoadMoreModule.d(target as BaseLoadMoreModule, v)
        }
    }
}
