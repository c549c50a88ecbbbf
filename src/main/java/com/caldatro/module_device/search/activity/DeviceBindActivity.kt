/*
 * Drives the binding of one watch. It starts the watch service and asks for Bluetooth permission.
 * Once BLE is ready, it passes either the parcelled device model or the uppercased MAC address
 * from the launching intent to the view model. The container first shows an init fragment, and
 * that fragment is swapped for the bind fragment each time the view model publishes a selected
 * device. Unsupported device or version events show a toast and close the screen. Back presses are
 * swallowed once the connection state reaches the binding lock state; otherwise they cancel the
 * binding.
 */
package com.caldatro.module_device.search.activity

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.activity.viewModels
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.service.watch.BleStateCodes
import com.caldatro.lib_common.base.BleStateActivity
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.latestValueOrZero
import com.caldatro.lib_common.utils.showToastRes
import com.caldatro.lib_service.bean.DeviceModelDetail
import com.caldatro.module_device.search.fragment.DeviceBindFragment
import com.caldatro.module_device.search.fragment.DeviceBindInitFragment
import com.caldatro.module_device.search.viewmodel.DeviceBindViewModel
import com.brarivia.hayloufun.R
import rf.LogExporter

class DeviceBindActivity : BleStateActivity(R.layout.device_activity_bind) {
    //需要绑定的设备
    private var mBindDevice: DeviceModelDetail? = null

    private val mViewModel: DeviceBindViewModel by viewModels()

    /**
     * Created once on first use, so each selected-device update reuses the same fragment and only
     * refreshes its model.
     */
    private val mDeviceBindFragment: DeviceBindFragment by lazy { createDeviceBindFragment() }

    /**
     * Read from the "isGroup" extra in initView and stays false when the extra is absent.
     */
    var isGroup: Boolean = false
    private fun initView() {
        isGroup = intent.getBooleanExtra("isGroup", false)

        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_bind_device_container, DeviceBindInitFragment())
            .commitAllowingStateLoss()
    }

    private fun initData() {
        HyApplication.getInstance().startWatchService()
        requestBluetoothPermission()

    }

    private fun initObserver() {

        mViewModel.selectedDevice.observe(this) { deviceDetail ->
            onDeviceDetailChanged(deviceDetail)

        }

        //设备不支持时提示并关闭页面
        mViewModel.unsupportedDevice.observe(this) {
            showToastRes(R.string.device_nonsupportLv_device)
            finish()
        }
        mViewModel.unsupportedVersion.observe(this) {
            showToastRes(R.string.device_nonsupportLv_device)
            finish()
        }
    }

    /**
     * Sets up the view and its init fragment, then starts the service and asks for permission,
     * then registers the LiveData observers.
     */
    override fun init() {
        super.init()
        initView()
        initData()
        initObserver()
    }


    override fun onBleReady() {
        super.onBleReady()

        // Each extra is handled on its own. The companion helpers put only one of "device" or
        // "macAddress" into an intent.
        intent.getParcelableExtra<DeviceModelDetail>("device")?.let { bindInfo ->
            this.mBindDevice = bindInfo
            LogExporter.writeLog("ble_scanner bindDevice ${bindInfo}", Log.INFO)
            bindInfo.let {
                // The bind start time is recorded only when the model already carries a Bluetooth
                // device object.
                if (it.bluetoothDevice != null) {
                    mViewModel.bindStartTime = System.currentTimeMillis()//记录绑定的开始时间
                }
                mViewModel.bindDevice(it)
            }
        }

        intent.getStringExtra("macAddress")?.let {
            LogExporter.writeLog("ble_scanner bindDevice $it", Log.INFO)
            //开始连接。
            mViewModel.bindDevice(20000, it)
        }

    }

    private fun createDeviceBindFragment(): DeviceBindFragment = DeviceBindFragment()

    private fun onDeviceDetailChanged(deviceDetail: DeviceModelDetail?) {
        mBindDevice = deviceDetail
        //刷新传递对象
        mDeviceBindFragment.fallbackDeviceModel = deviceDetail!!
        // commitAllowingStateLoss lets the swap go through even after the activity state has been
        // saved, though the swap can then be lost on restore.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_bind_device_container, mDeviceBindFragment)
            .commitAllowingStateLoss()
    }


    override fun onBackIntercept(): Boolean {

        // Returning true consumes the back press, so the user cannot leave while the connection
        // state is at or past the binding lock state.
        if (WatchDataHelper.connectStateObserver.latestValueOrZero() >= BleStateCodes.bindingLockState) {
            return true
        }

        // Below that state, leaving first cancels the ongoing binding and then falls through to
        // the default back handling.
        mViewModel.cancelBinding()
        return super.onBackIntercept()
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun start(context: Context, deviceModelDetail: DeviceModelDetail, isGroup: Boolean) {
            startWithDevice(context, deviceModelDetail, isGroup)
        }

        @JvmStatic
        fun start(context: Context, macAddress: String, isGroup: Boolean) {
            context.startActivity(createMacIntent(context, macAddress, isGroup))
        }

        /**
         * Builds the intent without starting it, so callers can launch it themselves.
         */
        fun createMacIntent(context: Context, macAddress: String, isGroup: Boolean): Intent {
            val intent = Intent(context, DeviceBindActivity::class.java)
                .apply {
                    // 忽略大小写
                    val address = macAddress.uppercase()
                    // Uppercased so the address matches whatever case the caller used, e.g.
                    // "aa:bb" is stored as "AA:BB".
                    putExtra("macAddress", address)
                    putExtra("isGroup", isGroup)
                }
            return intent
        }


        fun startWithDevice(context: Context, deviceModelDetail: DeviceModelDetail, isGroup: Boolean) {
            val intent = Intent(context, DeviceBindActivity::class.java)
                .apply {
                    putExtra("device", deviceModelDetail)
                    putExtra("isGroup", isGroup)
                }
            context.startActivity(intent)
        }
    }
}
