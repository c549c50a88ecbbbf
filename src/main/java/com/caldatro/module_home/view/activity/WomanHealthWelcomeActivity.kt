/*
 * Shows the women's health welcome screen; tapping the content opens the period setting screen and
 * closes this one.
 */
package com.caldatro.module_home.view.activity

import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.ActivityUtils
import com.caldatro.module_home.databinding.ActivityWomanHealthWelcomeBinding
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseActivity

class WomanHealthWelcomeActivity : BaseActivity(R.layout.activity_woman_health_welcome) {
    private val mBinding: ActivityWomanHealthWelcomeBinding by viewBinding(ActivityWomanHealthWelcomeBinding::bind)
    override fun init() {
        mBinding.titleBar.setText(R.string.home_woman_title)
        mBinding.tvContent.setOnClickListener {
            ActivityUtils.startActivity(WomanHealthPeriodSettingActivity::class.java)
            // Finishing here keeps this screen off the back stack after it is left.
            finish()
        }
    }
}
