/*
 * Lets the user switch a watch's automatic heart-rate measurement on or off and pick high and low
 * heart-rate warning thresholds from fixed lists. Each change edits the cached watch data from
 * WatchDataHelper and is sent to the watch through requestWhenConnected flows. It is written back
 * with WatchConfigHolder.updateWatchConfig only after the watch call succeeds. Saving runs in two
 * stages: saveHrAutoMonitorData sets the measure mode, then, when heart warnings are supported,
 * setHrWarning sends the thresholds and stores the result. init must build the option lists before
 * either picker dialog can map a position back to a value.
 */
package com.caldatro.module_device.setting.activity

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.haylou.ext.getWatchControlHelper
import com.caldatro.haylou.ext.requestWhenConnected
import com.caldatro.haylou.manager.DeviceModelHelper
import com.caldatro.haylou.manager.UserSessionManager
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.lib_common.base.BleStateActivity
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.lib_common.bean.HrAutoMonitor
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.dialog.ListDialog
import com.caldatro.lib_common.ktx.WatchConfigHolder
import com.caldatro.module_device.databinding.DeviceHrAutoMonitorBinding
import com.caldatro.module_device.util.ext.CommonUtils
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ext.showResultToast
import com.brarivia.protocol.data.HeartMeasureModel
import com.brarivia.protocol.data.bean.DeviceParams
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class HrAutoMonitorActivity : BleStateActivity(R.layout.device_hr_auto_monitor) {

    /**
     * Read from the stored watch config in init. isSupportHrWarning decides whether a save also
     * sends the warning thresholds, and isSupportRemSetting gates disEnableSleepRem.
     */
    private var isSupportHrWarning: Boolean = false
    private var isSupportRemSetting: Boolean = false
    private val mBinder: DeviceHrAutoMonitorBinding by viewBinding(DeviceHrAutoMonitorBinding::bind)
    /**
     * Picker entries: index 0 is the localized "close" text, which maps to a stored reminder of 0,
     * and the rest are numeric strings filled in init.
     */
    private val hrWarningsArray = mutableListOf<String>()
    private val hrLowWarnings = mutableListOf<String>()


    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, HrAutoMonitorActivity::class.java))
        }

        /** The high-warning list's pick: shown, stored and sent. */
        @JvmStatic
        fun onItemSelected(activity: HrAutoMonitorActivity, position: Int?, item: String?) = with(activity) {
            // Position indexes hrWarningsArray, so 0 stores 0 and any other position stores the
            // parsed number. With a 150 maximum, position 3 is "115" and stores 115. The object
            // from getWatchData is changed in place and then handed to saveHrAutoMonitorData.
            mBinder.highWarnValue.text = item
            val hrAutoMonitor = WatchDataHelper.getWatchData().hrAutoMonitor
            hrAutoMonitor.hrHighReminder = if (position == 0) {
                0
            } else hrWarningsArray[position ?: 0].toInt()
            saveHrAutoMonitorData(hrAutoMonitor)
        }
    }

    override fun init() {
        super.init()
        // The support flags come from the stored config here. initAction later replaces the row
        // visibility with the watch's live function configuration.
        val watchConfig = WatchDataHelper.getWatchData().watchConfig
        isSupportHrWarning = watchConfig.isSupportHeartWarning
        isSupportRemSetting = watchConfig.isSupportSleepRemSetting

        // S001 and R001 group devices get the tips2 label strings; every other model gets the
        // tips1/tips pair.
        if (DeviceModelHelper.isS001Group() || DeviceModelHelper.isR001Group()) {
            mBinder.hrHighWarnLabel.setText(R.string.device_hr_high_warn_tips2)
            mBinder.hrLowWarnLabel.setText(R.string.device_hr_low_warn_tips2)
        } else {
            mBinder.hrHighWarnLabel.setText(R.string.device_hr_high_warn_tips1)
            mBinder.hrLowWarnLabel.setText(R.string.device_hr_low_warn_tips)
        }
        mBinder.hrOvertopRemind.visibility = if (isSupportHrWarning) View.VISIBLE else View.GONE
        mBinder.hrToolowRemind.visibility = if (isSupportHrWarning) View.VISIBLE else View.GONE
        mBinder.titleInclude.titleBar.setText(R.string.device_automatic_heart_rate_monitoring)
        val maxHr: Int
        val minHr: Int
        val watchModel = CommonUtil.getWatchModel()
        // HSR03 and HSS02 offer a high list of 100..140 and a low list of 40..60; other models use
        // 100..150 and 40..50. With step 5, the default high list holds "close" plus 11 values
        // (100 to 150), and the low list holds "close" plus 40, 45 and 50.
        if (watchModel == "HSR03" || watchModel == "HSS02") {
            maxHr = 140
            minHr = 60
        } else {
            maxHr = 150
            minHr = 50
        }
        val hrCloseStr = getString(R.string.device_close)
        hrWarningsArray.add(hrCloseStr)
        for (alarm in 100..maxHr step 5) {
            hrWarningsArray.add(alarm.toString())
        }
        val toolowClose = getString(R.string.device_close)
        hrLowWarnings.add(toolowClose)
        for (alarm in 40..minHr step 5) {
            hrLowWarnings.add(alarm.toString())
        }
        // Threshold rows only open their pickers while the switch is checked; setCbAutoMonitor
        // dims them to 0.6 alpha otherwise.
        mBinder.hrOvertopRemind.setOnClickListener {
            if (mBinder.cbAutoMonitor.isChecked) {
                showOverTopRemindDialog()
            }
        }

        mBinder.hrToolowRemind.setOnClickListener {
            if (mBinder.cbAutoMonitor.isChecked) {
                showToolowRemindDialog()
            }
        }

        val healthAutoMonitor = WatchDataHelper.getWatchData().hrAutoMonitor
        setCbAutoMonitor(healthAutoMonitor.enable)
        // A stored reminder of 0 is shown as the "close" text, so the picker dialogs find index 0
        // for it when they look up the current text.
        mBinder.highWarnValue.text =
            if (healthAutoMonitor.hrHighReminder == 0) getString(R.string.device_close) else healthAutoMonitor.hrHighReminder.toString()
        mBinder.lowWarnValue.text =
            if (healthAutoMonitor.hrLowReminder == 0) getString(R.string.device_close) else healthAutoMonitor.hrLowReminder.toString()
        // By the time this runs the switch has already flipped. Turning it on saves at once.
        // Turning it off is reverted to checked and only applied if the user confirms in
        // showHrCloseWarnDialog.
        mBinder.cbAutoMonitor.setOnClickListener {
            if (mBinder.cbAutoMonitor.isChecked) {
                setHeartAutoMonitor()
            } else {
                setCbAutoMonitor(true)
                showHrCloseWarnDialog()
            }
        }
        initAction()
    }

    /**
     * Collected for as long as the lifecycle scope lives, so every configuration the watch emits
     * updates both row visibilities. A null emission hides them; a null helper skips collection
     * and leaves them as init set them.
     */
    private fun initAction() = lifecycleScope.launchWhenCreated {
        getWatchControlHelper()?.getWatchFunConfigure()?.collect {
            mBinder.hrOvertopRemind.visibility =
                if (it?.isSupportHeartWarning == true) View.VISIBLE else View.GONE
            mBinder.hrToolowRemind.visibility =
                if (it?.isSupportHeartWarning == true) View.VISIBLE else View.GONE
        }
    }

    private fun setCbAutoMonitor(open: Boolean) {
        mBinder.cbAutoMonitor.isChecked = open
        if (!open) {
            mBinder.hrOvertopRemind.alpha = 0.6f
            mBinder.hrToolowRemind.alpha = 0.6f
        } else {
            mBinder.hrOvertopRemind.alpha = 1.0f
            mBinder.hrToolowRemind.alpha = 1.0f
        }
    }

    /**
     * No-op when the watch lacks REM setting support. The local flag is cleared and stored before
     * the watch is contacted, and errors from the request are caught and dropped, so the stored
     * state stays off whatever the watch replies.
     */
    private fun disEnableSleepRem() {
        if (!isSupportRemSetting) return
        WatchDataHelper.getWatchData().apply {
            sleepRemMonitor.enable = false
            WatchConfigHolder.updateWatchConfig(this)
        }
        lifecycleScope.launch {
            requestWhenConnected(true) {
                getWatchControlHelper()?.setSleepRemMonitor(false)
            }.catch {

            }.collect {

            }
        }
    }
    private fun setHeartAutoMonitor() {
        val hrAutoMonitor = WatchDataHelper.getWatchData().hrAutoMonitor
        // The enable flag is taken from the switch, so callers must set the switch first; the
        // confirm path in showHrCloseWarnDialog calls setCbAutoMonitor(false) just before this.
        hrAutoMonitor.enable = mBinder.cbAutoMonitor.isChecked
        saveHrAutoMonitorData(hrAutoMonitor)
    }

    private fun saveHrAutoMonitorData(hrAutoMonitor: HrAutoMonitor) {
        // Sends only the measure mode: AUTO when enabled, MANUAL otherwise. A failure shows a
        // toast, stores nothing and does not send the thresholds.
        lifecycleScope.launch {
            requestWhenConnected(true) {
                val heartMeasureModel =
                    if (hrAutoMonitor.enable) HeartMeasureModel.AUTO else HeartMeasureModel.MANUAL
                 getWatchControlHelper()?.setHeartMeasureMode(heartMeasureModel)
            }.catch {
                showResultToast(it.message, false)
            }.collect {
                // With warning support, storing is left to setHrWarning, which only stores once
                // the threshold call succeeds. Without it, the data is stored right after the mode
                // call. A disable also switches off sleep REM monitoring, launched alongside the
                // threshold request.
                if (isSupportHrWarning) {
                    setHrWarning(hrAutoMonitor)
                } else {
                    WatchDataHelper.getWatchData().apply {
                        this.hrAutoMonitor = hrAutoMonitor
                        WatchConfigHolder.updateWatchConfig(this)
                    }
                }
                if(!hrAutoMonitor.enable){
                    disEnableSleepRem()
                }
            }
        }
    }

    private fun setHrWarning(hrAutoMonitor: HrAutoMonitor) {
        lifecycleScope.launch {
            requestWhenConnected(true) {
                // A disabled monitor sends 0 for both thresholds, whatever values are stored.
                val low = if (hrAutoMonitor.enable) hrAutoMonitor.hrLowReminder else 0
                val high = if (hrAutoMonitor.enable) hrAutoMonitor.hrHighReminder else 0
                // getDeviceParams reads its reminder values from the stored watch data, not from
                // this hrAutoMonitor argument.
                getWatchControlHelper()?.setHeartWarning(low, high, getDeviceParams())
            }.catch {
                showResultToast(it.message, false)
            }.collect {
                WatchDataHelper.getWatchData().apply {
                    this.hrAutoMonitor = hrAutoMonitor
                    WatchConfigHolder.updateWatchConfig(this)
                }
            }
        }
    }

    private fun getDeviceParams(): DeviceParams {
        // Missing user info, or fields that don't parse, fall back to defaults: age 18, weight 55,
        // step target 8000, stature 170, sex 1.
        val userInfo = UserSessionManager.getInstance().loadUserInfo()
        val age = userInfo?.age ?: 18
        val weight = userInfo?.weight?.toFloatOrNull() ?: 55.0f
        val stepTarget = userInfo?.stepTarget?.toIntOrNull() ?: 8000
        val stature = userInfo?.stature?.toIntOrNull() ?: 170
        val watchData = WatchDataHelper.getWatchData()
        val raised = watchData.raiseWristScreenEnable
        val screenBrightDur = watchData.screenBrightDur
        var readSex = userInfo?.sex ?: 1
        // The distance unit is 2 when the stored preference is "unit_mile" and 1 for anything
        // else, including the "unit_km" default. It fills two argument slots, as weight does once
        // as Int (55.0f becomes 55) and once as Float.
        val model = CommonUtils.mmkv.decodeString("key_unit_distance", "unit_km")
        val unit = if (model.toString() == "unit_mile") 2 else 1

        // 255 is sent for both reminders while auto monitoring is off
        var hrHighReminder = 255
        var hrLowReminder = 255
        // When enabled, the stored values go out as they are, including 0 for a closed reminder.
        if (watchData.hrAutoMonitor.enable) {
            hrLowReminder = watchData.hrAutoMonitor.hrLowReminder
            hrHighReminder = watchData.hrAutoMonitor.hrHighReminder
        }
        return DeviceParams(
            stature,
            weight.toInt(),
            weight,
            screenBrightDur,
            stepTarget,
            raised,
            hrHighReminder,
            age,
            readSex,
            0,
            0,
            unit,
            hrLowReminder,
            0,
            unit
        )
    }

    private fun showHrCloseWarnDialog() {
        CommonDialog(
            this,
            getString(R.string.device_automatic_heart_rate_monitoring),
            getString(R.string.device_automatic_heart_rate_message),
            null,
            null,
            {
                // Runs only on confirm. Cancelling leaves the switch checked, as the click
                // listener restored it, so nothing is sent.
                setCbAutoMonitor(false)
                setHeartAutoMonitor()
            },
            null,
            0,
            0,
            false,
            false,
            true,
            true).show()
    }

    private fun showOverTopRemindDialog() {
        val itemValue = mBinder.highWarnValue.text
        // A value not in the list, such as a stored reminder outside the range or not a multiple
        // of 5, gives -1, so no entry is preselected. The scroll call runs on the main looper 30
        // ms after show() and receives the index even when it is -1.
        val itemIndexForSelected = hrWarningsArray.indexOf(itemValue)
        val dialog = ListDialog(this, R.string.device_hr_warning, hrWarningsArray) { position, item -> onItemSelected(this, position, item) }
        if (itemIndexForSelected != -1) {
            dialog.selectIndex = itemIndexForSelected
        }
        dialog.show()

        Handler(Looper.getMainLooper()).postDelayed({
            dialog.scrollToPosition(itemIndexForSelected)
        }, 30)
    }

    private fun showToolowRemindDialog() {
        val itemValue = mBinder.lowWarnValue.text
        val itemIndexForSelected = hrLowWarnings.indexOf(itemValue)

        // Same mapping as onItemSelected, but against hrLowWarnings: position 0 stores 0, and with
        // the 40..50 list position 2 is "45" and stores 45.
        val dialog = ListDialog(this, R.string.device_hr_warning, hrLowWarnings) { position, item ->
            mBinder.lowWarnValue.text = item
            val hrAutoMonitor = WatchDataHelper.getWatchData().hrAutoMonitor
            hrAutoMonitor.hrLowReminder =
                if (position == 0) 0 else hrLowWarnings[position].toInt()
            saveHrAutoMonitorData(hrAutoMonitor)
        }

        if (itemIndexForSelected != -1) {
            dialog.selectIndex = itemIndexForSelected
        }
        dialog.show()
        Handler(Looper.getMainLooper()).postDelayed({
            dialog.scrollToPosition(itemIndexForSelected)
        }, 30)
    }

    /**
     * Supplies the included BLE error layout to BleStateActivity.
     */
    override fun getBleErrorView(): View {
        return mBinder.includeBleError
    }
}
