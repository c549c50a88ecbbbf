/*
 * Sets up a screen from the activity_unsupported_details layout by giving its title bar the
 * home_max_met_title string at the LEFT_OLD position. init adds no other views, data or listeners.
 */
package com.caldatro.module_home.view.activity

import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.module_home.databinding.ActivityUnsupportedDetailsBinding
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseActivity

class MaxMetUnSupportDetailsActivity : BaseActivity(R.layout.activity_unsupported_details) {

    private val mBinding: ActivityUnsupportedDetailsBinding by viewBinding(ActivityUnsupportedDetailsBinding::bind)

    override fun init() {
        mBinding.titleBar.setTitle(getString(R.string.home_max_met_title), ITitleBarLayout.POSITION.LEFT_OLD)
    }
}
