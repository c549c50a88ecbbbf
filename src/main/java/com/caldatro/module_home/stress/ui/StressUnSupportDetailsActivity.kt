/*
 * Shows the fixed layout stress_activity_unsupport_details through BaseActivity; init only sets
 * the title bar to the pressure menu string and nothing else.
 */
package com.caldatro.module_home.stress.ui

import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.module_home.databinding.StressActivityUnsupportDetailsBinding
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseActivity

class StressUnSupportDetailsActivity :
    BaseActivity(R.layout.stress_activity_unsupport_details) {

    private val mBinding by viewBinding(StressActivityUnsupportDetailsBinding::bind)

    override fun init() {
        mBinding.titleBar.setTitle(getString(R.string.watch_menu_pressure))
    }

}
