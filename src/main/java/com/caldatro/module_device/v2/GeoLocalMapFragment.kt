/*
 * Shows a list of offline maps, either cached on the phone (type 0) or stored on the watch (type
 * 1), with the type read from the "key_type" argument. initView sets the type, builds the adapter
 * and asks the activity-scoped view model to load the right list. initListener collects the view
 * model's flows to fill the list, show results and track push progress. A push in progress locks
 * the activity's tabs and blocks Back until the push ends. A Bluetooth disconnect or Bluetooth
 * turned off during a push emits a failure into the same flow, so the normal failure handling
 * runs.
 */
package com.caldatro.module_device.v2

import android.util.Log
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.haylou.base.launchRepeatOnStarted
import com.caldatro.haylou.service.watch.BleStateCodes
import com.caldatro.haylou.utils.addVerticalDivider
import com.caldatro.lib_common.base.BleStateFragment
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.hide
import com.caldatro.lib_common.ktx.show
import com.caldatro.module_device.databinding.DeviceFragmentMyGeoLocalMapBinding
import com.caldatro.module_device.v2.adapter.MapItemAdapter
import com.caldatro.module_device.v2.bean.DelDeviceMapEvent
import com.caldatro.module_device.v2.bean.PushStatus
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ext.dpToPx
import com.brarivia.lib_base.ext.showResultToast
import kotlinx.coroutines.launch

class GeoLocalMapFragment : BleStateFragment(R.layout.device_fragment_my_geo_local_map) {
    private val mBinding by viewBinding(DeviceFragmentMyGeoLocalMapBinding::bind)
    /**
     * Scoped to the activity, so the map lists and push status are shared with the activity and
     * any other fragment it hosts, and survive switching tabs.
     */
    internal val viewModel by activityViewModels<GeomorphologicMapViewModel>()

    // 0 ：本地离线地图 1：设备离线地图
    internal var type = 0
    /**
     * Assigned in initView, and the selection callbacks and list collector read it. Using it
     * before initView throws UninitializedPropertyAccessException.
     */
    internal lateinit var mAdapter: MapItemAdapter

    // 添加标志位控制Tab切换
    private var tabSelectEnabled = true

