/*
 * Displays a three-column grid of DialDetail items of one dial type, fetched through
 * DialViewModel. initView sets up the adapter and grid, observes dialList, reads dialType from the
 * arguments and requests the first load. Pull-to-refresh, load-more and a successful return from
 * the launched dial screen all call loadDialList again, and each emitted list replaces the shown
 * items.
 */
package com.caldatro.module_device.dial.ui

import android.app.Activity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.drakeet.multitype.MultiTypeAdapter
import com.caldatro.haylou.utils.addVerticalSpace
import com.caldatro.module_device.databinding.DeviceDialListBinding
import com.caldatro.module_device.dial.viewmodel.DialViewModel
import com.caldatro.module_device.entity.DialDetail
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseFragment
import app.device.dial.DialItemSizeDelegate

/**
 * 表盘列表
 */
class DialListFragment : BaseFragment(R.layout.device_dial_list) {

    private val mBinding: DeviceDialListBinding by viewBinding(DeviceDialListBinding::bind)
    private val viewModel: DialViewModel by viewModels()
    /**
     * Stays empty when the fragment has no arguments or no dialType entry; initView sets it before
     * the first load, and the result launcher reads it later.
     */
    private var dialType = ""
    private val dials = ArrayList<DialDetail>()
    private val adapter = MultiTypeAdapter()

    // Reloads the first page when a dial screen returns successfully
    val dialDetailLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.loadDialList(dialType, page = 1)
            }
        }

    override fun initView() {
        adapter.register(DialDetail::class.java, DialItemSizeDelegate().apply {
            dialClickListener = { detail, position -> DialListItemClickHandler(fragment = this@DialListFragment)(detail, position) }
        })
        // The adapter is given this same ArrayList, so the clear and addAll in the observer change
        // its contents in place and then need only notifyDataSetChanged.
        adapter.items = dials
        mBinding.recyclerView.also {
            it.adapter = adapter
            it.addVerticalSpace(dp = 22)
            it.layoutManager = GridLayoutManager(requireContext(), 3, RecyclerView.VERTICAL, false)
        }
        viewModel.dialList.observe(viewLifecycleOwner) { list ->
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
            dials.clear()
            dials.addAll(list)
            adapter.notifyDataSetChanged()
        }
        arguments?.run {
            dialType = getString("dialType", "")
        }
        viewModel.loadDialList(dialType)
        mBinding.refreshLayout.apply {
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    viewModel.loadDialList(dialType, page = 1)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Pre-increment stores the next page in the ViewModel before passing it, so
                    // with page at 1 this requests page 2 and leaves page at 2.
                    viewModel.loadDialList(dialType, page = ++viewModel.page)
                }
            })
        }
    }
}
