/*
 * Shows the plates as a three-column grid that follows the database. While the view exists, the
 * fragment collects the recent plate query for the firmware model, copies each emission into
 * dialDetails and switches between the grid and the empty view. dialDetails is the same list the
 * adapter holds, so each emission is replayed in place and followed by a full refresh.
 */
package com.caldatro.module_device.dial.ui

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.drakeet.multitype.MultiTypeAdapter
import com.caldatro.AppDatabase
import com.caldatro.haylou.utils.getFirmwareModel
import com.caldatro.lib_common.ktx.hide
import com.caldatro.lib_common.ktx.show
import com.caldatro.lib_room.table.RecentDialPlate
import com.caldatro.module_device.HostActivity
import com.caldatro.module_device.databinding.DeviceFragmentMyDialBinding
import com.caldatro.module_device.dial.viewmodel.MyDialViewModel
import com.caldatro.module_device.dial.viewmodel.RecentDialPlateCollector
import com.caldatro.module_device.entity.DialDetail
import com.caldatro.module_device.entity.toDialDetail
import com.jeremyliao.liveeventbus.LiveEventBus
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseFragment
import kotlinx.coroutines.flow.FlowCollector
import app.device.dial.DialItemSizeDelegate

/**
 * The "My dials" tab of DialActivity: the dials this watch model has had installed (the recent dial
 * plates stored for the current firmware model, custom plates folded by RecentDialPlateCollector).
 */
class MyDialFragment : BaseFragment(R.layout.device_fragment_my_dial) {

    /**
     * Bound to the view's lifecycle, so it is valid only between view creation and destruction.
     */
    internal val mBinding: DeviceFragmentMyDialBinding by viewBinding(DeviceFragmentMyDialBinding::bind)
    /**
     * Scoped to this fragment, and handed to RecentDialPlateCollector with each collection.
     */
    internal val viewModel: MyDialViewModel by viewModels()
    internal val dialDetails = ArrayList<DialDetail>()
    internal val adapter = MultiTypeAdapter()

    override fun initView() {
        adapter.register(DialDetail::class.java, DialItemSizeDelegate().apply {
            // Opens the dial details page, as the other dial lists do.
            dialClickListener = { detail, _ ->
                val intent = Intent(requireActivity(), HostActivity::class.java)
                intent.putExtra("fragment_path", DialDetailsFragment::class.java.canonicalName)
                val bundle = Bundle()
                bundle.putSerializable("DialDetail", detail)
                intent.putExtra("args", bundle)
                startActivity(intent)
            }
        })
        // Set once; later changes go into this same list.
        adapter.items = dialDetails
        mBinding.recyclerView.adapter = adapter
        mBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3, RecyclerView.VERTICAL, false)
        // With no dials yet, "add" returns the pager to the dial centre (DialActivity listens).
        mBinding.btnAdd.setOnClickListener {
            LiveEventBus.get<Int>("dial_page_switch").post(0)
        }
        val dao = AppDatabase.getInstance().recentDialPlateDao()
        // Tied to the view's lifecycle: collection is suspended below CREATED and cancelled when
        // the view is destroyed, and a recreated view starts a fresh collection.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // getFirmwareModel() is read once, when collection starts, so a change of model needs
            // a new collection.
            dao.getAllRecentDialPlate(getFirmwareModel()).collect(
                RecentDialPlateCollector(FlowCollector<List<RecentDialPlate>> { plates ->
                    dialDetails.clear()
                    dialDetails.addAll(plates.map { it.toDialDetail() })
                    // A full refresh, since the whole list is replaced.
                    adapter.notifyDataSetChanged()
                    // Example: an emission of zero plates hides the grid and shows noDataView
                    // instead.
                    if (dialDetails.isEmpty()) {
                        mBinding.noDataView.show()
                        mBinding.recyclerView.hide()
                    } else {
                        mBinding.noDataView.hide()
                        mBinding.recyclerView.show()
                    }
                }, viewModel)
            )
        }
    }
}
