/*
 * Shows a watch setting screen whose checkbox turns sleep REM monitoring on or off on the
 * connected watch, keeping the locally cached watch config in step. A click that turns it on while
 * automatic heart-rate monitoring is off opens a dialog first. Confirming sends the heart-rate
 * AUTO mode, and only after that succeeds does it send the sleep REM command. Any failed command
 * or cancel puts the checkbox back, and onResume reloads the checkbox from the cache.
 */
package com.caldatro.module_device.setting.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.haylou.ext.getWatchControlHelper
import com.caldatro.haylou.ext.requestWhenConnected
import com.caldatro.lib_common.base.BleStateActivity
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.updateWatchConfig
import com.caldatro.module_device.databinding.DeviceSleepRemMonitorBinding
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ext.showResultToast
import com.brarivia.protocol.data.HeartMeasureModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * 睡眠监测界面
 */
class SleepRemMonitorActivity : BleStateActivity(R.layout.device_sleep_rem_monitor) {
    private val mBinder by viewBinding(DeviceSleepRemMonitorBinding::bind)

    override fun getBleErrorView(): View {
        return mBinder.includeBleError
    }

    override fun init() {
        super.init()
        mBinder.deviceIncludeTitle.titleBar.setText(R.string.device_sleep_rem_monitoring)
        // isChecked is read after the click has toggled it, so true means the user is turning
        // monitoring on; the early return leaves the box checked until the dialog decides.
        mBinder.cbAutoMonitor.setOnClickListener {
            // Sleep REM monitoring needs automatic heart rate monitoring to be on first
            if (mBinder.cbAutoMonitor.isChecked) {
                if (!WatchDataHelper.getWatchData().hrAutoMonitor.enable) {
                    showHrSwitchDialog()
                    return@setOnClickListener
                }
            }
            // Turning monitoring off skips the heart-rate check and sends false directly.
            saveAllDayPressureMonitorData(mBinder.cbAutoMonitor.isChecked)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume makes the box match the cached config, not any state left over
        // from an earlier failed attempt.
        mBinder.cbAutoMonitor.isChecked = WatchDataHelper.getWatchData().sleepRemMonitor.enable
    }

    /**
     * 保存睡眠监测开关
     */
    private fun saveAllDayPressureMonitorData(enable: Boolean) {
        // The cached config is changed only in collect, after the watch accepted the command; on
        // error catch flips the box back to !enable, e.g. a failed enable leaves it unchecked.
        lifecycleScope.launch {
            requestWhenConnected(true) {
                getWatchControlHelper()?.setSleepRemMonitor(enable)
            }.catch {
                mBinder.cbAutoMonitor.isChecked = !enable
            }.collect {
                var config = WatchDataHelper.getWatchData()
                config.sleepRemMonitor.enable = enable
                config.updateWatchConfig()
            }
        }
    }

    private fun showHrSwitchDialog() {
        // Confirm runs the heart-rate save chain, while cancel unchecks the box because sleep REM
        // cannot be enabled without it.
        CommonDialog(this,
            getString(R.string.device_sleep_rem_hr_title),
            getString(R.string.device_sleep_rem_hr_tips),
            getString(R.string.common_confirm),
            getString(R.string.common_cancel),
            { saveHrAutoMonitorData() }, { mBinder.cbAutoMonitor.isChecked = false },
            0, 0, false, false, false, true)
            .show()
    }

    /**
     * 保存心率自动监测
     */
    private fun saveHrAutoMonitorData() {
        // The sleep REM command is sent only from collect, so it never goes out unless heart-rate
        // AUTO mode succeeded; a failure shows the error message and unchecks the box.
        lifecycleScope.launch {
            requestWhenConnected(true) {
                getWatchControlHelper()?.setHeartMeasureMode(HeartMeasureModel.AUTO)
            }.catch {
                showResultToast(it.message, false)
                mBinder.cbAutoMonitor.isChecked = false
            }.collect {
                var config = WatchDataHelper.getWatchData()
                config.hrAutoMonitor.enable = true
                config.updateWatchConfig()
                saveAllDayPressureMonitorData(true)
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, SleepRemMonitorActivity::class.java)
            context.startActivity(starter)
        }
    }
}
