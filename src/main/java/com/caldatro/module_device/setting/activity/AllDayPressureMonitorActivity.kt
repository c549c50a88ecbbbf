/*
 * Shows and edits the watch's all-day stress monitoring settings: an auto-monitor switch, a
 * high-stress warning switch, and coloured legend dots. Each switch tap sends a request through
 * requestWhenConnected and writes the shared object from WatchDataHelper.getWatchData() back with
 * WatchConfigHolder.updateWatchConfig. The auto-monitor path saves before sending and rolls back
 * on error. The warning path saves only once the request emits. Every onResume reads the monitor
 * state from the watch and overwrites both the stored value and the switch.
 */
package com.caldatro.module_device.setting.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.haylou.ext.getWatchControlHelper
import com.caldatro.haylou.ext.requestWhenConnected
import com.caldatro.lib_common.base.BleStateActivity
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.WatchConfigHolder
import com.caldatro.module_device.databinding.DeviceAllDayPressureMonitorBinding
import com.brarivia.hayloufun.R
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * 全天压力监测
 */
class AllDayPressureMonitorActivity : BleStateActivity(R.layout.device_all_day_pressure_monitor) {

    override fun getBleErrorView(): View? = mBinder.includeBleError

    private val mBinder: DeviceAllDayPressureMonitorBinding by viewBinding(DeviceAllDayPressureMonitorBinding::bind)

    override fun init() {
        super.init()
        mBinder.includeTitle.titleBar.setText(R.string.device_all_day_pressure_monitoring)

        val leftShape = AppCompatResources.getDrawable(this, R.drawable.device_shape_solid_circle) as GradientDrawable
        leftShape.setBounds(0, 0, leftShape.intrinsicWidth, leftShape.intrinsicHeight)

        mBinder.tvRelax.setLeftShapeDrawable("#56ABFF")
        mBinder.tvNormal.setLeftShapeDrawable("#1FCE6B")
        mBinder.tvMedium.setLeftShapeDrawable("#FF8F39")
        mBinder.tvHighSide.setLeftShapeDrawable("#FF4141")
        mBinder.cbAutoMonitor.isChecked = WatchDataHelper.getWatchData().allDayPressureMonitor.enable
        // Each emitted function configuration sets the warning row's visibility, and a null
        // configuration hides it. If there is no control helper, nothing is collected and the row
        // keeps its layout visibility.
        lifecycleScope.launchWhenCreated {
            getWatchControlHelper()?.getWatchFunConfigure()
                ?.collect {
                    mBinder.spo2OvertopRemind.isVisible = it?.isSupportStressWarn == true
                }
        }
        val allDayPressureMonitor = WatchDataHelper.getWatchData().allDayPressureMonitor
        mBinder.cbAutoMonitor.isChecked = allDayPressureMonitor.enable
        // A stored threshold of 0 means the warning is off, and any positive value means it is on.
        mBinder.cbWarnMonitor.isChecked = allDayPressureMonitor.maxWarn > 0
        // A click listener, not a change listener, is used here, so the CheckBox has already
        // toggled and isChecked is the new value. Programmatic rollbacks of isChecked do not send
        // another request.
        mBinder.cbAutoMonitor.setOnClickListener {  //全天压力监测开关改变
            saveAllDayPressureMonitorData(mBinder.cbAutoMonitor.isChecked)
        }
        mBinder.cbWarnMonitor.setOnClickListener {
            val checked = mBinder.cbWarnMonitor.isChecked
            switchWran(checked)
        }
    }

    private fun saveAllDayPressureMonitorData(enable: Boolean) {
        val b = WatchDataHelper.getWatchData()
        b.allDayPressureMonitor.enable = enable
        // The local config is saved before the request is sent; if the request fails, the saved
        // value and the switch are set back to the previous state.
        WatchConfigHolder.updateWatchConfig(b)

        lifecycleScope.launch {
            requestWhenConnected(true) {
                getWatchControlHelper()?.setAllDayPressureMonitor(enable)
            }.catch {
                // Re-reads the current data rather than reusing b, then stores the opposite of the
                // requested value, which is the state before the tap.
                val old = WatchDataHelper.getWatchData()
                old.allDayPressureMonitor.enable = !enable
                WatchConfigHolder.updateWatchConfig(old)
                this@AllDayPressureMonitorActivity.mBinder.cbAutoMonitor.isChecked = !enable
            }.collect {}
        }
    }

    /**
     * Example: checking the box sends setStressWarning(0, 80) and stores 80, while unchecking
     * sends 0. Because the value is stored only in collect, a failed request leaves the saved
     * threshold unchanged and just flips the box back.
     */
    private fun switchWran(enable: Boolean) {
        val maxWarn = if (enable) 80 else 0
        lifecycleScope.launch {
            requestWhenConnected(true) {
                getWatchControlHelper()?.setStressWarning(0, maxWarn)
            }.catch {
                this@AllDayPressureMonitorActivity.mBinder.cbWarnMonitor.isChecked = !enable
            }.collect {
                val b = WatchDataHelper.getWatchData()
                b.allDayPressureMonitor.maxWarn = maxWarn
                WatchConfigHolder.updateWatchConfig(b)
            }
        }
    }

    /**
     * Color.parseColor needs a string like "#RRGGBB" and throws IllegalArgumentException
     * otherwise.
     */
    private fun TextView.setLeftShapeDrawable(color: String) {
        val realColor = Color.parseColor(color)
        val colorDrawable =
            AppCompatResources.getDrawable(this@AllDayPressureMonitorActivity, R.drawable.device_shape_solid_circle)
                as GradientDrawable
        // setCompoundDrawablesRelative draws with the drawable's existing bounds, so without this
        // the dot would have zero size.
        colorDrawable.setBounds(
            0,
            0,
            colorDrawable.intrinsicWidth,
            colorDrawable.intrinsicHeight,
        )
        colorDrawable.setColor(realColor)
        // The start slot is the left side in left-to-right layouts.
        setCompoundDrawablesRelative(colorDrawable, null, null, null)
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, AllDayPressureMonitorActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()

        // The state is refreshed on every resume. Errors are swallowed, so on failure the switch
        // keeps the value it had.
        lifecycleScope.launch {
            requestWhenConnected(true) {
                getWatchControlHelper()?.getAllDayPressureMonitor()
            }.catch {

            }.collect {
                // The stored config is updated even when the activity is already destroyed. Only
                // the UI update below is skipped in that case.
                val b = WatchDataHelper.getWatchData()
                b.allDayPressureMonitor.enable = it
                WatchConfigHolder.updateWatchConfig(b)

                if (isDestroyed) {
                    return@collect
                }
                runOnUiThread {
                    mBinder.cbAutoMonitor.isChecked = it
                }
            }
        }
    }

}
