/*
 * Shows the welcome-update layout through a view binding and closes the screen when the app-name
 * text is tapped.
 */
package com.caldatro.module_login.view.activity

import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.module_login.databinding.LogActivityWelcomeUpdateBinding
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseActivity

class WelcomeUpdate3Activity:BaseActivity(R.layout.log_activity_welcome_update) {

    private val mBinding: LogActivityWelcomeUpdateBinding by viewBinding(LogActivityWelcomeUpdateBinding::bind)

    override fun init() {
        // The app-name text is the only tappable element wired here, and tapping it finishes the
        // activity.
        mBinding.tvAppName.setOnClickListener {
            finish()
        }
    }
}
