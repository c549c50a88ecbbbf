/*
 * Collects a new phone number or email for binding or changing an account, checks it as the user
 * types, and asks BindPhoneViewModel to pre-check it before opening VerificationCodeActivity. init
 * reads the intent extras, prefills the input, installs a text watcher, wires the commit button
 * and finally lets initData set the title, tips and hint for smsType. The watcher's validity check
 * writes the typed text into phone or mail, and those fields are what the commit button sends and
 * what gets forwarded to the next screen. Pre-check failures with known codes open a dialog
 * instead of a toast.
 */
package com.brivenor.module_mine.ui.activity

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.activity.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.RegexUtils
import com.caldatro.module_mine.databinding.MineActivityBindPhoneVerifyCodeBinding
import com.brivenor.module_mine.viewmodel.BindPhoneViewModel
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.lib_common.ktx.hide
import com.caldatro.lib_common.ktx.show
import com.caldatro.lib_common.utils.DialogUtils
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ext.showToastWithDuration
import com.brarivia.lib_base.ui.BaseActivity

class BindPhoneVerifyCodeActivity : BaseActivity(R.layout.mine_activity_bind_phone_verify_code) {

    private val mBinding by viewBinding(MineActivityBindPhoneVerifyCodeBinding::bind)

    private val mViewModel: BindPhoneViewModel by viewModels()

    /**
     * bindType chooses two things with different tests: prefill uses mail only when it is "MAIL",
     * while validation uses the phone regex only when it is "PHONE". An empty or other value
     * therefore prefills phone but validates as email.
     */
    private var bindType = ""
    private var areaCode = ""
    private var phone = ""
    private var mail = ""
    private var mailType = ""
    private var mailAddr = ""
    private var password = ""
    private var smsType = ""
    private var countryCode=""
    private fun initData() {
        // Only these four smsType values change the texts; any other value leaves the layout's own
        // title, tips and hint. The two change cases also replace the error tip text.
        when (smsType) {

            "MINE_SMS_TYPE_BIND_EMAIL" -> {
                mBinding.titleBar.setTitle(
                    getString(R.string.mine_email_bind),
                    ITitleBarLayout.POSITION.LEFT_OLD
                )
                mBinding.tvBindTips.text = getString(R.string.mine_bind_email_tips)
                mBinding.etPhone.hint = getString(R.string.mine_please_input_email)
            }

            "MINE_SMS_TYPE_BIND_PHONE" -> {
                mBinding.titleBar.setTitle(
                    getString(R.string.mine_phone_bind),
                    ITitleBarLayout.POSITION.LEFT_OLD
                )
                mBinding.tvBindTips.text = getString(R.string.mine_bind_phone_tips)
                mBinding.etPhone.hint = getString(R.string.mine_please_input_phone)
            }

           "MINE_SMS_TYPE_CHANGE_PHONE" -> {
                mBinding.titleBar.setTitle(
                    getString(R.string.mine_change_phone_num),
                    ITitleBarLayout.POSITION.LEFT_OLD
                )
                mBinding.tvBindTips.text = getString(R.string.mine_change_phone_tips)
                mBinding.etPhone.hint = getString(R.string.mine_please_input_new_phone)
                mBinding.tvPhoneTips.text = getString(R.string.mine_please_input_right_phone)
            }

            "MINE_SMS_TYPE_CHANGE_EMAIL" -> {
                mBinding.titleBar.setTitle(
                    getString(R.string.mine_change_email),
                    ITitleBarLayout.POSITION.LEFT_OLD
                )
                mBinding.tvBindTips.text = getString(R.string.mine_change_email_tips)
                mBinding.etPhone.hint = getString(R.string.mine_please_input_new_email)
                mBinding.tvPhoneTips.text = getString(R.string.mine_please_input_right_email)
            }
        }
    }