    override fun initView() {
        // 添加返回键拦截
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // This flag is false only between PushStart or Pushing and a final push state.
                // Meanwhile Back shows a tip dialog instead of closing the activity.
                if (tabSelectEnabled) {
                    // 允许正常返回
                    requireActivity().finish()
                } else {
                    CommonDialog(context = requireContext(), content = getString(R.string.device_syn_dial_tip), positiveButton = getString(
                        R.string.device_understood)).show()
                }
            }
        })

        // A missing argument falls back to 0, the local cache list.
        type = arguments?.getInt("key_type") ?: 0
        mAdapter = MapItemAdapter(R.layout.device_item_map_layout, ArrayList())
        // Every selection change in the list re-runs the enable check for the sync button.
        mAdapter.onSelectChanged = { updateSyncButtonState() }
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
            addVerticalDivider(2, ContextCompat.getColor(context, R.color.backgroundDivider), startInset = 20.dpToPx().toInt())
            adapter = mAdapter
        }
        // Sets the buttons before any data arrives. The list collector later shows or hides them
        // again based on whether the list is empty.
        when (type) {
            0 -> {
                mBinding.btnCreateMap.show()
                mBinding.btnDel.hide()
            }
            1 -> {
                mBinding.btnCreateMap.hide()
                mBinding.btnSync.hide()
            }
        }
        mBinding.btnSync.setOnClickListener {
        }
        mBinding.btnDel.setOnClickListener {
        }
        mBinding.btnCreateMap.setOnClickListener {
        }
        mBinding.emptyView.tvEmpty.text = getString(R.string.device_map_nodata)
        mBinding.emptyView.ivRecordEmpty.setImageResource(R.mipmap.device_map_empty)
        // Any type other than 0 or 1 loads nothing, and the list collector then waits on the
        // device list.
        if (type == 0) {
            viewModel.loadCacheOfflineMapInfoList()
        } else if (type == 1) {
            viewModel.loadDeviceOfflineMapList()
        }
    }

    /**
     * Reads type, so it depends on initView having run first.
     */
    override fun initListener() {
        // 连接断开时取消推送
        lifecycleScope.launch {
            // Runs in lifecycleScope without a started-state guard, so it keeps listening while
            // the fragment is stopped.
            WatchDataHelper.connectStateObserver.collect {
                if (it == BleStateCodes.STATE_DISCONNECTED) {
                    cancelPushIfRunning()
                }
            }
        }
        // Delete results are handled only on the device tab. The loading dialog is closed whether
        // the delete worked or not.
        if (type == 1) {
            lifecycleScope.launch {
                viewModel.mapEventFlow.collect { event ->
                    when (event) {
                        is DelDeviceMapEvent -> {
                            dismissLoading()
                            if (event.isSuccess) {
                                showResultToast(getString(R.string.device_del_success), true)
                            } else {
                                showResultToast(getString(R.string.device_del_fail), false)
                            }
                        }
                    }
                }
            }
        }
        lifecycleScope.launch {
            viewModel.pushStatusFlow.collect { state ->
                Log.d(TAG, "state: $state")

                when (state) {
                    PushStatus.Idle -> {}
                    // Tabs are locked before any progress arrives, so the user cannot leave
                    // mid-push.
                    PushStatus.PushStart -> {
                        // 推送开始时禁用 Tab
                        setTabSelectEnabled(false)
                    }
                    is PushStatus.Pushing -> {
                        // Progress ticks come often, so this check calls the activity only once,
                        // in case PushStart was missed.
                        if (tabSelectEnabled) {
                            setTabSelectEnabled(false)
                        }
                        // 更新进度条
                        mBinding.btnSync.setProgress(state.progress.toFloat())
                    }
                    // A map that already exists is treated the same as a new success. The view
                    // switches to tab 1 and reloads the device list so the pushed map shows there.
                    PushStatus.PushSuccess, PushStatus.PushAlreadyExist -> {
                        // 推送成功后重新启用 Tab
                        setTabSelectEnabled(true)
                        showResultToast(getString(R.string.device_syn_success), true)
                        dismissLoading()
                        (requireActivity() as? MyGeoMapActivity)?.selectTab(1)
                        viewModel.loadDeviceOfflineMapList()
                        // 恢复按钮初始态
                        mBinding.btnSync.reset()
                        updateSyncButtonState()
                    }
                    is PushStatus.PushFail -> {
                        dismissLoading()
                        showResultToast(getString(R.string.syn_error), false)
                        // 推送失败时重新启用 Tab
                        setTabSelectEnabled(true)
                        // 恢复按钮初始态
                        mBinding.btnSync.reset()
                        updateSyncButtonState()
                    }
                    // Each failure and cancel branch repeats the same cleanup: unlock tabs, reset
                    // the progress button and check the sync button again.
                    PushStatus.PushSpaceNotEnough -> {
                        dismissLoading()
                        showResultToast(getString(R.string.device_map_push_space_not_enough), false)
                        // 推送失败时重新启用 Tab
                        setTabSelectEnabled(true)
                        // 恢复按钮初始态
                        mBinding.btnSync.reset()
                        updateSyncButtonState()
                    }
                    PushStatus.PushCancel -> {
                        dismissLoading()
                        // 推送取消时重新启用 Tab
                        setTabSelectEnabled(true)
                        // 恢复按钮初始态
                        mBinding.btnSync.reset()
                        updateSyncButtonState()
                    }
                }
            }
        }
        lifecycleScope.launch {
            // The flow is chosen again on each start, from the type set in initView.
            lifecycle.launchRepeatOnStarted {
                val flow = if (type == 0) {
                    viewModel.localMapList
                } else {
                    viewModel.deviceMapList
                }
                flow.collect { mapList ->
                    if (mapList == null) {
                        // A null list shows the empty view, and only the device tab also hides the
                        // bottom bar. The adapter keeps its old items.
                        if (type == 1) {
                            mBinding.llBottom.hide()
                        }
                        mBinding.emptyView.root.show()
                        return@collect
                    }
                    // Passes a copy of the list, so later changes to the source do not change the
                    // adapter's data.
                    mAdapter.setList(mapList.offlineMapList.toList())
                    // With no maps, the local tab offers only the create button, while the device
                    // tab hides its whole bottom bar.
                    if (mapList.offlineMapList.isEmpty()) {
                        mBinding.emptyView.root.show()
                        if (type == 1) {
                            mBinding.llBottom.hide()
                        } else {
                            mBinding.btnCreateMap.show()
                            mBinding.btnSync.hide()
                            mBinding.btnDel.hide()
                            updateSyncButtonState()
                        }
                    } else {
                        mBinding.emptyView.root.hide()
                        mBinding.btnCreateMap.hide()
                        mBinding.btnDel.show()
                        // The device tab never shows sync. Both tabs show the bottom bar when the
                        // list has items.
                        if (type == 1) {
                            mBinding.btnSync.hide()
                            mBinding.llBottom.show()
                        } else {
                            mBinding.btnSync.show()
                        }
                        mBinding.llBottom.show()
                        updateSyncButtonState()
                    }
                }
            }
        }
    }

    override fun onNavigationBarHeightChanged(navigationBarHeight: Int) {
        // Adds the navigation bar height to the 20dp bottom padding. For example, a 48px bar on a
        // 3x screen gives 60 + 48 = 108px at the bottom.
        mBinding.llBottom.setPadding(0, 20.dpToPx().toInt(), 0, (20.dpToPx() + navigationBarHeight).toInt())
    }

    override fun onBluetoothOff() {
        cancelPushIfRunning()
    }

    private fun cancelPushIfRunning() {
        // Looks at the newest replayed push state. If nothing has been replayed yet, this is null
        // and nothing happens.
        val state = viewModel.pushStatusFlow.replayCache.lastOrNull()
        if (state is PushStatus.Pushing || state is PushStatus.PushStart) {
            // Emits a failure only during PushStart or Pushing. The push collector then closes the
            // loading dialog, unlocks the tabs and resets the button.
            viewModel.pushStatusFlow.tryEmit(PushStatus.PushFail("Device disconnected"))
        }
    }

    private fun setTabSelectEnabled(enabled: Boolean) {
        tabSelectEnabled = enabled
        if (!enabled) {
            (requireActivity() as? MyGeoMapActivity)?.enableTabSelect(false)
        } else {
            (requireActivity() as? MyGeoMapActivity)?.enableTabSelect(true)
        }
    }

    private fun updateSyncButtonState() {
        // The sync button is enabled only while the adapter reports a selected map.
        mAdapter.selectedInfo?.let {
            mBinding.btnSync.isEnabled = true
        } ?: run {
            mBinding.btnSync.isEnabled = false
        }
    }

    companion object {
        private const val TAG = "jdoe_handlePushState"
    }
}
