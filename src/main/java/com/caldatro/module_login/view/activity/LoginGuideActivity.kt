/*
 * Shows a login entry screen whose button opens LoginActivity. If an access token is already
 * stored, init starts the intent built by the registered IntentProvider and finishes. The login
 * button's bottom margin is set by hand from the navigation bar height.
 */
package com.caldatro.module_login.view.activity

import android.content.Intent
import android.view.ViewGroup
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.ActivityUtils
import com.caldatro.module_login.databinding.LogActivityGuideLoginBinding
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ext.dpToPx
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.TokenUtils
import intents.IntentProvider
import app.device.AppRegistry

class LoginGuideActivity :BaseActivity(R.layout.log_activity_guide_login) {
    private val mBinding by viewBinding(LogActivityGuideLoginBinding::bind)


    companion object

    //跳转页面
    private fun jumpLoginPage(){
        ActivityUtils.startActivity(LoginActivity::class.java)
    }

    override fun init() {

        mBinding.tvLogin.setOnClickListener { jumpLoginPage() }

         // A non-empty stored token skips this screen: the default intent is launched and this
         // activity closes.
         if (TokenUtils.getAccessToken().isNotEmpty()){

            AppRegistry.startActivitySafely(AppRegistry.getInstanceByClass(IntentProvider::class.java)?.buildIntentWithDefaults(), this)
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onMarginNavigationBarHeight(navigationBarHeight: Int) {
        super.onMarginNavigationBarHeight(navigationBarHeight)
        val tvLogin = mBinding.tvLogin
        val layoutParams = tvLogin.layoutParams as ViewGroup.MarginLayoutParams
        // Places the button 12dp above the navigation bar.
        layoutParams.bottomMargin = navigationBarHeight + 12.dpToPx().toInt()
        tvLogin.layoutParams = layoutParams
    }

    /**
     * Returning false turns off the base class's automatic margin, so only the margin set above
     * applies.
     */
    override fun isAutoMarginNavigationBarHeight(): Boolean {
        return false
    }

}