    override fun init() {
        // The observer is registered first, but its success handler reads bindType, phone, mail
        // and the other fields only when a result arrives, so it forwards the values current at
        // that time, including edits made through the watcher.
        initObserver()
        smsType = intent.getStringExtra("smsType") ?: ""
        bindType = intent.getStringExtra("bindType") ?: ""
        areaCode = intent.getStringExtra("areaCode") ?: ""
        phone = intent.getStringExtra("phone") ?: ""
        mail = intent.getStringExtra("mail") ?: ""
        password = intent.getStringExtra("password") ?: ""
        // The field is filled before the watcher is attached, so the prefilled value is not
        // validated here and the commit button keeps its layout state until the user edits.
        mBinding.etPhone.text.clear()
        if (isEditEnable()) {
            if (bindType == "MAIL") {
                mBinding.etPhone.text.append(mail)
            } else {
                mBinding.etPhone.text.append(phone)
            }
        }
        mBinding.etPhone.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (s == null) return
                // Text shorter than 5 characters is neither checked nor flagged, and the button
                // stays disabled; for example "1234" hides the tip, while "12345" goes to the
                // regex check.
                if (s.length >= 5) {
                    // This call also stores the text in phone or mail, so only text of 5 or more
                    // characters updates those fields; shorter input leaves the previous value in
                    // place.
                    if (isEditTextValid(s.toString())) {
                        mBinding.tvPhoneTips.hide()
                        mBinding.btnCommit.isEnabled = true
                        mBinding.etPhone.setBackgroundResource(R.drawable.selector_edittext_bg_common)
                    } else {
                        mBinding.tvPhoneTips.show()
                        mBinding.btnCommit.isEnabled = false
                        mBinding.etPhone.setBackgroundResource(R.drawable.edittext_shape_corner20_error_bg)
                    }
                } else {
                    mBinding.tvPhoneTips.hide()
                    mBinding.btnCommit.isEnabled = false
                    mBinding.etPhone.setBackgroundResource(R.drawable.selector_edittext_bg_common)
                }

                if (TextUtils.isEmpty(s.toString())) {
                    mBinding.tvPhoneTips.hide()
                    mBinding.etPhone.setBackgroundResource(R.drawable.selector_edittext_bg_common)
                }
            }
        })
        mBinding.btnCommit.setOnClickListener {
            // The button is only enabled after the last edit passed the regex, so phone or mail
            // holds that checked text when this runs.
            mViewModel.preBindAccount(bindType,areaCode,phone,mail)
        }
        initData()
    }

    private fun initObserver() {
        mViewModel.preBindResult.observeState(this){
            // The result value is not used; success only forwards the stored extras so the next
            // screen can request and check the code.
            onSuccess { result ->
                val intent =
                    Intent(this@BindPhoneVerifyCodeActivity, VerificationCodeActivity::class.java)
                intent.putExtra("bindType", bindType)
                intent.putExtra("phone", phone)
                intent.putExtra("mail", mail)
                intent.putExtra("areaCode", areaCode)
                intent.putExtra("smsType", smsType)
                intent.putExtra("password", password)
                startActivity(intent)
            }
            onError { code, s ->
                if (code != null) {
                    when (code) {
                        100001013 -> {
                            showAlreadyBindDialog(getString(R.string.mine_phone_already_bind))
                        }

                        100001008, 100001011 -> {
                            showAlreadyBindDialog(getString(R.string.mine_email_already_bind))
                        }

                        else -> {
                            showToastWithDuration(s, true)
                        }
                    }
                }
            }
        }
    }

    /**
     * 输入框是否可编辑
     */
    private fun isEditEnable() = !TextUtils.isEmpty(mail) || !TextUtils.isEmpty(phone)

    /**
     * Returns whether content matches the phone or email pattern chosen by bindType, and as a side
     * effect overwrites phone or mail with content even when it does not match.
     */
    private fun isEditTextValid(content: String): Boolean {
        if (bindType == "PHONE") {
            phone = content
            return RegexUtils.isMobileSimple(phone)
        } else {
            mail = content
            return RegexUtils.isEmail(mail)
        }
    }

    /**
     * Choosing the dialog's negative action closes this screen, so the user goes back instead of
     * retrying the same value.
     */
    private fun showAlreadyBindDialog(content: String) {
        DialogUtils.showCommonDialog(
            this, content = content,
            onNegative = { finish() }
        )
    }
}
