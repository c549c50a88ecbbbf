/*
 * Lets the user switch sport heart-rate alerts on or off and pick the alert threshold, then sends
 * both to the connected watch. On start it builds threshold options and shows the stored
 * threshold, or 220 minus the user's age when none is stored. It also sends the current setting.
 * The toggle and the picker dialog both edit the shared watch data from WatchDataHelper and call
 * setHeartAutoMonitor, which sends the pair once connected and saves the config on success.
 */
package com.caldatro.module_device.setting.activity

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.haylou.ext.getWatchControlHelper as createWatchControlHelper
import com.caldatro.haylou.ext.requestWhenConnected
import com.caldatro.haylou.manager.UserSessionManager
import com.caldatro.lib_common.bean.SportHrAutoMonitor
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.dialog.ListDialog
import com.caldatro.lib_common.ktx.updateWatchConfig
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.module_device.databinding.DeviceActivitySportHrMonitorBinding
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ext.showResultToast
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.logTag
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * 运动心率监护
 */
class SportHrMonitorActivity : BaseActivity(R.layout.device_activity_sport_hr_monitor) {

    private val mBinder by viewBinding(DeviceActivitySportHrMonitorBinding::bind)
    private val hrWarningsArray = mutableListOf<String>()

    /**
     * Age-based default threshold, e.g. age 30 gives 190.
     */
    private var defaultMaxHr = 0
    /**
     * Threshold shown at start; also fills a zero reminder when the toggle changes.
     */
    private var sportMaxHr = 0
    private var maxHr = 220

    override fun init() {
        initView()
        initDate()
    }

    fun initView() {
        mBinder.titleBar.setTitle(getString(R.string.device_sport_heart_rate_title))
        mBinder.titleBar.setOnLeftClickListener { onBackClicked(it) }
        mBinder.hrOvertopLayout.setOnClickListener { view ->
            onWarningClicked(view)
        }
        
        // 设置开关监听器
        mBinder.autoMonitorBox.setOnCheckedChangeListener { _, isChecked ->
            val watchData = WatchDataHelper.getWatchData()
            watchData.sportHrAutoMonitor.enable = isChecked
            // Zero means no threshold was stored, so the toggle does not send a zero threshold
            // with the enable flag.
            if(watchData.sportHrAutoMonitor.hrHighReminder == 0){
                watchData.sportHrAutoMonitor.hrHighReminder = sportMaxHr
            }
            updateWatchConfig(watchData)
            setHeartAutoMonitor(watchData.sportHrAutoMonitor)
        }
    }

    private fun initDate() {
        // Missing user info counts as age 0, giving a default of 220.
        val age = UserSessionManager.instance.loadUserInfo()?.age ?: 0
        defaultMaxHr = 220 - age
        maxHr = 220
        // 预警心率选项，从220递减到100
        for (cp in maxHr downTo 100) {
            hrWarningsArray.add(cp.toString())
        }

        val watchData = WatchDataHelper.getWatchData()
        sportMaxHr =
            if (watchData.sportHrAutoMonitor.hrHighReminder == 0) defaultMaxHr else watchData.sportHrAutoMonitor.hrHighReminder
        // The toggle shows on only when alerts are enabled and a positive threshold is stored.
        mBinder.autoMonitorBox.isChecked = watchData.sportHrAutoMonitor.enable && watchData.sportHrAutoMonitor.hrHighReminder > 0
        mBinder.heightWarnText.text =sportMaxHr.toString()
        setHeartAutoMonitor(watchData.sportHrAutoMonitor)
    }

    private fun onBackClicked(v: View) {
        finish()
    }
    
    internal fun onWarningClicked(v: View){
        // Gives -1 when the shown value is not an option, e.g. an age-based default under 100;
        // then nothing is preselected.
        val index: Int = hrWarningsArray.indexOf(mBinder.heightWarnText.text)

        val pickDialog = ListDialog(this@SportHrMonitorActivity, R.string.device_hr_sport_warning, hrWarningsArray, { index, item ->
            mBinder.heightWarnText.text = item
            val watchData = WatchDataHelper.getWatchData()
            // The lambda's index shadows the outer one and points at the picked item.
            watchData.sportHrAutoMonitor.hrHighReminder = hrWarningsArray[index].toInt()
            // Keeps the current toggle state so picking a threshold does not change whether alerts
            // are enabled.
            watchData.sportHrAutoMonitor.enable = mBinder.autoMonitorBox.isChecked
            LogUtil.d(logTag, "clsHrOvertopRemind ${watchData.sportHrAutoMonitor}")
            setHeartAutoMonitor(watchData.sportHrAutoMonitor)
        })
        if (index != -1) {
            pickDialog.selectIndex = index
        }
        pickDialog.show()

        // Scrolling is posted to the main thread 30 ms after show().
        Handler(Looper.getMainLooper()).postDelayed({
            pickDialog.scrollToPosition(index) // 滚动到目标项
        }, 30)
    }


    private fun setHeartAutoMonitor(sportHrAutoMonitor: SportHrAutoMonitor){
        LogUtil.d(logTag, "setHeartAutoMonitor $sportHrAutoMonitor")
        // Runs in lifecycleScope, so it is cancelled with the activity; failures only show a
        // toast.
        lifecycleScope.launch {
            requestWhenConnected {
                createWatchControlHelper()?.setSportHeartWarning(sportHrAutoMonitor.enable, sportHrAutoMonitor.hrHighReminder)
            }.catch {
                showResultToast(it.message, false)
            }.collect {
                // On each successful result the current watch data is saved.
                val watchData = WatchDataHelper.getWatchData()
                watchData.sportHrAutoMonitor = watchData.sportHrAutoMonitor
                updateWatchConfig(watchData)
            }
        }
    }

}
