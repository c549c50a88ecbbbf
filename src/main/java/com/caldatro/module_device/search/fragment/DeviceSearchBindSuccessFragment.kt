package com.caldatro.module_device.search.fragment

import android.widget.TextView
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseFragment

/** Shown by the device search once a scale is bound; its button closes the search. */
class DeviceSearchBindSuccessFragment : BaseFragment(R.layout.device_fragment_search_bind_success) {
    override fun initView() {
        requireView().findViewById<TextView>(R.id.device_tv_bind_finish).setOnClickListener {
            requireActivity().finish()
        }
    }
}
