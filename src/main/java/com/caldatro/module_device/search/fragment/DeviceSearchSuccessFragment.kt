/*
 * Shows the devices a scan has found and handles the user's pick. It shares the activity-scoped
 * DeviceSearchViewModel with the host and its sibling fragments. Each scanResults emission refills
 * the adapter. A tap on an item either adds it to a group selection or starts a bind. The
 * scan-again bar and spinning indicator are used only inside DeviceSearchAllActivity. When
 * boundDeviceData emits, a SearchDeviceActivity host swaps in the bind-success fragment.
 */
package com.caldatro.module_device.search.fragment

import androidx.fragment.app.activityViewModels
import android.view.animation.AnimationUtils
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.lib_common.ktx.show
import com.caldatro.module_device.databinding.DeviceFragmentSearchSuccessBinding
import com.caldatro.module_device.search.activity.SearchDeviceActivity
import com.caldatro.module_device.search.adapter.DeviceSearchListAdapter
import com.caldatro.module_device.search.viewmodel.DeviceSearchViewModel
import com.caldatro.module_device.v2.add.DeviceSearchAllActivity
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseFragment

/**
 * Description: <p>
 *     搜索成功Fragment
 */
class DeviceSearchSuccessFragment : BaseFragment(R.layout.device_fragment_search_success) {
    private val mBinder by viewBinding(DeviceFragmentSearchSuccessBinding::bind)

    private val viewModel by activityViewModels<DeviceSearchViewModel>()

    internal val adapter by lazy { DeviceSearchListAdapter() }
    private var isGroupMode: Boolean = false
    private var isAllDeviceSearch: Boolean = false
    override fun initView() {
        // The host activity sets the mode: only a SearchDeviceActivity can enable group mode, and
        // any other host gives false.
        isGroupMode = when (val context = activity) {
            is SearchDeviceActivity -> context.isGroup
            else -> false
        }
        isAllDeviceSearch = when (activity) {
            is DeviceSearchAllActivity -> true
            else -> false
        }

        mBinder.searchSuccessList.adapter = adapter
        if (isAllDeviceSearch) {
            // A null scanning value counts as not scanning, so the spinner starts here only for a
            // true value.
            if(viewModel.scanning.value ?: false)mBinder.imgSearching.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.anim_rotate_loading))
            mBinder.llSearch.show()
            // A tap starts a new scan.
            mBinder.llSearch.setOnClickListener { viewModel.startScanning() }
        }
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // Group mode only records the item as selected. Otherwise the view model binds it, and
            // gets this fragment as its first argument.
            if (isGroupMode) viewModel.saveSelectedDeviceList(item) else viewModel.bindDiffDevice(this, item)

        }

        //扫描到新的结果
        viewModel.scanResults.observe(viewLifecycleOwner) {
            // Each emission replaces the whole list rather than appending to it.
            adapter.setList(it)
        }

        //扫描中
        viewModel.scanning.observe(viewLifecycleOwner) {
            // Outside DeviceSearchAllActivity the indicator is never animated, so scanning changes
            // are ignored.
            if (!isAllDeviceSearch) return@observe
            if (it) {
                mBinder.imgSearching.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.anim_rotate_loading))
            } else {
                mBinder.imgSearching.clearAnimation()
            }

        }

        //绑定成功
        viewModel.boundDeviceData.observe(viewLifecycleOwner) {
            (activity as? SearchDeviceActivity)?.switchFragment(
                DeviceSearchBindSuccessFragment()
            )
        }
    }
}
