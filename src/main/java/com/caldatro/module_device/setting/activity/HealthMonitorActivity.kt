/*
 * Builds the watch health monitoring screen, with rows for heart rate, night, all-day pressure,
 * all-day blood oxygen and sleep apnea monitoring; each row has a label and a switch. On init, the
 * title and click handlers are set first. Rows are then shown or hidden by watch model and by the
 * function configuration read from the watch. That configuration flow also drives reads of the
 * current switch states from the watch, which update the check boxes and save the cached watch
 * data through WatchConfigHolder. onResume repaints every switch from WatchDataHelper's cache, so
 * changes made on the sub-screens show on return.
 */
package com.caldatro.module_device.setting.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.haylou.ext.getWatchControlHelper
import com.caldatro.haylou.manager.DeviceModelHelper
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.lib_common.base.BleStateActivity
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.WatchConfigHolder
import com.caldatro.module_device.databinding.DeviceHealthMonitorBinding
import com.brarivia.hayloufun.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

/**
 * 手表健康监测
 */
class HealthMonitorActivity : BleStateActivity(R.layout.device_health_monitor) {

    private val mBinder by viewBinding(DeviceHealthMonitorBinding::bind)

    override fun init() {
        super.init()
        mBinder.titleInclude.titleBar.setText(R.string.device_health_monitor)
        initEvent()
        // initEvent runs first, so every listener is in place before any row becomes visible.
        initAction()
    }

