/*
 * Shows and toggles the watch's night blood-oxygen monitoring setting. init fills the checkbox
 * from WatchDataHelper's stored watch data. Each click undoes the box and asks
 * DeviceConfigViewModel to change the setting, passing a NightBOMonitorToggleCallback built from
 * this activity and the requested value. handleSwitchResult moves the box to the requested state,
 * so the checkbox follows the outcome rather than the tap.
 */
package com.caldatro.module_device.setting.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.lib_common.base.BleStateActivity
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.module_device.databinding.DeviceNightMonitorBinding
import com.caldatro.module_device.setting.viewmodel.DeviceConfigViewModel
import com.brarivia.hayloufun.R

class NightBOMonitorActivity : BleStateActivity(R.layout.device_night_monitor) {

    private val mBinder: DeviceNightMonitorBinding by viewBinding(DeviceNightMonitorBinding::bind)

    private val mViewModel: DeviceConfigViewModel by viewModels()
    /**
     * Gives the BleStateActivity base the included BLE error view of this layout.
     */
    override fun getBleErrorView(): View = mBinder.includeBleError

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, NightBOMonitorActivity::class.java))
        }

        @JvmStatic
        fun handleSwitchResult(activity: NightBOMonitorActivity, enable: Boolean, success: Boolean): Any {
            // On failure the box stays where the click listener left it: a tap that ticks it is
            // undone at once, and only a success with enable true ticks it again.
            if (success) activity.mBinder.checkBox.isChecked = enable
            return Unit
        }
    }

    override fun init() {
        super.init()
        mBinder.titleBinding.titleBar.setText(R.string.device_night_blood_oxygen_monitoring)
        mBinder.checkBox.isChecked = WatchDataHelper.getWatchData().nightBOMonitor.enable
        mBinder.checkBox.setOnClickListener {
            // When the listener runs the box has already flipped, so isChecked is the state the
            // user asked for.
            val enable = mBinder.checkBox.isChecked
            // keep the previous state until the device confirms the change
            mBinder.checkBox.isChecked = !enable
            mViewModel.setNightSpo2AutoMonitor(NightBOMonitorToggleCallback(this, enable), enable)
        }
    }
}
