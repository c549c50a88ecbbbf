package com.caldatro.module_home.view.activity

import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.module_home.databinding.StressActivityUnsupportDetailsBinding
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseActivity

/**
 * Opened from the sleep day tab when a tapped spot of the chart has no data: the title given in
 * TITLE over the tips page of the unsupported-data screens.
 */
class UnConnectDeviceActivity : BaseActivity(R.layout.stress_activity_unsupport_details) {

    private val mBinding by viewBinding(StressActivityUnsupportDetailsBinding::bind)

    override fun init() {
        mBinding.titleBar.setTitle(intent.getStringExtra(TITLE))
    }

    companion object {
        const val TITLE = "title"
    }
}
