/*
 * Displays a three-column grid of DialDetail items fetched through LikeDialViewModel. initView
 * registers the item delegate, binds the grid, observes dialListLiveData and requests the first
 * load through the companion loadLikeDialList. Refresh and a successful return from the launched
 * screen reload page 1, and load-more asks for the next page. Each emission replaces the contents
 * of dials, the list the adapter holds.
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
import com.caldatro.module_device.dial.viewmodel.LikeDialViewModel
import com.caldatro.module_device.entity.DialDetail
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseFragment
import app.device.dial.DialItemSizeDelegate

class LikeDialsFragment : BaseFragment(R.layout.device_dial_list) {

    internal val mBinding: DeviceDialListBinding by viewBinding(DeviceDialListBinding::bind)
    internal val viewModel: LikeDialViewModel by viewModels()
    internal val dials = ArrayList<DialDetail>()
    internal val adapter = MultiTypeAdapter()

    // Reloads the first page when a dial screen returns successfully
    val dialDetailLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                LikeDialViewModel.loadLikeDialList(viewModel, 1)
            }
        }

    override fun initView() {
        adapter.register(DialDetail::class.java, DialItemSizeDelegate().apply {
            // A new DialLikeHandler, bound to this fragment, is built on every click and handles
            // the clicked item and its position.
            dialClickListener = { detail, position -> DialLikeHandler(this@LikeDialsFragment, 0)(detail, position) }
        })
        // The adapter is given this same ArrayList instance, so the observer's clear and addAll
        // update what it shows once it is notified.
        adapter.items = dials
        mBinding.recyclerView.also {
            it.adapter = adapter
            it.addVerticalSpace(dp = 22)
            it.layoutManager = GridLayoutManager(requireContext(), 3, RecyclerView.VERTICAL, false)
        }
        viewModel.dialListLiveData.observe(viewLifecycleOwner) { list ->
            mBinding.refreshLayout.finishRefresh()
            // Stopping both indicators covers whichever of refresh or load-more led to this
            // emission.
            mBinding.refreshLayout.finishLoadMore()
            dials.clear()
            dials.addAll(list)
            adapter.notifyDataSetChanged()
        }
        arguments?.run {
            getString("dialType", "")
        }
        LikeDialViewModel.loadLikeDialList(viewModel)
        mBinding.refreshLayout.apply {
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    LikeDialViewModel.loadLikeDialList(viewModel, 1)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Incrementing first stores the new page in currentPage, so a currentPage of 1
                    // requests page 2 and stays at 2 for the next load-more.
                    LikeDialViewModel.loadLikeDialList(viewModel, ++viewModel.currentPage)
                }
            })
        }
    }
}
