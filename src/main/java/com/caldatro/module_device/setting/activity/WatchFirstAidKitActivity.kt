/*
 * Shows nearby devices found by a Bluetooth scan and lets the user open the OTA screen for a watch
 * that is in DFU. init sets the title, then checks permissions and Bluetooth, wires up the search
 * button and the list, and subscribes to the view model's scanning flag and device list. The view
 * model runs the scan. This screen starts it from the button and stops it on pause, on destroy and
 * when Bluetooth is switched off.
 */
package com.caldatro.module_device.setting.activity

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.caldatro.lib_common.base.BleStateActivity
import com.caldatro.lib_service.bean.DeviceModelDetail
import com.caldatro.module_device.databinding.DeviceActivityWatchFirstAidKitBinding
import com.caldatro.module_device.setting.adapter.DeviceSearchListAdapter
import com.caldatro.module_device.setting.viewmodel.WatchFirstAidKitViewModel
import com.brarivia.hayloufun.R

/**
 * @desc: 急救包
 */
class WatchFirstAidKitActivity : BleStateActivity(R.layout.device_activity_watch_first_aid_kit) {

    private val mViewModel: WatchFirstAidKitViewModel by viewModels()

    private val mBinder: DeviceActivityWatchFirstAidKitBinding by viewBinding(DeviceActivityWatchFirstAidKitBinding::bind)

    /**
     * Built on first access, which is the adapter assignment in initListener; from then on, taps
     * are routed to onDeviceItemClick.
     */
    private val deviceListAdapter: DeviceSearchListAdapter by lazy { createDeviceListAdapter(this) }

    override fun bleStateChange(isOpen: Boolean) {
        super.bleStateChange(isOpen)

        // Only a switch-off has an effect: the nested check then always takes the else branch and
        // stops the scan, while switching Bluetooth on starts nothing here.
        if (!isOpen) {
            if (isOpen) {
                mViewModel.startScanning()
            } else {
                mViewModel.stopScanning()
            }
        }
    }

    override fun init() {
        super.init()
        mBinder.includeTitle.titleBar.setTitle(getString(R.string.device_watch_first_aid_kit))
        //初始化数据
        initData()
        //初始化监听
        initListener()
        //初始化观察者
        initObserver()
    }

    private fun initObserver() {
        with(mViewModel) {

            // The scanning value goes straight to onButtonStateChanged as canScan, so true enables
            // the search button and false disables it.
            scanning.observe(this@WatchFirstAidKitActivity,
                Observer { scanning ->
                    onButtonStateChanged(scanning)
                })

            devices.observe(this@WatchFirstAidKitActivity, Observer { devices ->
                //刷新视图
                hasData(devices.isNotEmpty())
                // An empty list hides the RecyclerView and shows the not-found text before the
                // adapter's data is replaced.
                this@WatchFirstAidKitActivity.deviceListAdapter.setList(devices)
            })
        }
    }

    private fun initData() {
        // 检查蓝牙权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val permissions = arrayOf(
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT
            )
            val allGranted = permissions.all {
                ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
            }
            if (!allGranted) {
                requestBluetoothPermission()
                return
            }
        }

        //检查蓝牙状态
        checkBluetoothState()
    }

    override fun onPause() {
        // Stopping the scan in onPause keeps it from running while the screen is not in the
        // foreground; onDestroy stops it again.
        mViewModel.stopScanning()
        super.onPause()
    }
    override fun onDestroy() {
        mViewModel.stopScanning()
        super.onDestroy()
    }

    private fun checkBluetoothState() {
        // When Bluetooth is off, only the enable dialog is shown; no scan starts here, because the
        // user starts it with the search button.
        if (!isBleEnable()) {
            // 提示开启蓝牙
            showBleRequestDialog()
        }
    }

    private fun initListener() {
        with(mBinder) {
            // 开始扫描按钮
            tvSearch.setOnClickListener {
                mViewModel.startScanning()
            }

            // 设置adapter
            with(rvWatch) {
                layoutManager = LinearLayoutManager(this@WatchFirstAidKitActivity)
                adapter = deviceListAdapter
            }
        }
    }

    private val hasData: (Boolean) -> Unit = { hasData ->
        mBinder.rvWatch.visibility = if (hasData) View.VISIBLE else View.GONE
        mBinder.tvNotFoundDevice.visibility = if (hasData) View.GONE else View.VISIBLE
    }

    private fun onButtonStateChanged(canScan: Boolean) {
        mBinder.tvSearch.apply {
            this.isEnabled = canScan
        }
        // Background and text color follow the same flag: blue with white text when enabled, gray
        // with light gray text when disabled.
        mBinder.tvSearch.background =
            if (canScan) ContextCompat.getDrawable(this, R.drawable.device_btn_corner30_blue_bg)
            else ContextCompat.getDrawable(this, R.drawable.device_btn_corner30_gray_bg)

        mBinder.tvSearch.setTextColor(if (canScan) ContextCompat.getColor(
            this,
            R.color.text_white
        ) else ContextCompat.getColor(this, R.color.color_C0C0C0))

    }

    private fun onDeviceItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val deviceItem = adapter.data[position] as DeviceModelDetail
        // Taps on anything other than a WATCH in DFU are ignored.
        if (deviceItem.deviceType == "WATCH" && deviceItem.isDfuIng) {
            mViewModel.stopScanning()
            val address = deviceItem.bluetoothDevice?.address ?: ""
            // jlOriginAddress is used when present; otherwise the Bluetooth address, or an empty
            // string when there is no device.
            val jlAddress = if (deviceItem.jlOriginAddress != null) { deviceItem.jlOriginAddress!! } else { address }
            val deviceName = deviceItem.bluetoothDevice?.address ?: ""
            DeviceOtaActivity.start(this, jlAddress, true, deviceItem.deviceImg2, deviceItem.deviceModel, deviceName).apply {
                finish()
            }
        }
    }

    private fun createDeviceListAdapter(activity: WatchFirstAidKitActivity): DeviceSearchListAdapter {
        return DeviceSearchListAdapter(0).apply {
            setOnItemClickListener { adapter, view, position ->
                activity.onDeviceItemClick(adapter, view, position)
            }
        }
    }
}