    private fun initAction() {
        //夜间监测仅在 LS11、LS16、LS18 系列上显示
        val watchModel = CommonUtil.getWatchModel()
        // Night monitoring is shown only when the model equals one of the three LS11 names
        // exactly, or LS16 or LS18 ignoring case. For example, "ls16" shows it but "ls11" hides
        // it.
        mBinder.nightMonitor.visibility =
            if (TextUtils.equals(watchModel, "LS11") ||
                TextUtils.equals(watchModel, "LS11-U")||
                TextUtils.equals(watchModel, "LS11_OP")||
                "LS16".equals(CommonUtil.getWatchModel(), true)||
                "LS18".equals(CommonUtil.getWatchModel(), true)
            ) {
                View.VISIBLE
            }else {
                View.GONE
            }
        // Each row's switch shows and hides with its word.
        mBinder.cbNightMonitor.visibility = mBinder.nightMonitor.visibility
        // The watch reads run on IO, and every view change inside the collect switches back to
        // Main.
        lifecycleScope.launchWhenCreated {

            withContext(Dispatchers.IO){
                // If there is no control helper, nothing runs. The empty catch swallows flow
                // errors, so on failure the rows keep the visibility the layout gives them.
                getWatchControlHelper()?.getWatchFunConfigure()?.catch {}?.collect { watchFunConfigure ->
                    withContext(Dispatchers.Main) {
                        //支持一键测压
                        mBinder.allDayPressureMonitor.visibility = if (watchFunConfigure?.isSupportPressureCheck == true)
                            View.VISIBLE else View.GONE
                        //支持血氧，且支持全天血氧监测功能，则全天血氧控制开关显示
                        mBinder.allDaySpo2Monitor.visibility = if (watchFunConfigure!!.isSupportAllDaySpo2 &&
                            watchFunConfigure.isSupportSpo2) View.VISIBLE else View.GONE
                        //支持睡眠呼吸暂停监测开关
                        mBinder.sleepRemMonitor.visibility =
                            if (watchFunConfigure.isSupportSleepRemSetting) View.VISIBLE else View.GONE
                        // Custom models hide the pressure row whatever the configuration says.
                        // This must come before the switch visibilities are copied below.
                        if (DeviceModelHelper.isCustomModel()) {
                            mBinder.allDayPressureMonitor.visibility =  View.GONE
                        }
                        // Each switch copies its row's final visibility, so a label never shows
                        // without its switch.
                        mBinder.cbAllDayPressureMonitor.visibility = mBinder.allDayPressureMonitor.visibility
                        mBinder.cbAllDaySpo2Monitor.visibility = mBinder.allDaySpo2Monitor.visibility
                        mBinder.cbSleepRemMonitor.visibility = mBinder.sleepRemMonitor.visibility
                    }
                    // The three state reads run one after another, each collect finishing before
                    // the next starts. They repeat for every configuration value the watch flow
                    // emits.
                    withContext(Dispatchers.IO) {
                        //全天血氧监测开关状态
                        getWatchControlHelper()?.getAllDaySpo2Switch()?.catch { }?.collect {
                            // switchCheckBoxState moves to the main thread itself, so it can be
                            // called here from IO.
                            switchCheckBoxState(mBinder.cbAllDaySpo2Monitor, it)
                            // The fresh value is written into the cached watch data and saved, so
                            // the next onResume paints the same state.
                            val watchData = WatchDataHelper.getWatchData()
                            watchData.allDaySpo2Monitor.enable = it
                            WatchConfigHolder.updateWatchConfig(watchData)
                        }

                        //全天压力监测开关状态
                        getWatchControlHelper()?.getAllDayPressureMonitor()?.catch { }?.collect {
                            switchCheckBoxState(mBinder.cbAllDayPressureMonitor, it)
                            val watchData = WatchDataHelper.getWatchData()
                            watchData.allDayPressureMonitor.enable = it
                            WatchConfigHolder.updateWatchConfig(watchData)
                        }

                        //心率监测开关
                        getWatchControlHelper()?.getHeartMonitorEnable()?.catch { }?.collect {
                            // A negative value means unset and leaves the switch as onResume drew
                            // it. Zero means off and any positive value means on, so 2 turns it
                            // on. This value is not written back to the cache.
                            if (it >= 0) {//有设置才进行开关更新
                                switchCheckBoxState(mBinder.cbHrAutoMonitor, it != 0)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets the checked state and the opened or closed caption together on the main thread through
     * lifecycleScope, so callers on any dispatcher can use it. The update is cancelled if the
     * activity is destroyed first.
     */
    private fun switchCheckBoxState(checkBox: CheckBox, enable: Boolean) {
        lifecycleScope.launch(Dispatchers.Main) {
            checkBox.isChecked = enable
            checkBox.text =
                getString(if (enable) R.string.device_opened else R.string.device_closed)
        }
    }

    private fun initEvent() {
        // For every row, both the label and its switch start the same settings activity for that
        // item.
        mBinder.run {
            //心率自动监测
            cbHrAutoMonitor.setOnClickListener {
                HrAutoMonitorActivity.start(this@HealthMonitorActivity)
            }
            hrMonitorTitle.setOnClickListener {
                HrAutoMonitorActivity.start(this@HealthMonitorActivity)
            }
            //夜间监测
            cbNightMonitor.setOnClickListener {
                NightBOMonitorActivity.start(this@HealthMonitorActivity)
            }
            nightMonitor.setOnClickListener {
                NightBOMonitorActivity.start(this@HealthMonitorActivity)
            }
            //全天压力监测
            cbAllDayPressureMonitor.setOnClickListener {
                AllDayPressureMonitorActivity.start(this@HealthMonitorActivity)
            }
            allDayPressureMonitor.setOnClickListener {
                AllDayPressureMonitorActivity.start(this@HealthMonitorActivity)
            }
            //全天血氧监测
            cbAllDaySpo2Monitor.setOnClickListener {
                AllDayBOMonitorActivity.start(this@HealthMonitorActivity)
            }
            allDaySpo2Monitor.setOnClickListener {
                AllDayBOMonitorActivity.start(this@HealthMonitorActivity)
            }
            //睡眠呼吸暂停监测
            cbSleepRemMonitor.setOnClickListener {
                SleepRemMonitorActivity.start(this@HealthMonitorActivity)
            }
            sleepRemMonitor.setOnClickListener {
                SleepRemMonitorActivity.start(this@HealthMonitorActivity)
            }
        }
    }

    /**
     * Supplies the included includeBleError view as this screen's Bluetooth error view.
     */
    override fun getBleErrorView(): View {
        return mBinder.includeBleError
    }

    override fun onResume() {
        super.onResume()
        // The cache is read once and all five switches are painted from it. Night monitoring gets
        // its state only here, never from the watch reads in initAction.
        val watchData = WatchDataHelper.getWatchData()
        run {
            switchCheckBoxState(mBinder.cbHrAutoMonitor, watchData.hrAutoMonitor.enable)
        }
        run {
            switchCheckBoxState(mBinder.cbNightMonitor, watchData.nightBOMonitor.enable)
        }
        run {
            switchCheckBoxState(mBinder.cbAllDayPressureMonitor, watchData.allDayPressureMonitor.enable)
        }

        run {
            switchCheckBoxState(mBinder.cbAllDaySpo2Monitor, watchData.allDaySpo2Monitor.enable)
        }

        run {
            switchCheckBoxState(mBinder.cbSleepRemMonitor, watchData.sleepRemMonitor.enable)
        }


    }

    companion object {
        private var lastTime= 0L
        fun start(context: Context) {
            // Launches this screen with a plain explicit intent that carries no extras.
            context.startActivity(Intent(context, HealthMonitorActivity::class.java))

        }
    }
}
