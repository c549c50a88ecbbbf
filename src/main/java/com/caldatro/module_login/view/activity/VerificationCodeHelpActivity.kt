/*
 * Help screen for verification codes: tapping its content text opens the feedback types page in
 * WebViewActivity under the log_feedback title.
 */
package com.caldatro.module_login.view.activity

import androidx.activity.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.lib_common.base.WebViewActivity
import com.caldatro.lib_common.utils.UrlUtils
import com.caldatro.module_login.databinding.LogActivityVerificationCodeHelpBinding
import com.caldatro.module_login.viewmodel.RegisterViewModel
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseActivity
import app.web.h5.H5UrlProvider

class VerificationCodeHelpActivity :
    BaseActivity(R.layout.log_activity_verification_code_help) {

    private val mBinding: LogActivityVerificationCodeHelpBinding by viewBinding(LogActivityVerificationCodeHelpBinding::bind)
    private val mViewModel by viewModels<RegisterViewModel>()

    override fun init() {
        initData()
        initObserver()
    }

    private fun initData() {
        // The URL comes from H5UrlProvider.getFeedbackTypesUrl and goes through UrlUtils.buildUrl
        // before the page opens.
        mBinding.tvContent.setOnClickListener {
            WebViewActivity.Companion.open(
                this,
                getString(R.string.log_feedback),
                UrlUtils.buildUrl(H5UrlProvider.getFeedbackTypesUrl())
            )
        }
    }

    private fun initObserver() {

    }
}
