/*
 * Drives the settings screen for all-day blood oxygen monitoring on a connected watch, which has
 * an auto-monitor switch and a low SpO2 warning threshold. The screen reads the current values
 * from WatchDataHelper once during init, and again each time the config state flow emits while the
 * screen is started. A switch change goes through DeviceConfigViewModel with a callback object. A
 * threshold chosen in the list dialog is written to the watch through setSpo2Warning, then stored
 * back into WatchDataHelper and pushed with updateWatchConfig. previousLowWarn keeps the prior
 * threshold so that a failed write can roll back both the model and the label.
 */
package com.caldatro.module_device.setting.activity

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.haylou.base.launchRepeatOnStarted
import com.caldatro.haylou.ext.getWatchControlHelper
import com.caldatro.haylou.ext.requestWhenConnected
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.lib_common.base.BleStateActivity
import com.caldatro.lib_common.bean.NightBOMonitor
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.dialog.ListDialog
import com.caldatro.lib_common.ktx.updateWatchConfig
import com.caldatro.module_device.databinding.DeviceAlldaySpo2MonitorBinding
import com.caldatro.module_device.setting.viewmodel.DeviceConfigViewModel
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ext.showResultToast
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * 全天血氧自动监测设置
 */
class AllDayBOMonitorActivity: BleStateActivity(R.layout.device_allday_spo2_monitor) {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, AllDayBOMonitorActivity::class.java)
            context.startActivity(intent)
        }

        /** The box takes the requested state only once the watch reports success. */
        @JvmStatic
        fun revertSwitchIfFailed(activity: AllDayBOMonitorActivity, enable: Boolean, success: Boolean): Any {
            // On failure nothing is written, so the box keeps the state it currently shows;
            // returning Unit satisfies the declared Any type.
            if (success) activity.mBinder.cbAutoMonitor.isChecked = enable
            return Unit
        }
    }

    private val mBinder: DeviceAlldaySpo2MonitorBinding by viewBinding(DeviceAlldaySpo2MonitorBinding::bind)

    private val mViewModel: DeviceConfigViewModel by viewModels()
    private val hrWarningsArray = mutableListOf<String>()
    /**
     * Holds the threshold from before the latest dialog choice, so a failed write can restore it.
     */
    private var previousLowWarn = 0

    override fun getBleErrorView(): View = mBinder.includeBleError
    override fun init() {
        super.init()
        // HSS02 and HSR03 stop the list at 80, while other models go down to 75, so the default
        // list is close, 90, 85, 80, 75.
        val maxWarn = when (CommonUtil.getWatchModel()) {
            "HSS02", "HSR03" -> 80
            else -> 75
        }
        val minWarn = 90
        hrWarningsArray.add(getString(R.string.device_close))
        // Option index 0 always means off, and each later index maps to one threshold value.
        hrWarningsArray.addAll((minWarn downTo maxWarn step 5).map { it.toString() })

        mBinder.titleBinding.titleBar.setText(R.string.device_allday_blood_oxygen_monitoring)
        val highWarnSB = StringBuilder()
        highWarnSB.appendLine(getString(R.string.device_allday_blood_oxygen_monitoring_tip2_1))
            .appendLine(getString(R.string.device_allday_blood_oxygen_monitoring_tip2_2))
            .appendLine(getString(R.string.device_allday_blood_oxygen_monitoring_tip2_3))

        lifecycle.launchRepeatOnStarted {
            getWatchControlHelper()?.getWatchFunConfigure()?.collect {
                mBinder.spo2OvertopRemind.visibility = if (it?.isSupportSpo2Warning == true) View.VISIBLE else View.GONE
            }
        }

        lifecycle.launchRepeatOnStarted {
            // Re-applies the stored values each time the config flow emits, so changes saved
            // elsewhere also update the switch and label; a lowWarn of 0 is shown as the close
            // text.
            WatchDataHelper.watchConfigDataStateFlow.collect {
                val hrMonitor = WatchDataHelper.getWatchData().allDaySpo2Monitor
                mBinder.cbAutoMonitor.isChecked = hrMonitor.enable
                mBinder.tvHightWarn.text = if(hrMonitor.lowWarn == 0) getString(R.string.device_close) else hrMonitor.lowWarn.toString()
            }
        }

        // Fills the views right away instead of waiting for the first flow emission.
        val hrMonitor = WatchDataHelper.getWatchData().allDaySpo2Monitor
        mBinder.cbAutoMonitor.isChecked = hrMonitor.enable
        mBinder.tvHightWarn.text = if(hrMonitor.lowWarn == 0) getString(R.string.device_close) else hrMonitor.lowWarn.toString()

        mBinder.highWarnTextView.text = highWarnSB.toString()

        mBinder.cbAutoMonitor.setOnClickListener {
            // When the listener runs the box has already toggled, so this reads the requested
            // state and then puts the old one back; the requested state goes to the view model
            // together with a callback built from it.
            val isAutoMonitorEnable = mBinder.cbAutoMonitor.isChecked
            mBinder.cbAutoMonitor.isChecked = isAutoMonitorEnable.not()
            mViewModel.setAllDaySpo2AutoMonitor(AllDayBOMonitorToggleCallback(this, isAutoMonitorEnable), isAutoMonitorEnable)
        }

        mBinder.spo2OvertopRemind.setOnClickListener {
            // The threshold can only be changed while auto monitoring is checked.
            if (mBinder.cbAutoMonitor.isChecked) {
                showOverTopRemindDialog()
            }
        }
    }


    private fun showOverTopRemindDialog(){
        // Gives -1 when the label matches no option, and in that case no item is preselected.
        val selectPosition =  hrWarningsArray.indexOf(mBinder.tvHightWarn.text)
        val dialog = ListDialog(
            this,
            R.string.device_spo2_warning,
            hrWarningsArray,
            { position: Int, item: String ->
                //0 为关闭状态，其他为对应的值
                mBinder.tvHightWarn.text = item
                val hrMonitor = WatchDataHelper.getWatchData().allDaySpo2Monitor
                // The shared monitor object is changed in place before the write, so the old value
                // is kept here for rollback.
                previousLowWarn = hrMonitor.lowWarn
                // With the default list, position 3 picks "80" and stores 80, and position 0
                // stores 0 for off.
                hrMonitor.lowWarn = if (position == 0){
                    0
                } else {
                    hrWarningsArray[position].toInt()
                }
                saveHrAutoMonitorData(
                    hrAutoMonitor = hrMonitor
                )
            }
        )
            .also {
                if (selectPosition != -1) {
                    it.selectIndex = selectPosition
                }
            }
        dialog.show()
        // Scrolling is deferred by 30 ms on the main looper instead of running straight after
        // show().
        Handler(Looper.getMainLooper()).postDelayed({
            dialog.scrollToPosition(selectPosition)
        }, 30)
    }

    private fun saveHrAutoMonitorData(hrAutoMonitor: NightBOMonitor){
        // 调用接口
        lifecycleScope.launch {
            requestWhenConnected(true) {
                getWatchControlHelper()?.setSpo2Warning(hrAutoMonitor.lowWarn)
            }
                .catch {
                    hrAutoMonitor.lowWarn = previousLowWarn
                    mBinder.tvHightWarn.text = if(hrAutoMonitor.lowWarn == 0) getString(R.string.device_close) else hrAutoMonitor.lowWarn.toString()
                    showResultToast(it.message, false)
                }
                .collect {
                    // Only on success is the object stored back into the watch data and the config
                    // pushed with updateWatchConfig.
                    val wd = WatchDataHelper.getWatchData()
                    wd.allDaySpo2Monitor = hrAutoMonitor
                    wd.updateWatchConfig()
                }
        }
    }
}
