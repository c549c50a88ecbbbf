package com.caldatro.module_device.v2

import android.graphics.Color
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DiffUtil

import com.caldatro.haylou.db.DbUtils
import com.caldatro.haylou.service.watch.BleStateCodes
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.hide
import com.caldatro.lib_common.ktx.latestValueOrZero
import com.caldatro.lib_common.ktx.show
import com.caldatro.module_device.data.DeviceType
import com.caldatro.module_device.entity.DialDetail
import com.caldatro.module_device.v2.bean.BatteryInfo
import com.caldatro.module_device.v2.bean.getBatteryColor

import kotlinx.coroutines.launch

class DeviceFragment {
    private fun observeUi() {
        lifecycleScope.launch {
            deviceViewModel.refreshFlow.collect {
                // This collector is not tied to repeatOnLifecycle, so it runs for the whole
                // lifecycleScope; refreshes that arrive while the fragment is hidden are dropped
                // here.
                if (isVisible) {
                    deviceViewModel.refreshState()
                }
            }
        }

        lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, so the collectors below stay
            // idle while the fragment is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                deviceViewModel.deviceLiveData.collect { deviceTab ->
                    val dial = deviceViewModel.dialList()
                    dialDetailDelegate?.apply {
                        this.watchShapeType = WatchDataHelper.watchInfoData.watchShapeType
                        this.watchFace = DbUtils.buildWatchFaceInfo()
                    }
                    // The delegate's shape and face apply to every dial, so all items are rebound.
                    dialAdapter.notifyDataSetChanged()
                    binding.ivDeviceArrow.visibility = if(dial.size > 1) View.VISIBLE else View.GONE
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                deviceViewModel.deviceTypeFlow.collect { deviceType ->
                    when (deviceType) {
                        // Nothing to show for scales, only the state is refreshed
                        DeviceType.WEIGHT -> {}
                        DeviceType.EARBUD -> {
                            binding.rlDeviceInfo.hide()
                            binding.llDeviceMac.show()
                            binding.tvDeviceMac.text = deviceViewModel.deviceLiveData.value?.address
                        }

                        DeviceType.WATCH -> {
                            val deviceName = CommonUtil.getWatchModel()
                            binding.rlDeviceInfo.show()
                            binding.llDeviceMac.hide()
                            // The device type layout is hidden for the LS02 model only.
                            if (deviceName == "LS02"){
                                binding.layoutDeviceType.root.hide()
                            }else{
                                binding.layoutDeviceType.root.show()
                            }
                        }
                    }
                    // Runs for every device type, including WEIGHT.
                    deviceViewModel.refreshState()
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                deviceViewModel.devicePairFlow.collect { (count, connectStatec_pair) ->
                    if (count > 0){
                        binding.rlEmptyDevice.visibility = if(!connectStatec_pair) View.VISIBLE else View.GONE
                        binding.rlDeviceLayout.visibility = if(connectStatec_pair) View.VISIBLE else View.GONE
                        if(!connectStatec_pair) binding.rlBackground.setBackgroundColor(Color.TRANSPARENT)
                        deviceViewModel.refreshState()
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                WatchDataHelper.batteryValueObserver.collect { battery ->
                    if (battery == 0)  binding.llDeviceBattery.hide()
                    binding.tvDeviceBattery.text = battery.toString()
                    binding.batteryProgress.let {
                        val (mainColor, colorBattery) = BatteryInfo(
                            battery,
                            WatchDataHelper.powerSaveModeObserver.latestValueOrZero(),
                            false,
                            true
                        ).getBatteryColor()
                        it.setColors(mainColor, colorBattery)
                        it.progress = battery
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                WatchDataHelper.powerSaveModeObserver.collect { powerSaveMode ->
                    binding.tvDeviceBatterySave.visibility = if (powerSaveMode == 1&& (WatchDataHelper.connectStateObserver.latestValueOrZero() >= BleStateCodes.STATE_CONNECTED)) View.VISIBLE else View.GONE
                }
            }
        }
    }

    /**
     * Compares the snapshot oldList with the live dialItems, so dialItems must already hold the
     * new list when the diff is calculated.
     */
    inner class DialDiffCallback(
        private val oldList: List<DialDetail>,
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return dialItems.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Items match by plateId; a changed field on the same plate is a content change, not a
            // move.
            return oldList[oldItemPosition].plateId == dialItems[newItemPosition].plateId
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == dialItems[newItemPosition]
        }

    }
}
