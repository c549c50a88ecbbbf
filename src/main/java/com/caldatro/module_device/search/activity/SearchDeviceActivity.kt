/*
 * Runs the screen that scans for a Bluetooth device of the model passed in through the launch
 * intent. `init` shows a searching page, picks a scanning view model by device model, and starts
 * the scan once permission and Bluetooth are both ready. The view model's `scanResults` puts a
 * success page with the found devices into the container. Its `uploadState` brings in a failure
 * page and a retry button. Bluetooth on/off changes restart or stop scanning, and leaving the
 * screen goes to `DeviceGroupActivity` unless the device is a group.
 */
package com.caldatro.module_device.search.activity

import android.content.Context
import androidx.fragment.app.Fragment
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.PermissionHelper
import com.caldatro.lib_common.base.BleStateActivity
import com.caldatro.lib_common.base.WebViewActivity
import com.caldatro.lib_service.bean.DeviceModelDetail
import com.caldatro.module_device.databinding.DeviceSearchBinding
import com.caldatro.module_device.search.fragment.DeviceSearchFailFragment
import com.caldatro.module_device.search.fragment.DeviceSearchSuccessFragment
import com.caldatro.module_device.search.fragment.DeviceSearchingFragment
import com.caldatro.module_device.search.viewmodel.DeviceSearchByFcViewModel
import com.caldatro.module_device.search.viewmodel.DeviceSearchBySamViewModel
import com.caldatro.module_device.search.viewmodel.DeviceSearchViewModel
import com.brarivia.hayloufun.R
import app.web.h5.H5UrlProvider

/**
 * All pages share `fl_device_search_container`. Each swap replaces what is there.
 */
class SearchDeviceActivity : BleStateActivity(R.layout.device_search) {

    private val mBinder by viewBinding(DeviceSearchBinding::bind)

    /**
     * Assigned only in `initData`. `initListener` and `initObserver` read it, so they must run
     * after `initData`.
     */
    private lateinit var mViewModel: DeviceSearchViewModel

    /**
     * Read from the "deviceModel" extra and may be null. Model selection and the help page both
     * treat null as "no match".
     */
    var mModelDetail: DeviceModelDetail? = null

    //是否是分组设备     //如果是，点击返回直接退出
    var isGroup: Boolean = false

    //当前显示的 Fragment
    private var mCurrentFragment: String? = null


    companion object {

        /**
         * Only the success page is added under this tag, so a lookup by it finds that page if it
         * is attached.
         */
        private const val FRAGMENT_TAG = "current_fragment"

        /**
         * @param modelDetail 设备
         * @param isGroup     如果是分组就直接finish
         * 如果不是分组 就进入群组页面
         */
        @JvmStatic
        fun start(context: Context, modelDetail: DeviceModelDetail, isGroup: Boolean) {
            val intent = Intent(context, SearchDeviceActivity::class.java)
            // These extra keys must match the ones `initData` reads back.
            intent.putExtra("deviceModel", modelDetail)
            intent.putExtra("isGroup", isGroup)
            context.startActivity(intent)
        }

    }

    /**
     * The order matters. `initData` sets `mViewModel` before `initListener` and `initObserver` use
     * it.
     */
    override fun init() {
        super.init()
        initView()
        initData()
        initListener()
        initObserver()
    }

    private fun initView() {
        val fragment = DeviceSearchingFragment()
        supportFragmentManager.beginTransaction().replace(R.id.fl_device_search_container, fragment).commitAllowingStateLoss()
        // The simple class name is recorded so `onFailVisibilityChanged` can tell whether the
        // failure page is already showing.
        mCurrentFragment = fragment::class.java.simpleName
    }

