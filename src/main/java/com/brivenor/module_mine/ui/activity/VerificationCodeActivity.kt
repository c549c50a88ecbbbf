/*
 * init copies the six extras into fields, each one empty when it is absent. It then shows where
 * the code went, requests the code once, hands each completed entry to BindPhoneViewModel and
 * watches its bindResult. Only a bindType of exactly "PHONE" takes the phone path; any other
 * value, empty included, uses the mail text and the mail send.
 */
package com.brivenor.module_mine.ui.activity

import android.content.Intent
import androidx.activity.viewModels
import androidx.collection.arrayMapOf
import by.kirich1409.viewbindingdelegate.viewBinding
import com.brivenor.module_mine.repository.AccountRepository
import com.brivenor.module_mine.viewmodel.BindPhoneViewModel
import com.caldatro.customview.separatededittext.CustomSeparatedEditText
import com.caldatro.module_mine.databinding.MineActivityVerificationCodeBinding
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ext.showToastWithDuration
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.launchAndCollect

/**
 * The code screen of a phone or e-mail bind, as BindPhoneActivity and BindPhoneVerifyCodeActivity
 * open it ("bindType", "phone", "mail", "areaCode", "smsType", "password"): the code is sent to the
 * account as the screen opens, and the code, once full, binds the account at the server.
 */
class VerificationCodeActivity : BaseActivity(R.layout.mine_activity_verification_code) {
    private val mBinding by viewBinding(MineActivityVerificationCodeBinding::bind)
    private val mViewModel by viewModels<BindPhoneViewModel>()
    private val repository by lazy { AccountRepository() }

    private var bindType = ""
    private var areaCode = ""
    private var phone = ""
    private var mail = ""
    private var password = ""
    private var smsType = ""

    override fun init() {
        bindType = intent.getStringExtra("bindType").orEmpty()
        areaCode = intent.getStringExtra("areaCode").orEmpty()
        phone = intent.getStringExtra("phone").orEmpty()
        mail = intent.getStringExtra("mail").orEmpty()
        password = intent.getStringExtra("password").orEmpty()
        smsType = intent.getStringExtra("smsType").orEmpty()
        mBinding.tvRegain.text = if (bindType == "PHONE") getString(R.string.log_send_code_phone, areaCode, phone)
            else getString(R.string.log_send_code_mail, mail)
        sendCode()
        // CustomSeparatedEditText calls onTextChanged only when the field reaches its full length,
        // which is 6 unless changed. Each finished code therefore sends one bindAccount with all
        // the stored extras. A code that is edited and completed again is sent again.
        mBinding.separatedEditText.setTextChangedListener(object : CustomSeparatedEditText.TextChangeListener {
            override fun onTextChanged(text: CharSequence) {
                mViewModel.bindAccount(bindType, areaCode, phone, mail, password, text.toString())
            }
        })
        // Bound: back to the account screen, which shows the account bound.
        mViewModel.bindResult.observeState(this) {
            // FLAG_ACTIVITY_CLEAR_TOP with FLAG_ACTIVITY_SINGLE_TOP returns to an
            // AccountAndSecurityActivity already on the back stack, closes the screens above it
            // and passes the intent to that instance instead of creating a new one; finish then
            // closes this screen.
            onSuccess = {
                getString(R.string.mine_bind_success).showToastWithDuration(true)
                startActivity(Intent(this@VerificationCodeActivity, AccountAndSecurityActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
                finish()
            }
        }
    }

    private fun sendCode() {
        launchAndCollect(false, {
            // The mail request sends the smsType extra as mailType, and the empty trailing block
            // ignores the result here.
            if (bindType == "PHONE") repository.customerSendSMS(arrayMapOf<String, Any>("areaCode" to areaCode, "phone" to phone, "smsType" to smsType))
            else repository.customerSendMail(arrayMapOf<String, Any>("mailAddr" to mail, "mailType" to smsType))
        }) {}
    }
}
