/*
 * Shows the consent screen, with a sentence whose two linked phrases open the user agreement and
 * privacy policy pages in WebViewActivity. Setting up the screen stores the current time under
 * last_req_privacy_policy. Agreeing records notFirstInstall, calls protocolAgreeContinue on the
 * application, starts the intent from StartIntentProvider and closes this screen. Declining exits
 * the whole app.
 */
package com.caldatro.module_login.view.activity

import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SpanUtils
import com.caldatro.haylou.app.HyApplication
import com.caldatro.lib_common.base.WebViewActivity
import com.caldatro.lib_common.utils.UrlUtils
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_login.databinding.LogActivityProtocolBinding
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.ActivityColorUtils
import intents.StartIntentProvider
import app.device.AppRegistry
import app.web.h5.H5UrlProvider

class ProtocolActivity : BaseActivity(R.layout.log_activity_protocol) {
    private val mBinding: LogActivityProtocolBinding by viewBinding(LogActivityProtocolBinding::bind)

    override fun init() {
        initData()
    }

    private fun initData() {
        SpanUtils.with(mBinding.tvOut)
            .append(getString(R.string.log_click_agree_continue))
            .append(getText(R.string.log_permission_user_agreement))
            .setClickSpan(
                ActivityColorUtils.getColorCompat(R.color.color_287eff),
                false
            ) {
                // An empty title is passed; the URL is the H5 base URL plus the template path,
                // passed through UrlUtils.buildUrl.
                WebViewActivity.Companion.open(
                    this,
                    "",
                    UrlUtils.buildUrl("${H5UrlProvider.getBaseUrl()}/template/user-agreement.html")
                )
            }
            .append(" ")
            .append(getText(R.string.log_and))
            .append(" ")
            .append(getText(R.string.log_permission_privacy_agreement))
            .setClickSpan(
                ActivityColorUtils.getColorCompat(R.color.color_287eff),
                false
            ) {
                WebViewActivity.Companion.open(
                    this,
                    "",
                    UrlUtils.buildUrl("${H5UrlProvider.getBaseUrl()}/template/privacy-policy.html")
                )
            }
            .create()

        // Written every time the screen is set up, before the user has answered.
        CommonUtils.putValue("last_req_privacy_policy", System.currentTimeMillis())

        mBinding.tvAgreeContinue.setOnClickListener {
            CommonUtils.putValue("notFirstInstall", true)
            HyApplication.getInstance().protocolAgreeContinue()
            AppRegistry.navigate(
                AppRegistry.getService(StartIntentProvider::class.java)?.createIntent(null),
                this
            )
            // Finishing removes this screen from the back stack, so going back from the started
            // screen does not return here.
            finish()
        }

        mBinding.tvContextNew.setOnClickListener {
            // Declining does not save notFirstInstall.
            AppUtils.exitApp()
        }
    }
}
