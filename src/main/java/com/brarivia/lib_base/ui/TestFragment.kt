/*
 * Fragment that shows the "text" argument in a single text view, bound through a view-binding
 * delegate.
 */
package com.brarivia.lib_base.ui

import by.kirich1409.viewbindingdelegate.viewBinding
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.databinding.FragmentTestBinding

class TestFragment : BaseFragment(R.layout.fragment_test) {

    private val mBinding by viewBinding(FragmentTestBinding::bind)

    override fun initView() {
        // With no arguments or no "text" key this is null.
        val string = arguments?.getString("text")
        mBinding.tvText.text=string

    }


}
