/*
 * Lets the user set a new numeric passcode on the connected watch by typing it twice into a
 * separated digit field. The digit count comes from the device type, or from an intent extra if
 * one is present. onTextChanged runs a small state machine on firstPassword: empty means this is
 * the first entry, equal means the code is confirmed, and anything else is a mismatch. A confirmed
 * code goes to changePassword, which sends it to the watch. On success it returns the code to the
 * caller as an Int result extra and finishes.
 */
package com.caldatro.module_device.setting.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils

import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope

import by.kirich1409.viewbindingdelegate.viewBinding

import com.caldatro.customview.separatededittext.CustomSeparatedEditText
import com.caldatro.haylou.ext.getWatchControlHelper
import com.caldatro.haylou.ext.requestWhenConnected
import com.caldatro.haylou.manager.DeviceModelHelper
import com.caldatro.haylou.service.watch.nadal.NadalWatchControlHelper
import com.caldatro.lib_common.ktx.hide
import com.caldatro.lib_common.ktx.show
import com.brarivia.lib_base.ext.showToast
import com.caldatro.lib_common.utils.dpIntToPx
import com.caldatro.module_device.databinding.DeviceChangePasswordActivityBinding
import com.caldatro.module_device.setting.viewmodel.DeviceConfigViewModel
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseActivity

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class DeviceChangePasswordActivity : BaseActivity(R.layout.device_change_password_activity) {

    private val mViewModel: DeviceConfigViewModel by viewModels()
    val mBinder: DeviceChangePasswordActivityBinding by viewBinding(DeviceChangePasswordActivityBinding::bind)
    private var firstPassword = ""
    /**
     * The default is evaluated at construction: 6 digits for HC-group devices or a Nadal watch
     * helper, otherwise 4. init may replace it with the intent extra.
     */
    private var passwordLength =
        if (DeviceModelHelper.isHcGroup() ||
            getWatchControlHelper() is NadalWatchControlHelper
        ) {
            6
        } else {
            4
        }

    companion object {
        @JvmStatic
        fun start(context: Activity, passwordLength: Int) {
            val intent = Intent(context, DeviceChangePasswordActivity::class.java)
            intent.putExtra("passwordLength", passwordLength)
            context.startActivity(intent)
        }
    }

    override fun init() {
        mBinder.includeTitle.titleBar.setText(R.string.device_change_pwd_title)
        mBinder.tvPasswordTips.hide()
        // The current default is passed as the fallback, so a caller that omits the extra keeps
        // the device-based length.
        passwordLength = intent.getIntExtra("passwordLength", passwordLength)
        mBinder.separatedEditText.setMaxLength(passwordLength)
        // Only lengths 4 and 6 change the field height (72dp and 40dp). Any other length keeps the
        // height from the layout, and requestLayout applies the change.
        when (passwordLength) {
            4 -> mBinder.separatedEditText.layoutParams.height = dpIntToPx(72).toInt()
            6 -> mBinder.separatedEditText.layoutParams.height = dpIntToPx(40).toInt()
        }
        mBinder.separatedEditText.requestLayout()
        mBinder.separatedEditText.setTextChangedListener(object :
            CustomSeparatedEditText.TextChangeListener {
            override fun onTextChanged(text: CharSequence) {
                // Blank text is ignored. When firstPassword is empty, the entry is stored and the
                // field is cleared for confirmation. A matching second entry triggers
                // changePassword. A mismatch clears the field and shows the error tip but keeps
                // firstPassword, so the user only retypes the confirmation.
                text.toString().takeIf { it.isNotBlank() }?.let { passwordTxt ->
                    when {
                        TextUtils.isEmpty(firstPassword) -> {//首次输入密码，提示用户再次输入
                            firstPassword = text.toString()
                            mBinder.separatedEditText.clearText()
                            mBinder.tvTitleTips.text = getString(R.string.device_change_pwd_tips2)
                        }
                        firstPassword == passwordTxt -> changePassword(passwordTxt)
                        else -> {
                            mBinder.separatedEditText.clearText()
                            mBinder.tvPasswordTips.show()
                        }
                    }
                }
            }

            // Clearing the field hides the mismatch tip shown by the else branch above.
            override fun onTextCleared() {
                mBinder.tvPasswordTips.hide()
            }
        })
    }

    fun changePassword(code: String) {
        // The view model is used here only for its coroutine scope, so the request is tied to the
        // view model's lifetime rather than the view's.
        mViewModel.viewModelScope.launch {
            // requestWhenConnected returns a flow whose Boolean is collected below. The passcode
            // is sent as an Int, so an entry such as "0123" is passed as 123, both here and in the
            // result extra.
            requestWhenConnected(true, block = {
                getWatchControlHelper()?.setDevicePasscode(2, true, code.trim().toInt())
            }).catch {
                runOnUiThread {
                    getString(R.string.please_retry).showToast()
                }
            }.collect { success ->
                if (success) {
                    // On success the code is put into the "password" result extra before finish,
                    // so a caller started for a result receives it with RESULT_OK.
                    Intent().apply {
                        putExtra("password", code.trim().toInt())
                        setResult(RESULT_OK, this)
                    }
                    finish()
                } else {
                    runOnUiThread {
                        getString(R.string.please_retry).showToast()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

}
