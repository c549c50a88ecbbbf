/*
 * Lists the screen-on durations 5, 10 and 15 in a vertical RecyclerView, each row drawn by
 * TimeItemViewDelegate through a MultiTypeAdapter.
 */
package com.caldatro.module_device.setting.fragment

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.drakeet.multitype.MultiTypeAdapter
import com.caldatro.haylou.base.WatchFunctionViewModel
import com.caldatro.module_device.databinding.DeviceBrightenScreenTimeBinding
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseFragment

class BrightenScreenTimeFragment : BaseFragment(R.layout.device_brighten_screen_time) {
    private val mBinder by viewBinding(DeviceBrightenScreenTimeBinding::bind)
    private val viewModel: WatchFunctionViewModel by viewModels()

    // Selectable screen-on durations
    private val times = arrayListOf(5, 10, 15)

    private val adapter: MultiTypeAdapter = MultiTypeAdapter()

    override fun initView() {
        adapter.items = times
        val delegate = TimeItemViewDelegate()
        // A click rebinds positions 0 through 2, so every row redraws, not only the clicked one.
        delegate.onItemClick = {
            delegate.adapter.notifyItemRangeChanged(0, times.size)
        }
        // The list holds boxed integers, so the delegate is registered under java.lang.Integer;
        // MultiType looks up the delegate by each item's runtime class.
        adapter.register(Int::class.javaObjectType, delegate)
        mBinder.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mBinder.recyclerView.adapter = adapter
        adapter.notifyDataSetChanged()
    }
}
