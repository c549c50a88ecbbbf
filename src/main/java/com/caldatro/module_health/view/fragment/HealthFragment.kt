/*
 * Fragment bound to the health_fragment layout through a view-binding delegate; initialize runs
 * initView before initData, so views are set up before any data work.
 */
package com.caldatro.module_health.view.fragment

import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.module_health.R
import com.caldatro.module_health.databinding.HealthFragmentBinding
import com.brarivia.lib_base.ui.BaseFragment

class HealthFragment : BaseFragment(R.layout.health_fragment) {
    private val mBinding by viewBinding<HealthFragmentBinding>()

    fun initialize() {
        initView()
        initData()
    }

    fun initData() {
    }

    override fun initView() {
    }
}
