package com.brivenor.module_mine.ui.activity

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brivenor.module_mine.ui.fragment.MineFragment
import com.caldatro.haylou.ui.device.dialog.ClockReminderDialog
import com.caldatro.hayloufun.sport.share.SportShareDialog
import com.caldatro.hayloufun.sport.v2.SportRunningActivity
import com.caldatro.lib_common.utils.DialogUtils
import com.caldatro.module_device.entity.SettingResult
import com.caldatro.module_device.search.activity.DeviceScanQrCodeActivity
import com.caldatro.module_device.search.fragment.DeviceLangSettingFragment
import com.caldatro.module_device.setting.activity.DeviceConfigActivity
import com.caldatro.module_device.setting.activity.NightBOMonitorActivity
import com.caldatro.module_device.v2.GeoLocalMapFragment
import com.caldatro.module_device.v2.OfflineMapDeleteAction
import com.caldatro.module_device.v2.SelectCityMapActivity
import com.caldatro.module_home.v2.womanhealth.WomanHealthEditActivity
import com.caldatro.module_home.view.activity.WomanHealthSettingActivity
import com.caldatro.module_home.view.fragment.MaxMetDetailsWeekFragment
import com.caldatro.module_home.view.fragment.StepDetailsYearFragment
import com.caldatro.module_login.view.activity.ProtocolActivity
import com.caldatro.module_login.view.activity.ResetPsdActivity
import com.brarivia.hayloufun.R
import intents.DeviceIntentProvider
import app.device.AppRegistry

/** Shared click listener that routes the click to the target's handler selected by [kind]. */
class MixedClickListener(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : View.OnClickListener {
    /**
     * The kind must match the runtime type of target, because each branch casts. Any kind outside
     * 0..18 falls to the last branch, which needs a BaseViewHolder, not a screen.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> MyTargetActivity.onWeightDialogCancel(target as MyTargetActivity, v)
            1 -> PersonalInfoActivity.onPersonalInfoItemClick(target as PersonalInfoActivity, v)
            2 -> (target as ThirdServiceActivity).openGoogleHealth(v)
            3 -> (target as MineFragment).let { f ->
                f.startActivity(Intent(f.getActivity(), MyTargetActivity::class.java))
            }
            4 -> SportRunningActivity.onLocationButtonClicked(target as SportRunningActivity, v)
            5 -> DeviceScanQrCodeActivity.onBluetoothDialogConfirm(target as DeviceScanQrCodeActivity, v)
            // This posts a successful SettingResult into the view model rather than calling a
            // handler directly.
            6 -> (target as DeviceLangSettingFragment).let { f ->
                f.viewModelLazy.value.settingResult.value = SettingResult(true)
            }
            7 -> DeviceConfigActivity.onHealthMonitorClick(target as DeviceConfigActivity, v)
            8 -> NightBOMonitorActivity.onSwitchClicked(target as NightBOMonitorActivity, v)
            // The click does nothing while tab selection is disabled.
            9 -> (target as GeoLocalMapFragment).let { f ->
                if (f.isTabSelectEnabled) {
                    // With no offline map selected, the click returns here and no dialog is shown.
                    val sel = f.adapter.selectedOfflineMap ?: return
                    // Deletion happens only through the dialog's confirm action, bound to the map
                    // selected at click time.
                    DialogUtils.showCommonDialog(f.requireActivity(), "",
                        f.getString(R.string.device_map_del_tips),
                        confirmAction = OfflineMapDeleteAction(f, sel))
                }
            }
            10 -> (target as SelectCityMapActivity).onLocateClicked(v)
            11 -> (target as WomanHealthEditActivity).dismissStartTimePicker(v)
            12 -> WomanHealthSettingActivity.onPeriodCycleDialogCancel(target as WomanHealthSettingActivity, v)
            // Each click steps back one week, 7 days.
            13 -> (target as MaxMetDetailsWeekFragment).let { f ->
                f.currentDate = f.currentDate.minusDays(7)
                f.updateDate(f.currentDate)
            }
            // Each click steps back one year.
            14 -> (target as StepDetailsYearFragment).let { f ->
                f.currentDate = f.currentDate.minusYears(1)
                f.updateDate(f.currentDate)
            }
            15 -> ProtocolActivity.onPrivacyPolicyClick(target as ProtocolActivity, v)
            16 -> ResetPsdActivity.onRePwdToggleClick(target as ResetPsdActivity, v)
            17 -> ClockReminderDialog.onOnceClicked(target as ClockReminderDialog, v)
            18 -> (target as SportShareDialog).dismiss()
            else -> (target as BaseViewHolder).let { holder ->
                val provider = AppRegistry.getService(DeviceIntentProvider::class.java)
                val intent = provider?.getDeviceIntent()
                // The holder's item view supplies the context for starting the intent.
                AppRegistry.startIntent(intent, holder.itemView.context)
            }
        }

    }
}
