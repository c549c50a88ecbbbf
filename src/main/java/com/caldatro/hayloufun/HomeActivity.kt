/*
 * Runs the app's main screen: a three-page ViewPager2 switched only through a bottom tab bar, plus
 * the upkeep of the watch's Bluetooth connection. onCreate registers EventBus, the Bluetooth-state
 * listener and the network listener, starts WatchComService, syncs ephemeris and checks the
 * privacy-policy status at most once a day; onDestroy undoes the three registrations. Connection
 * state flows in from WatchDataHelper.connectStateObserver and from EventBus events, and decides
 * when the retry dialog opens or closes. disableBleTime links _resetBle to onBluetoothStateChange,
 * so that a deliberate adapter shutdown is followed by a request to turn Bluetooth back on.
 */
package com.caldatro.hayloufun

import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.brarivia.protocol.util.receiver.BluetoothReceiver.OnBtStateChangeListener as BluetoothStateListener
import com.caldatro.lib_common.bt.BluetoothStateManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.NetworkUtils
import com.brivenor.module_mine.ui.activity.MineSecondaryClickListener
import com.brivenor.module_mine.ui.fragment.MineFragment
import com.caldatro.AppDatabase
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.event.ClearDeviceEvent
import com.caldatro.haylou.event.DeviceRetryConnectEvent
import com.caldatro.haylou.service.AppCompanionManage
import com.caldatro.haylou.service.ScheduleService
import com.caldatro.haylou.service.control.BaseWatchBleControl
import com.caldatro.haylou.service.control.BleCommandController
import com.caldatro.haylou.service.watch.BleStateCodes
import com.caldatro.haylou.service.watch.WatchComService
import com.caldatro.haylou.utils.ActivityStack
import com.caldatro.haylou.utils.AppUtils2
import com.caldatro.haylou.utils.PermissionHelper
import com.caldatro.haylou.view.dialog.ExitAppDialog
import com.caldatro.hayloufun.databinding.HomeActivityBinding
import com.caldatro.hayloufun.sport.ui.new_.SportNewFragment
import com.caldatro.lib_common.base.BleStateFragment
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.device.DeviceRetryViewModel
import com.caldatro.lib_common.event.BluetoothStateEvent
import com.caldatro.lib_common.ktx.latestValueOrZero
import com.caldatro.lib_common.ktx.launchEmitInt
import com.caldatro.lib_common.update.UpdateViewModel
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_common.utils.dpIntToPx
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_device.v2.FeedbackViewModel
import com.caldatro.module_device.v2.SubmitQAEventState
import com.caldatro.module_home.view.activity.PrivacyPolicyWebViewActivity
import com.caldatro.module_home.view.fragment.HomeFragment
import com.caldatro.module_home.repository.HomeRepository
import com.caldatro.module_home.viewmodel.PrivacyPolicyViewModel
import com.caldatro.module_login.wight.countrySelect.Country
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.utils.TAG
import com.brarivia.lib_base.utils.getColorCompat
import com.brarivia.lib_base.utils.launchAndCollect
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import rf.LogExporter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.prefs.PrefsHelper
import app.device.AppRegistry
import app.device.EphemerisManager

/**
 * Implements BluetoothStateListener so that the registration with BluetoothStateManager in
 * onCreate delivers adapter on/off changes to onBluetoothStateChange.
 */
class HomeActivity : Hilt_HomeActivity(R.layout.home_activity), BluetoothStateListener {

