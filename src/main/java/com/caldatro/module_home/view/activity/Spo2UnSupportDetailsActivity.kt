/*
 * Shows a screen whose only setup is a title bar with the blood-oxygen string in the left
 * position; everything else comes from the activity_spo2_unsupport_details layout.
 */
package com.caldatro.module_home.view.activity

import by.kirich1409.viewbindingdelegate.viewBinding

import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.module_home.databinding.ActivitySpo2UnsupportDetailsBinding
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseActivity

class Spo2UnSupportDetailsActivity : BaseActivity(R.layout.activity_spo2_unsupport_details) {

    private val mBinding by viewBinding(ActivitySpo2UnsupportDetailsBinding::bind)

    override fun init() {
        mBinding.titleBar.apply {
            setTitle(getString(R.string.home_spo2), ITitleBarLayout.POSITION.LEFT_OLD)
        }
    }

}
