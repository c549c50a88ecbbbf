/*
 * This screen lets the user turn the watch's arm-off lock on or off and change its password. On
 * each resume it reads the lock info from the watch, and ArmOffLockInfoCollector passes it to
 * setOffArmLockInfo, which stores it in info and sets the switch to match. Turning the switch on
 * opens DeviceChangePasswordActivity first when no password is known or set, or on LS20/LS23
 * models. That screen's result stores the new password and then sends the enable. Every write goes
 * through setArmOffLockMonitorData, and both a thrown error and a false reply from the watch set
 * the switch back.
 */
package com.caldatro.module_device.setting.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.ext.isWatchConnectionReady
import com.caldatro.haylou.ext.requestWhenConnected
import com.caldatro.haylou.ext.getWatchControlHelper
import com.caldatro.haylou.manager.DeviceModelHelper
import com.caldatro.haylou.service.watch.nadal.NadalWatchControlHelper
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.module_device.databinding.DeviceArmOffLockBinding
import com.caldatro.module_device.setting.viewmodel.DeviceConfigViewModel
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ext.showToast
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.protocol.data.bean.OffArmLockInfo
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import rf.LogExporter

class DeviceArmOffLockActivity : BaseActivity(R.layout.device_arm_off_lock) {
    /**
     * Public so that MonitorStateCollector can set the switch back.
     */
    val mBinder: DeviceArmOffLockBinding by viewBinding(DeviceArmOffLockBinding::bind)
    private val mViewModel by viewModels<DeviceConfigViewModel>()
    /**
     * Last lock info read from the watch: null until the first read arrives, and replaced by each
     * later read.
     */
    var info: OffArmLockInfo? = null
    private var isGotoChangePassword = false
    /**
     * Password returned by the password screen, used as a fallback when info is still null.
     */
    private var pendingPassword: Int? = null

    /**
     * Registered as a field initializer so the launcher exists before the activity is started.
     */
    private val launcherActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleActivityResult(result)
        }

    override fun init() {
        mBinder.titleBinding.titleBar.setText(R.string.device_arm_offlock)
        mBinder.cbAutoMonitor.setOnClickListener { onArmSwitchClick(it) }
        mBinder.changePasswordText.setOnClickListener { onChangePasswordClick(it) }

    }

    override fun onResume() {
        super.onResume()
        // Runs again on every resume, so the switch is refreshed after returning from another
        // screen. Read errors are dropped, and the screen keeps its last state.
        mViewModel.viewModelScope.launch {
            requestWhenConnected(true) {
                getWatchControlHelper()?.getOffArmLockInfo()
            }.catch {  }
                .collect(ArmOffLockInfoCollector(this@DeviceArmOffLockActivity))
        }
    }



    private fun onArmSwitchClick(v: View) {
        // Only switching on can need a password; switching off goes straight to the write below.
        if (mBinder.cbAutoMonitor.isChecked) {
            if (!isWatchConnectionReady()) {
                HyApplication.mApp.getString(R.string.ble_not_conn).showToast()
                mBinder.cbAutoMonitor.setChecked(false)
                return
            }
            // The password screen comes first if info has not arrived or has no password set, and
            // always on LS20/LS23, even when a password is set.
            if (info == null || !info!!.isSetPassword || "LS20".equals(CommonUtil.getWatchModel(),
                    ignoreCase = true
                ) || "LS23".equals(CommonUtil.getWatchModel(), ignoreCase = true)
            ) {
                isGotoChangePassword = true
                // The switch stays off until the password screen returns RESULT_OK.
                mBinder.cbAutoMonitor.setChecked(false)
                // Uses the watch's length when known; otherwise 6 when isHcGroup is true or the
                // helper is a NadalWatchControlHelper, and 4 in all other cases.
                var passwordLength = info?.passwordLength ?: if (DeviceModelHelper.isHcGroup() || getWatchControlHelper() is NadalWatchControlHelper){
                    6
                }else{
                    4
                }
                launcherActivity.launch(
                    Intent(
                        this@DeviceArmOffLockActivity,
                        DeviceChangePasswordActivity::class.java
                    ).apply {
                        putExtra("passwordLength", passwordLength)
                    })
                return
            }
        }
        setArmOffLockMonitorData(mBinder.cbAutoMonitor.isChecked)
    }



    internal fun onChangePasswordClick(v: View) {
        // Changing the password is only offered while the lock is on.
        if (!mBinder.cbAutoMonitor.isChecked) {
            return
        }
        val passwordLength: Int = info?.passwordLength ?: if (DeviceModelHelper.isHcGroup() || getWatchControlHelper() is NadalWatchControlHelper) 6 else 4
        // Started without the launcher, so its result is never handled here.
        startActivity(Intent(this@DeviceArmOffLockActivity, DeviceChangePasswordActivity::class.java).apply {
            putExtra("passwordLength", passwordLength)
        })
    }

    private fun handleActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // If info is still null, copy is skipped and info stays null, so the password is kept
            // aside. A result without the extra gives password 0.
            val newPassword = result.data?.getIntExtra("password",0)?:0
            pendingPassword = newPassword
            info = info?.copy(enable = true,password =  newPassword)
            isGotoChangePassword = false
            LogExporter.writeLog("registerForActivityResult RESULT_OK");
            // Ticks the switch and sends the enable with the new password.
            mBinder.cbAutoMonitor.setChecked(true)
            setArmOffLockMonitorData(true)
        }
    }

    private fun setArmOffLockMonitorData(enable: Boolean) {
        mViewModel.viewModelScope.launch {
            // If this throws, the switch is set to the opposite of enable.
            requestWhenConnected(true) {
                // The password falls back from info to pendingPassword to 0. For example, with
                // info null and pendingPassword 1234, it sends 1234.
                getWatchControlHelper()?.setDevicePasscode(0x01,enable,info?.password?:pendingPassword?:0)
            }.catch { mBinder.cbAutoMonitor.isChecked = !enable }
                .collect(MonitorStateCollector(this@DeviceArmOffLockActivity,enable))
        }
    }


    /**
     * Shows the arm-off lock state read from the watch.
     */
    fun setOffArmLockInfo(info: OffArmLockInfo?) {
        if(isDestroyed){
            return
        }
        this.info = info
        // The switch follows the watch's enable flag.
        mBinder.cbAutoMonitor.isChecked = info!!.enable
        // The change-password text looks active only while the lock is enabled.
        if (info.enable) {
            focusButton(mBinder.changePasswordText, true)
        } else {
            focusButton(mBinder.changePasswordText, false)
        }

    }

    /**
     * Active style is dark text on a rounded white shape; inactive style is grey text on a
     * transparent background.
     */
    private fun focusButton(textView: TextView, enable: Boolean) {
        if (enable) {
            textView.setTextColor(getColor(R.color.textDarkGrey4))
            textView.setBackgroundResource(R.drawable.shape_conner20_ffffff)
        } else {
            textView.setBackgroundColor(Color.TRANSPARENT)
            textView.setTextColor(getColor(R.color.textGrayish4))
        }
    }

    companion object {

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, DeviceArmOffLockActivity::class.java))
        }
    }

}