    private val mBinding: HomeActivityBinding by viewBinding(HomeActivityBinding::bind)
    private val mUpdateViewModel: UpdateViewModel by viewModels()
    private val mDeviceRetryViewModel: DeviceRetryViewModel by viewModels()
    private val mFeedbackViewModel: FeedbackViewModel by viewModels()
    private val mPrivacyPolicyViewModel: PrivacyPolicyViewModel by viewModels()
    /**
     * Assigned in onCreate before initPrivacyPolicy can launch it; any use before that assignment
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var privacyPolicyLaunch: ActivityResultLauncher<Intent>
    /**
     * Milliseconds timestamp set by _resetBle, with 0 meaning no recent reset;
     * onBluetoothStateChange resets it to 0 after reacting, so one disable leads to only one
     * re-enable request.
     */
    private var disableBleTime = 0L
    /**
     * Keeps the ad URL from being opened more than once per activity instance through onNewIntent.
     */
    private var adStartStatus = false
    private var selectTab = getHomePageTabIndex()
    /**
     * Read from the launching intent's "adWebUrl" extra in onCreate; an empty value means there is
     * no ad page to open.
     */
    private var adWebUrl = ""
    /**
     * Each time the network reconnects, the ephemeris sync in updateDeviceInfoList runs again;
     * disconnects are ignored.
     */
    private val onNetworkStatusChangedListener = object : NetworkUtils.OnNetworkStatusChangedListener {
        override fun onDisconnected() {
        }

        override fun onConnected(networkType: NetworkUtils.NetworkType?) {
            updateDeviceInfoList()
        }
    }
    /**
     * The instances are created once with the activity, and the adapter returns the same object
     * for each position; the order fixes tab indexes 0 (HomeFragment), 1 (SportNewFragment) and 2
     * (MineFragment).
     */
    private val fragmentList: ArrayList<BleStateFragment> =
        arrayListOf(HomeFragment(), SportNewFragment(), MineFragment())
    /**
     * These lists are lazy because the binding only exists after the layout is inflated; all four
     * lists must keep the same size and order as fragmentList, since setBottomTab indexes them
     * side by side.
     */
    private val tabViewList: ArrayList<ImageView> by lazy {
        arrayListOf(mBinding.item1Icon, mBinding.item2Icon, mBinding.item3Icon)
    }
    private val tabTextViewList: ArrayList<TextView> by lazy {
        arrayListOf(mBinding.item1Text, mBinding.item2Text, mBinding.item3Text)
    }
    private val clickImageRes: ArrayList<Int> by lazy {
        arrayListOf(R.mipmap.ic_menu_home_on, R.mipmap.ic_menu_sport_on, R.mipmap.ic_menu_my_on)
    }
    private val unClickImageRes: ArrayList<Int> by lazy {
        arrayListOf(R.mipmap.ic_menu_home_off, R.mipmap.ic_menu_sport_off, R.mipmap.ic_menu_my_off)
    }

    /**
     * clickBottom maps item1Layout to index 0, item2Layout to getHealthTabIndex (1) and
     * item3Layout to getSportsTabIndex (2).
     */
    companion object {
        private fun getHomePageTabIndex(): Int = 0
        internal fun getHealthTabIndex(): Int = 1
        private fun getSportsTabIndex(): Int = 2
    }

    /**
     * Returns true whenever disable() does not throw, even if disable() itself returned false,
     * which is only logged; returns false on any exception. Example: a successful call at t=1000
     * stores 1000, so an "off" event at t=15000 falls inside the 20 s window of
     * onBluetoothStateChange.
     */
    @SuppressLint("MissingPermission")
    private fun _resetBle(): Boolean {
        return try {
            val bluetoothManager = getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
            val disable: Boolean = bluetoothManager.adapter.disable()
            disableBleTime = System.currentTimeMillis()
            Log.e("ble_reset", "disable 返回值:$disable")
            true
        } catch (exception: Exception) {
            exception.printStackTrace()
            false
        }
    }

