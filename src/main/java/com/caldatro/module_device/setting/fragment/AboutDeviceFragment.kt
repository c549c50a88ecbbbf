/*
 * Fills the about-device screen from the bonded device passed in the fragment arguments and from
 * the watch data cached by WatchDataHelper. The name and address come from the "BoundedDevice"
 * argument. The firmware version comes from the cache, or, when the cache is empty, from a
 * device-info flow that FirmwareVersionCollector applies to this fragment's binding. The GPS,
 * serial and OTA rows are shown or hidden by watch model and config. Taps on the title and OTA row
 * go to indexed click listeners built with this fragment.
 */
package com.caldatro.module_device.setting.fragment

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.brivenor.module_mine.ui.activity.DispatchClickListener2
import com.brivenor.module_mine.ui.activity.MixedIndexedClickListener
import com.caldatro.haylou.ext.getWatchControlHelper
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.hide
import com.caldatro.lib_common.ktx.hideAll
import com.caldatro.lib_common.ktx.show
import com.caldatro.lib_common.ktx.showAll
import com.caldatro.lib_common.utils.AppConfig
import com.caldatro.lib_room.table.BoundedDeviceTable
import com.caldatro.module_device.databinding.DeviceAboutDeviceBinding
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ext.formatMillis
import com.brarivia.lib_base.ui.BaseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import app.prefs.PrefsHelper
import app.util2.CollectionUtils

class AboutDeviceFragment : BaseFragment(R.layout.device_about_device) {
    /**
     * FirmwareVersionCollector writes the version text through this binding, so the binding must
     * stay reachable from that class.
     */
    val binding by viewBinding(DeviceAboutDeviceBinding::bind)
    override fun initView() {
        val args: Bundle? = arguments
        if (args != null) {
            // The as? cast yields null when the argument is missing or has another type, and the
            // name and address then fall back to empty strings.
            val boundedDevice =
                args.getSerializable("BoundedDevice") as? BoundedDeviceTable
            val name = boundedDevice?.name ?: ""
            binding.deviceNameView.text = name
            var bondedMacAddress = boundedDevice?.address ?: ""
            val sppMac: String = WatchDataHelper.getSppDeviceMac()
            // The comparison ignores case, so two addresses that differ only in letter case show
            // as one line.
            if (sppMac.equals(bondedMacAddress, ignoreCase = true)) {
                binding.bleAddrView.text = bondedMacAddress
            } else {
                // The SPP address differs from the bonded one, so show both
                bondedMacAddress += "\n$sppMac"
                binding.bleAddrView.text = bondedMacAddress
            }
        }
        // A cached version is shown and saved to prefs. Otherwise the device is queried, and catch
        // drops flow errors, which leaves the text unchanged. When getWatchControlHelper() returns
        // null, no query runs.
        lifecycleScope.launchWhenCreated {
            val fwVersion: String = WatchDataHelper.getWatchData().watchFwInfo.fwVersion
            if (!TextUtils.isEmpty(fwVersion)) {
                binding.softwareVersionView.text = fwVersion
                PrefsHelper.putString("watch_firmware_version", fwVersion)
            } else getWatchControlHelper()?.getDeviceInfo()
                ?.catch {}
                ?.collect(
                    FirmwareVersionCollector(this@AboutDeviceFragment)
                )
        }
        binding.deviceTitleView.setOnClickListener(MixedIndexedClickListener(this, 10))
        // The OTA entry is visible only when CommonUtil reports the LS11 watch.
        if (CommonUtil.getLs11Watch()) {
            binding.tvWatchOta.show()
        } else {
            binding.tvWatchOta.hide()
        }
        if (WatchDataHelper.getWatchData().watchConfig.isSupportGpsDataUpdate) {
            // Models other than LS23, or LS23 without the debug flag, get neither show nor hide
            // here, so the GPS layout keeps its current visibility.
            if (TextUtils.equals(
                    CommonUtil.getWatchModel(),
                    "LS23"
                ) && AppConfig.debugFlag
            ) {
                binding.gpsLayout.show()
                lifecycleScope.launchWhenStarted {
                    runCatching {
                        // The status is read once on IO by taking the first emission. runCatching
                        // swallows any failure, so the GPS texts then stay unset.
                        val deviceGpsStatus = withContext(Dispatchers.IO) {
                            getWatchControlHelper()?.getDeviceGpsStatus()?.first()
                        }
                        launch(Dispatchers.Main) {
                            binding.gpsVersionView.text =
                                deviceGpsStatus?.gpsFirmwareVersion.toString()
                            binding.aGpsVersionView.text =
                                deviceGpsStatus?.agpsValidEndTime?.formatMillis().toString()
                        }
                    }
                }


            }
        } else {
            binding.gpsLayout.hide()
        }
        // LS24 always shows the serial row, even with an empty serial. Other models hide it when
        // no serial is cached (this version keeps no list of models that report one).
        if (!TextUtils.equals(CommonUtil.getWatchModel(), "LS24")) {
            if (TextUtils.isEmpty(
                    WatchDataHelper.getWatchData().watchFwInfo.serialNumber
                )
            ) {
                // Both the value view and its title are hidden together, so no empty label is left
                // on screen.
                CollectionUtils.toList(binding.snView, binding.snTitleView).hideAll()
            } else {
                CollectionUtils.toList(binding.snView, binding.snTitleView).showAll()
                binding.snView.text = WatchDataHelper.getWatchData().watchFwInfo.serialNumber
            }
        } else {
            CollectionUtils.toList(binding.snView, binding.snTitleView).showAll()
            binding.snView.text = WatchDataHelper.getWatchData().watchFwInfo.serialNumber
        }
        // Index 14 selects the OTA action in the shared dispatch listener, just as index 10 does
        // for the title.
        binding.tvWatchOta.setOnClickListener(DispatchClickListener2(this, 14))
    }

    private var lastUpdateTime = 0L
    private var retryCount = 0

    // The title's tap series that opens the BLE test page (MixedIndexedClickListener 10)
    internal var clickCount = 0
    /**
     * The value 0 marks that no tap series has started yet.
     */
    internal var firstClickTime = 0L
}