    /** Shows [fragment] in the search container in place of the current page. */
    fun switchFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.fl_device_search_container, fragment).commitAllowingStateLoss()
        mCurrentFragment = fragment::class.java.simpleName
    }

    private fun initData() {
        mModelDetail = intent.getParcelableExtra("deviceModel")
        isGroup = intent.getBooleanExtra("isGroup", false)
        // The first match wins. S002/R002 models use the Sam view model, "LS24" uses the Fc view
        // model, and every other model, including null, uses the base type. The two special types
        // must extend `DeviceSearchViewModel` for this assignment to compile.
        mViewModel = when {
            CommonUtil.isS002OrR002(mModelDetail?.deviceModel) -> {
                ViewModelProvider(this)[DeviceSearchBySamViewModel::class.java]
            }

            TextUtils.equals(mModelDetail?.deviceModel,"LS24") -> {//LS24
                ViewModelProvider(this)[DeviceSearchByFcViewModel::class.java]
            }

            else -> {
                ViewModelProvider(this)[DeviceSearchViewModel::class.java]
            }
        }
        // Set before any scan starts, so the view model knows which device it is looking for.
        mViewModel.bindDeviceDetail = mModelDetail


        //检查权限  和蓝牙是否开启
        if (PermissionHelper.hasBluetoothPermissions(this)) {
            checkBluetoothState()
        } else {
            // Without permission no scan starts here. `onBleReady` starts it once the base class
            // reports readiness.
            requestBluetoothPermission()
        }


    }

    private fun initListener() {
        mBinder.titleBar.setOnLeftClickListener { onLeftButtonClick() }
        mBinder.tvDeviceSearchAgain.setOnClickListener { onScanButtonClick() }
        mBinder.tvDeviceNotFound.setOnClickListener { onHelpButtonClick() }
    }

    private fun initObserver() {
        // 当设备扫描成功
        mViewModel.scanResults.observe(this) { devices ->
            if (devices.isNullOrEmpty()) return@observe
            mBinder.titleBar.setTitle(getString(R.string.device_add_device))

            // 检查当前 Fragment
            var fragment = supportFragmentManager.findFragmentByTag(FRAGMENT_TAG)

            // 如果当前不是成功 Fragment，切换到成功 Fragment
            if (fragment == null) {
                fragment = DeviceSearchSuccessFragment()
                // A success page is made only when none is attached under the tag. Later emissions
                // just refresh its adapter.
                supportFragmentManager.beginTransaction().replace(R.id.fl_device_search_container, fragment, FRAGMENT_TAG).commitAllowingStateLoss()
            }

            // 更新设备列表
            (fragment as? DeviceSearchSuccessFragment)?.adapter?.setList(devices)
        }
        // Every `uploadState` emission reaches `onFailVisibilityChanged`, including false.
        mViewModel.uploadState.observe(this, ::onFailVisibilityChanged)
    }

    /**
     * 检查蓝牙开启状态请求开启
     */
    private fun checkBluetoothState() {
        // The watch service is started first if missing, so scanning has it available.
        if (HyApplication.getInstance().watchBleComService == null) {
            HyApplication.getInstance().startWatchService()
        }
        if (isBleEnable()) {// 蓝牙已开启 直接开始扫描
            mViewModel.startScanning()
        } else {  //蓝牙没开启  显示请求开启蓝牙的弹框
            showBleRequestDialog()
        }
    }

    /**
     * Scans only if Bluetooth is also enabled. Otherwise nothing starts until `bleStateChange`
     * reports it on.
     */
    override fun onBleReady() {
        super.onBleReady()
        //权限准备好了
        if (isBleEnable()) {
            // 确保服务已启动
            if (HyApplication.getInstance().watchBleComService == null) {
                HyApplication.getInstance().startWatchService()
            }
            mViewModel.startScanning()
        }
    }

    override fun bleStateChange(isOpen: Boolean) {
        super.bleStateChange(isOpen)
        // Setting `uploadState` true goes through the observer, which swaps in the failure page
        // and shows the retry button.
        if (!isOpen) {
            //显示搜索失败
            mViewModel.uploadState.value = true
        }
        if (isOpen) {//重新扫描
            mViewModel.startScanning()
        } else {//关闭定时器并停止扫描
            // The timeout is disposed and cleared, so it cannot fire after scanning has been
            // stopped.
            mViewModel.scanTimeout?.dispose()
            mViewModel.scanTimeout = null
            mViewModel.stopScanning()
        }
    }

    /**
     * 没找到设备的时候 ui
     */
    private fun onFailVisibilityChanged(isShow: Boolean) {
        //显示 Fragment
        if (isShow) {
            //切换到失败 Fragment
            if (mCurrentFragment != DeviceSearchFailFragment::class.java.simpleName) {
                // Replaced only if the failure page is not already current, so repeated true
                // values do not rebuild it.
                val fragment = DeviceSearchFailFragment()
                supportFragmentManager.beginTransaction().replace(R.id.fl_device_search_container, fragment).commitAllowingStateLoss()
                mCurrentFragment = fragment::class.java.simpleName
            }
        }
        //显示重新搜索按钮
        mBinder.tvDeviceSearchAgain.visibility = View.VISIBLE
    }

    private fun onScanButtonClick() {
        if (isBleEnable()) {
            // 切换到搜索 Fragment
            val fragment = DeviceSearchingFragment()
            // If Bluetooth is on, the searching page comes back, the retry button is hidden, and a
            // new scan starts. If it is off, the enable dialog is shown instead.
            supportFragmentManager.beginTransaction().replace(R.id.fl_device_search_container, fragment).commitAllowingStateLoss()
            mCurrentFragment = fragment::class.java.simpleName

            //隐藏重新搜索按钮
            mBinder.tvDeviceSearchAgain.visibility = View.INVISIBLE
            //重新扫描
            mViewModel.startScanning()
        } else {//没开启蓝牙
            //显示请求开启蓝牙的弹框
            showBleRequestDialog()
        }
    }

    private fun onLeftButtonClick() {
        if (isGroup) {
            finish()
        } else {
            // A non-group device leads to the group page. This activity finishes in both branches.
            startActivity(Intent(this, DeviceGroupActivity::class.java))
            finish()
        }
    }

    private fun onHelpButtonClick() {
        // Only "WATCH" and "SCALES" open a help page. Any other type, or null, does nothing.
        val type = mModelDetail?.deviceType
        if (type == "WATCH") {
            WebViewActivity.open(this, getString(R.string.common_help), H5UrlProvider.getBaseUrl() + "/template/device-binding/watch-not-find-help.html")
        } else if (type == "SCALES") {
            WebViewActivity.open(this, getString(R.string.common_help), H5UrlProvider.getBaseUrl() + "/template/device-binding/body-fat-scale-not-find-help.html")
        }
    }

    /**
     * Back does the same as the title bar's left button, then returns the base class's result.
     */
    override fun onBackIntercept(): Boolean {
        if (isGroup) {
            //如果是分组，就直接退出页面
            finish()
        } else {
            //如果不是分组 去分组设备
            startActivity(Intent(this, DeviceGroupActivity::class.java))
            finish()
        }
        return super.onBackIntercept()
    }

}