    /**
     * 检验蓝牙连接权限情况
     */
    private fun checkBleConnectPermission() {
        // Asks for permission only when permissions are missing and a bound device exists for the
        // stored last MAC; with no such device it returns quietly. The database lookup runs on the
        // calling thread, and exceptions are swallowed.
        try {
            if (
                !PermissionHelper.hasBluetoothPermissions(this)
            ) {
                val mac = PrefsHelper.getString("last_connect_mac", "")!!
                val rDevice = AppDatabase.getInstance().boundedDeviceDao().getBoundDeviceByMac1(mac)
                if (rDevice == null) {
                    return
                }
                requestBluetoothPermission()
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    private fun initHomeView() {
        // One neighbouring page is kept alive; because swiping is turned off below, pages change
        // only through tab clicks or setBottomSelectTab.
        mBinding.vp.offscreenPageLimit = 1
        mBinding.vp.adapter = object : FragmentStateAdapter(this) {

            override fun createFragment(position: Int): Fragment {
                return fragmentList[position]
            }

            override fun getItemCount(): Int {
                return fragmentList.size
            }
        }
        mBinding.vp.isUserInputEnabled = false
        mBinding.item1Layout.setOnClickListener { v -> clickBottom(v) }
        mBinding.item2Layout.setOnClickListener { v -> clickBottom(v) }
        mBinding.item3Layout.setOnClickListener { v -> clickBottom(v) }
        // Keeps the bar in step with every page change, including programmatic ones; after a
        // click, the bar is painted twice with the same index.
        mBinding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            /**
             * This method will be invoked when a new page becomes selected. Animation is not
             * necessarily complete.
             *
             * @param position Position index of the new selected page.
             */
            override fun onPageSelected(position: Int) {
                setBottomTab(position)
            }

        })
    }

    /**
     * A null view makes v!! throw, and the catch swallows the exception; an id not listed here
     * changes nothing.
     */
    private fun clickBottom(v: View?) {
        try {
            when (v!!.id) {
                R.id.item1Layout -> {
                    mBinding.vp.setCurrentItem(getHomePageTabIndex(), false)
                    setBottomTab(getHomePageTabIndex())
                }
                R.id.item2Layout -> {
                    mBinding.vp.setCurrentItem(getHealthTabIndex(), false)
                    setBottomTab(getHealthTabIndex())
                }
                R.id.item3Layout -> {
                    mBinding.vp.setCurrentItem(getSportsTabIndex(), false)
                    setBottomTab(getSportsTabIndex())
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Stores the index and jumps without animation; an index outside 0..2 makes setBottomTab paint
     * every tab in its unselected style.
     */
    internal fun setBottomSelectTab(selectIndex: Int) {
        try {
            selectTab = selectIndex
            mBinding.vp.setCurrentItem(selectTab, false)
            setBottomTab(selectTab)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Example: selIndex 1 gives icon 0 ic_menu_home_off, icon 1 ic_menu_sport_on and icon 2
     * ic_menu_my_off; text 1 turns blue and the other two turn grey.
     */
    private fun setBottomTab(selIndex: Int) {
        tabViewList.forEachIndexed { index, view ->
            if (index == selIndex) {
                view.setImageResource(clickImageRes[index])
            } else {
                view.setImageResource(unClickImageRes[index])
            }
        }
        tabTextViewList.forEachIndexed { index, tView ->
            if (index == selIndex) {
                tView.setTextColor(getColorCompat(R.color.functionMainBlue4))
            } else {
                tView.setTextColor(getColorCompat(R.color.color_c0c0c0))
            }
        }
    }

    /**
     * When no EphemerisManager is registered, nothing happens; launchWhenCreated holds the sync
     * until the lifecycle is at least CREATED.
     */
    private fun updateDeviceInfoList() {
        val serviceByClassConstructor = AppRegistry.getServiceByClass(EphemerisManager::class.java)
        lifecycleScope.launchWhenCreated {
            serviceByClassConstructor?.syncEphemeris()
        }
    }

    /**
     * Looked up again on every access; it is null whenever the application's watchBleComService is
     * null.
     */
    val iControl: BaseWatchBleControl? get() = HyApplication.mApp.watchBleComService?.getmWatchBleControl()

    /**
     * Runs the view setup, the version check, the flow observers and then the permission check, in
     * that order.
     */
    override fun init() {
        super.init()
        initHomeView()
        initMainData()
        initObserve()
        checkBleConnectPermission()
    }

    override fun isAutoMarginNavigationBarHeight(): Boolean = false

    /**
     * The bar is 60 dp plus the navigation-bar inset; for example, if 60 dp converts to 180 px and
     * the inset is 48 px, the height becomes 228 px.
     */
    override fun onMarginNavigationBarHeight(navigationBarHeight: Int) {
        val layoutParams = mBinding.mHomeBottomLayout.layoutParams
        layoutParams.height = dpIntToPx(60).toInt() + navigationBarHeight
        mBinding.mHomeBottomLayout.layoutParams = layoutParams
    }

    /**
     * The sync-stop flag is cleared on every creation. The result launcher is registered here,
     * before the activity starts, and a RESULT_OK from the policy page runs the version check
     * again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtils.putValue("stop_sync_flag", false)
        //register
        EventBus.getDefault().register(this)
        BluetoothStateManager.getInstance().register(this)
        startService(Intent(this, WatchComService::class.java))
        updateDeviceInfoList()
        NetworkUtils.registerNetworkStatusChangedListener(onNetworkStatusChangedListener)
        adWebUrl = intent.getStringExtra("adWebUrl") ?: ""
        privacyPolicyLaunch =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == Activity.RESULT_OK) {
                    initMainData()
                }
            }
        initPrivacyPolicy()
    }

    override fun setStatusMode() {

    }

    /**
     * 检查版本升级
     */
    private fun initMainData() {
        //检测升级接口
        UpdateViewModel.checkAppVersion(mUpdateViewModel, this)
    }

    /**
     * 初始化监听
     */
    private fun initObserve() {
        // States at or above stateCode4 close the retry dialog; launchWhenCreated suspends
        // collection while the lifecycle is below CREATED.
        lifecycleScope.launchWhenCreated {
            //监听连接状态
            WatchDataHelper.connectStateObserver.collect {
                //手环连接上了则 关闭重新连接的弹窗
                if (it.toInt() >= BleStateCodes.stateCode4) {
                    mDeviceRetryViewModel.dismissDialog()
                }
            }
        }

        //提交问题反馈信息
        lifecycleScope.launch {
            // Only SubmitQAEventIdle opens the device Q&A dialog, with listener argument 3; every
            // other state is ignored. This job stops only when lifecycleScope is cancelled.
            mFeedbackViewModel.eventFlow.collect {
                when (it) {
                    SubmitQAEventState.SubmitQAEventIdle -> FeedbackViewModel.showDeviceQaDialog(
                        this@HomeActivity, MineSecondaryClickListener(this@HomeActivity, 3)
                    )
                    else -> {}
                }
            }
        }
    }

    /**
     * stateCode3 is emitted before connectDevice, so repeated calls see a state at or above
     * stateCode3 and skip a second connect. Example: state 0 becomes 3, then the connect starts.
     */
    override fun onBleReady() {
        super.onBleReady()
        try {
            val mac = PrefsHelper.getString("last_connect_mac", "")!!
            val rDevice = AppDatabase.getInstance().boundedDeviceDao().getBoundDeviceByMac1(mac)
            val connectState = WatchDataHelper.connectStateObserver.latestValueOrZero()
            if (rDevice != null && PermissionHelper.hasBluetoothPermissions(this)) {
                if (connectState < BleStateCodes.stateCode3) {
                    WatchDataHelper.connectStateObserver.launchEmitInt(BleStateCodes.stateCode3)
                    HyApplication.mApp.watchBleComService?.connectDevice(null, rDevice, "granted permission")
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    // 主动关闭蓝牙后 20 秒内收到关闭状态则重新请求打开
    override fun onBluetoothStateChange(isOn: Boolean) {
        // Math.abs also covers a clock moved backwards. When disableBleTime is 0, the difference
        // equals the current epoch time, far above 20000, so no request is made.
        if (!isOn && Math.abs(System.currentTimeMillis() - disableBleTime) <= 20000L) {
            bleRequestEnable()
            disableBleTime = 0L
        }
    }

    override fun onResume() {
        super.onResume()
        HyApplication.mApp.isWatchConnected
        // Returns early when there is no control; when auto-connect is off, it dismisses the
        // dialog and tries the bound device, tagged "onResume".
        val mControl = HyApplication.getInstance().watchBleComService?.getmWatchBleControl() ?: return
        if (!mControl.isAutoConnect) {
            mDeviceRetryViewModel.dismissDialog()
            //再次连接尝试
            AppCompanionManage.tryConnectBoundedDevice("onResume")
        }
    }

    override fun finish() {
        super.finish()
        // Closes the retry dialog as the activity finishes, so it is not left open.
        mDeviceRetryViewModel.dismissDialog()
    }

    /**
     * Delivered on the main thread only while the EventBus registration from onCreate is active.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBluetoothStateEvent(event: BluetoothStateEvent) {
        mDeviceRetryViewModel.dismissDialog()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventClearDeviceEvent(event: ClearDeviceEvent) {
        mDeviceRetryViewModel.dismissDialog()
    }

    //监听指定次数断开蓝牙提示弹窗
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventDeviceRetryPost(event: DeviceRetryConnectEvent) {
        // Only a retryCount of exactly 3 can show the dialog; 2 or 4 show nothing.
        if (event.retryCount == 3) {
            LogExporter.writeLog("event.retryCount show dialog ${mUpdateViewModel.hasNewVersion}")
            //必须没有发现新版本才显示设备连接错误
            if (!mUpdateViewModel.hasNewVersion) {
                // Example: a retryTimestamp 5 s old gives s=5000, which is not above 10000, so no
                // dialog is shown.
                val s = Math.abs(System.currentTimeMillis() - mDeviceRetryViewModel.retryTimestamp)
                //防止弹窗频繁弹出（10秒内不在此方法重弹）
                if (s > 10 * 1000) {
                    mDeviceRetryViewModel.showConnectErrorHelp(
                        this,
                        {
                            // Cancelling stops reconnection only while the state is still below
                            // stateCode4 (not yet connected).
                            if (WatchDataHelper.connectStateObserver.latestValueOrZero() < BleStateCodes.stateCode4) {
                                HyApplication.getInstance().watchBleComService?.getmWatchBleControl()
                                    ?.userCancelReconnect()
                            }
                        },
                        { v -> retryBleConnect(v) }
                    )
                }
            }
        }
    }

    //再次启动app处理
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The tab extra defaults to 0. adWebUrl comes from the intent read in onCreate, not from
        // this new intent.
        setBottomSelectTab(intent.getIntExtra("bottomTabSelect", 0))
        if (!adStartStatus && adWebUrl.length > 0) {
            //进行广告外部打开页面
            goAdWebUrl()
            adStartStatus = true
        }
    }

    /**
     * Always consumes the back press by showing the dialog and returning true.
     */
    override fun onBackIntercept(): Boolean {
        val exitAppDialog = ExitAppDialog()
        exitAppDialog.listener = object : ExitAppDialog.ExitListener {
            // Shows the launcher's home screen; this activity stays alive.
            override fun onExitHome(view: View?) {
                val intent = Intent(Intent.ACTION_MAIN)
                intent.addCategory(Intent.CATEGORY_HOME)
                startActivity(intent)
            }

            @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
            override fun onExitApp(view: View?) {
                // Clears queued tasks, drops the country cache, finishes all activities, stops
                // both services and then exits the app, in that order.
                val mControl = iControl
                (mControl as BleCommandController?)?.clearTasks()
                Country.cache = null
                ActivityStack.getInstance().finishAll()
                stopService(Intent(mContext, WatchComService::class.java))
                stopService(Intent(mContext, ScheduleService::class.java))
                AppUtils2.exitApp(mContext)
            }
        }
        exitAppDialog.show(supportFragmentManager)
        return true
    }

    /**
     * Undoes the three registrations made in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        //unregister
        EventBus.getDefault().unregister(this)
        // 注销网络变化监听
        NetworkUtils.unregisterNetworkStatusChangedListener(onNetworkStatusChangedListener)
        BluetoothStateManager.getInstance().unregister(this)
    }

    /**
     * Missing permission or a disabled adapter ends the method after a prompt. Otherwise, because
     * the adapter is on, _resetBle runs: on success, reconnection depends on the "off" event
     * triggering bleRequestEnable; if it throws, the method emits stateCode3 and connects
     * directly, even when rDevice is null.
     */
    private fun retryBleConnect(v: View) {
        val adapter = BluetoothAdapter.getDefaultAdapter()
        if (!PermissionHelper.hasBluetoothPermissions(this)) {
            requestBluetoothPermission()
            return
        }
        if (!adapter.isEnabled) {
            showBleRequestConnectDialog()
            return
        }

        CommonUtils.putValue("bluetooth_privileged_crash", false)
        val control = HyApplication.getInstance().watchBleComService?.getmWatchBleControl()
        control?.resetUserCancelReconnect()
        // 无法通过重启蓝牙恢复时直接连接
        if (!adapter.isEnabled || !_resetBle()) {
            val lastMac = PrefsHelper.getString("last_connect_mac", "")!!
            val rDevice = AppDatabase.getInstance().boundedDeviceDao().getBoundDeviceByMac1(lastMac)
            WatchDataHelper.connectStateObserver.launchEmitInt(BleStateCodes.stateCode3)
            HyApplication.mApp.watchBleComService?.connectDevice(null, rDevice, "dialogClick")
        }
    }

    /**
     * 打开指定网址
     */
    private fun goAdWebUrl() {
        // FLAG_ACTIVITY_NEW_TASK opens the URL in a separate task from this activity.
        if (adWebUrl.length > 0) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(adWebUrl))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }

    private fun initPrivacyPolicy() {
        // Runs at most once per 86,400,000 ms (24 h). The timestamp is written before the request,
        // so a failed request also waits a full day; for example, a check 23 h after the last one
        // gives 82,800,000 and is skipped.
        val s = Math.abs(System.currentTimeMillis() - CommonUtils.getLong("last_req_privacy_policy"))
        if (s > 1000L * 60 * 60 * 24) {
            CommonUtils.putValue("last_req_privacy_policy", System.currentTimeMillis())
            launchAndCollect(false, {
                val map = LinkedHashMap<String, Any>()
                map["appId"] = "YOUR_APP_ID"
                HomeRepository().isReadingAppDocument(map)
            }) {
                // A null or empty map does nothing. Missing keys count as unread, and the flags
                // are negated, so the page shows only unread documents; for example,
                // appUserAgreement true with privacyPolicy missing passes (false, true).
                onSuccess = { map ->
                    if (!map.isNullOrEmpty()) {
                        val appUserAgreement = map["appUserAgreement"] ?: false
                        val privacyPolicy = map["privacyPolicy"] ?: false
                        if (!appUserAgreement || !privacyPolicy) {
                            privacyPolicyLaunch.launch(
                                PrivacyPolicyWebViewActivity.start(
                                    this@HomeActivity,
                                    !appUserAgreement,
                                    !privacyPolicy
                                )
                            )
                        }
                    }
                }
                // Failures and errors are only logged; the timestamp already written keeps another
                // request from being sent for a day.
                onFailed = { code, msg ->
                    LogUtil.e(TAG, "获取文档onFailed$code $msg")
                }
                onError = {
                    LogUtil.e(TAG, "获取文档onFailed\$$it")
                }
            }
        }
    }
}
