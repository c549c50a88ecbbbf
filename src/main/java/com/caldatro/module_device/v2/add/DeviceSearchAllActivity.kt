/*
 * Runs the device discovery screen. It shows a searching fragment, makes sure of Bluetooth
 * permission, the watch service and the adapter state, and then starts a scan in the view model. A
 * non-empty scan result puts in a tagged success fragment and fills its adapter. An upload state
 * of true puts in a failure fragment and shows a refresh icon. The refresh icon starts the search
 * again, and turning Bluetooth off cancels the scan timeout and stops scanning.
 */
package com.caldatro.module_device.v2.add

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import app.device.AppRegistry
import app.web.h5.H5UrlProvider
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.utils.PermissionHelper
import com.caldatro.lib_common.base.BleStateActivity
import com.caldatro.lib_common.base.WebViewActivity
import com.caldatro.module_device.databinding.DeviceActivityV4SearchBinding
import com.caldatro.module_device.search.fragment.DeviceSearchFailFragment
import com.caldatro.module_device.search.fragment.DeviceSearchSuccessFragment
import com.caldatro.module_device.search.fragment.DeviceSearchingFragment
import com.caldatro.module_device.search.viewmodel.DeviceSearchViewModel
import com.brarivia.hayloufun.R
import intents.DeviceIntentProvider
import by.kirich1409.viewbindingdelegate.viewBinding

class DeviceSearchAllActivity : BleStateActivity(R.layout.device_activity_v4_search) {

    private val mViewModel: DeviceSearchViewModel by viewModels()
    private val mBinder by viewBinding(DeviceActivityV4SearchBinding::bind)
    /**
     * Simple class name of the fragment last put in by initView, the failure observer or
     * researchDevice. It is compared so the same fragment is not replaced again.
     */
    private var mCurrentFragment: String? = null

    companion object {
        /**
         * Only the success fragment is added with this tag, so later result lists find that
         * instance and reuse it.
         */
        private const val FRAGMENT_TAG = "current_fragment"

        @JvmStatic
        fun newIntent(context: Context): Intent = Intent(context, DeviceSearchAllActivity::class.java)

        @JvmStatic
        fun start(context: Context) = context.startActivity(newIntent(context))
    }

    /**
     * Scans only when the adapter is enabled, and starts the watch service first if none is
     * running.
     */
    override fun onBleReady() {
        super.onBleReady()
        if (isBleEnable()) {
            if (HyApplication.getInstance().watchBleComService == null) {
                HyApplication.getInstance().startWatchService()
            }
            startScanning()
        }
    }

    /**
     * initView puts in the searching fragment before initData can start a scan, so the container
     * is never empty while scanning.
     */
    override fun init() {
        super.init()
        initView()
        initData()
        initListener()
        initObserver()
    }

    private fun initView() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_device_search_container, DeviceSearchingFragment())
            .commitAllowingStateLoss()
        mCurrentFragment = DeviceSearchingFragment::class.java.simpleName
    }

    private fun initData() {
        // Without Bluetooth permission, the app asks for it here instead of checking the adapter
        // state.
        if (!PermissionHelper.hasBluetoothPermissions(this)) {
            requestBluetoothPermission()
        } else {
            checkBluetoothState()
        }
    }

    private fun checkBluetoothState() {
        if (HyApplication.getInstance().watchBleComService == null) {
            HyApplication.getInstance().startWatchService()
        }
        // When the adapter is on, scanning starts. When it is off, the user is asked to enable it.
        if (isBleEnable()) {
            startScanning()
        } else {
            showBleRequestDialog()
        }
    }

    private fun initListener() {
        mBinder.titleBar.setOnLeftClickListener { finish() }
        mBinder.titleBar.setOnRightClickListener { _: View ->
            if (mViewModel.scanning.value == true) return@setOnRightClickListener
            researchDevice()
            mBinder.titleBar.setRightIconGone()
        }

        mBinder.btnAddByType.setOnClickListener {
            finish()
            // The provider from the registry may be null, and in that case a null intent is passed
            // on.
            val intentProvider = AppRegistry.getInstance<DeviceIntentProvider>()
            AppRegistry.startActivitySafely(intentProvider?.buildConnectIntent(), this)
        }

        mBinder.btnAddByScan.setOnClickListener {
            finish()
            val intentProvider = AppRegistry.getInstance<DeviceIntentProvider>()
            AppRegistry.startActivitySafely(intentProvider?.buildScanIntent(), this)
        }

        mBinder.tvDeviceNotFound.setOnClickListener {
            WebViewActivity.open(
                this,
                getString(R.string.common_help),
                "${H5UrlProvider.getBaseUrl()}/template/device-binding/watch-not-find-help.html"
            )
        }
    }

    private fun initObserver() {
        mViewModel.scanResults.observe(this) { list ->
            if (!list.isNullOrEmpty()) {
                mBinder.titleBar.setRightIconGone()
                mBinder.titleBar.setTitle(getString(R.string.device_add_device))
                var fragment = supportFragmentManager.findFragmentByTag(FRAGMENT_TAG)
                // The success fragment is created and committed only once. Later lists just update
                // its adapter.
                if (fragment == null) {
                    fragment = DeviceSearchSuccessFragment()
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.fl_device_search_container, fragment, FRAGMENT_TAG)
                        .commitAllowingStateLoss()
                }
                (fragment as? DeviceSearchSuccessFragment)?.apply {
                    val adapter = this.adapter
                    // commitAllowingStateLoss schedules the transaction and does not run it at
                    // once, so on the first result the list is set on a fragment whose view may
                    // not exist yet.
                    adapter.setList(list)
                }
            }
        }

        mViewModel.uploadState.observe(this) { state: Boolean ->
            if (state && mCurrentFragment != DeviceSearchFailFragment::class.java.simpleName) {
                mBinder.titleBar.setTitle("")
                mBinder.titleBar.setRightIcon(R.drawable.device_svg_refresh)
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fl_device_search_container, DeviceSearchFailFragment())
                    .commitAllowingStateLoss()
                mCurrentFragment = DeviceSearchFailFragment::class.java.simpleName
            }
        }
    }

    private fun researchDevice() {
        // The searching fragment is put in only if it is not already the current one.
        if (mCurrentFragment != DeviceSearchingFragment::class.java.simpleName) {
            mCurrentFragment = DeviceSearchingFragment::class.java.simpleName
            supportFragmentManager.beginTransaction()
                .replace(R.id.fl_device_search_container, DeviceSearchingFragment())
                .commitAllowingStateLoss()
        }
        // Either scans again or prompts for Bluetooth, depending on the adapter state.
        checkBluetoothState()
    }

    private fun startScanning() {
        mViewModel.startScanning()
    }

    override fun bleStateChange(isOpen: Boolean) {
        super.bleStateChange(isOpen)
        // Runs for both states: when Bluetooth is on it starts a scan, and when it is off it shows
        // the enable prompt.
        checkBluetoothState()
        if (!isOpen) {
            mViewModel.scanTimeout?.dispose()
            // Clearing the reference after dispose means a later state change finds nothing left
            // to dispose.
            mViewModel.scanTimeout = null
            mViewModel.stopScanning()
        }
    }
}
