/*
 * Hosts four tab pages in a ViewPager2 with swiping turned off, driven by a custom bottom bar
 * whose icons are tinted to mark the selected page; taps, page changes and a "bottomTabSelect"
 * intent extra all end in setBottomTab. onCreate registers for EventBus and Bluetooth state
 * callbacks, which onDestroy unregisters, then starts the watch service, syncs ephemeris, checks
 * the privacy documents when more than three days have passed since the last check, and opens an
 * ad URL passed in the launching intent. Watch connection events drive a retry-help dialog. On the
 * third failed reconnect it can switch Bluetooth off, and onBluetoothStateChange requests
 * re-enabling within 20 seconds of that. Whenever a sport session is running, onResume,
 * initObserve and the sport state observer bring SportRunningActivity to the front.
 */
package com.caldatro.hayloufun.v4

import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.graphics.drawable.toDrawable
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import applog.AppLogger
import com.brarivia.protocol.util.receiver.BluetoothReceiver.OnBtStateChangeListener as BluetoothStateListener
import com.caldatro.lib_common.bt.BluetoothStateManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.brivenor.module_mine.ui.v2.DarkModeTipsDialog
import com.brivenor.module_mine.ui.v2.MineFragment
import com.caldatro.AppDatabase
import com.caldatro.core.utils.withAlpha
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.base.launchRepeatOnStarted
import com.caldatro.haylou.event.ClearDeviceEvent
import com.caldatro.haylou.event.DeviceRetryConnectEvent
import com.caldatro.haylou.service.ScheduleService
import com.caldatro.haylou.service.AppCompanionManage
import com.caldatro.haylou.service.control.BaseWatchBleControl
import com.caldatro.haylou.service.watch.BleStateCodes
import com.caldatro.haylou.service.watch.WatchComService
import com.caldatro.haylou.utils.ActivityStack
import com.caldatro.haylou.utils.AppUtils2 as AppUtils
import com.caldatro.haylou.utils.PermissionHelper
import com.caldatro.haylou.view.dialog.ExitAppDialog
import com.caldatro.hayloufun.databinding.HomeActivityV4Binding
import com.caldatro.hayloufun.sport.data.manager.SportDataManager
import com.caldatro.hayloufun.sport.running.SportRunningManager
import com.caldatro.hayloufun.sport.v2.SportFragment
import com.caldatro.hayloufun.sport.v2.SportRunningActivity
import com.caldatro.lib_common.base.BaseDialogFragment
import com.caldatro.lib_common.base.BleStateFragment
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.databinding.CommonDialogTipsTwoButtonBinding
import com.caldatro.lib_common.device.DeviceRetryViewModel
import com.caldatro.lib_common.event.BluetoothStateEvent
import com.caldatro.lib_common.ktx.latestValueOrZero
import com.caldatro.lib_common.ktx.launchEmitInt
import com.caldatro.lib_common.update.UpdateViewModel
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_common.utils.dpIntToPx
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_device.v2.DeviceFragment
import com.caldatro.module_device.v2.FeedbackViewModel
import com.caldatro.module_device.v2.SubmitQAEventState
import com.caldatro.module_home.homeV2.HomeFragment
import com.caldatro.module_home.view.activity.PrivacyPolicyWebViewActivity
import com.caldatro.module_home.repository.HomeRepository
import com.caldatro.module_home.viewmodel.PrivacyPolicyViewModel
import com.caldatro.module_login.wight.countrySelect.Country
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.utils.launchAndCollect
import com.brarivia.lib_base.utils.logTag
import com.brarivia.protocol.data.SportState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import rf.LogExporter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.prefs.PrefsHelper
import app.device.AppRegistry
import app.device.EphemerisManager
import app.device.NotificationHandler
import kotlin.math.abs
import kotlin.time.Duration.Companion.milliseconds

/**
 * Besides its own lifecycle, it receives Bluetooth on/off changes through BluetoothStateListener
 * and watch events through the EventBus subscribers below.
 */
open class HomeActivity :
    Hilt_HomeActivity(R.layout.home_activity_v4), BluetoothStateListener {
    /**
     * Set to true once handleAdWeb has run, so the ad URL is opened at most once per activity
     * instance, even if onNewIntent calls handleAdWeb again.
     */
    private var adStartStatus: Boolean = false

    private val binding: HomeActivityV4Binding by viewBinding(HomeActivityV4Binding::bind)
    private val updateViewModel: UpdateViewModel by viewModels()

    private val deviceRetryViewModel: DeviceRetryViewModel by viewModels()

    private val privacyPolicyViewModel: PrivacyPolicyViewModel by viewModels()

    private val feedbackViewModel: FeedbackViewModel by viewModels()

    private val versionFeatureViewModel: VersionFeatureViewModel by viewModels()

    /**
     * Read from the launching intent in onCreate and cleared after use; an empty value means there
     * is no ad to open.
     */
    private var adWebUrl: String = ""
    /**
     * The order fixes the page indices 0 to 3 and must match the homePage to mine constants and
     * tabViewList. Each instance is created with the activity and handed out unchanged by the
     * adapter's createFragment.
     */
    private val fragmentList: ArrayList<BleStateFragment> = arrayListOf(
        HomeFragment(),
        SportFragment(),
        DeviceFragment(),
        MineFragment()
    )

    /**
     * Lazy because the binding views exist only after the layout is set. Position i is the icon
     * for page i, so imageView3 is the mine icon at index 3.
     */
    private val tabViewList: ArrayList<ImageView> by lazy {
        arrayListOf(
            binding.imageView1,
            binding.imageView2,
            binding.imageDeviceTab,
            binding.imageView3
        )
    }
    /**
     * Page indices into fragmentList. Note that mine (3) is reached from item3Layout, while device
     * (2) uses itemDeviceTab.
     */
    private val homePage = 0
    private val sports = 1
    private val device = 2
    private val mine = 3
    private lateinit var privacyPolicyLaunch: ActivityResultLauncher<Intent>

    /**
     * Only written by setBottomSelectTab.
     */
    private var selectTab: Int = 0


    companion object

    /**
     * Time of the last resetBle call. onBluetoothStateChange treats an off event within 20 s of it
     * as caused by that reset, then sets it back to 0 so later off events are ignored.
     */
    private var disableBleTime = 0L

    /**
     * 开关蓝牙
     */
    @SuppressLint("MissingPermission")
    private fun resetBle(): Boolean {
        // Returns the result of disable(). A refused disable or a thrown exception returns false,
        // and the caller then reconnects directly.
        try {
            // A missing adapter makes the following call throw, which the catch turns into false.
            val bluetoothManager = getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
            val disable = bluetoothManager.adapter.disable()
            // Stored even when disable() returns false; the caller then reconnects directly and no
            // off event is expected.
            disableBleTime = System.currentTimeMillis()
            Log.e("sinyi", "disable 返回值:$disable")
            return disable
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    /**
     * Runs on Dispatchers.IO. It is reached from every branch of the privacy step: documents
     * accepted, request failed or errored, check not due, and RESULT_OK from the policy page.
     */
    private fun checkMarketingEmailStatus() {
        lifecycleScope.launch(Dispatchers.IO) {
            privacyPolicyViewModel.checkMarketingEmailStatus()
        }

    }


    /**
     * Order: banner request, then pager and bar setup, then the version check, then observers, and
     * last the permission check. Observers are attached after the views exist.
     */
    override fun init() {
        super.init()
        privacyPolicyViewModel.getBanner()
        initHomeView()
        initMainData()
        initObserve()
        checkBleConnectPermission()

    }

    //初始化的时候检查权限
    fun checkBleConnectPermission() {
        // Asks for Bluetooth permission only when the last connected MAC from preferences matches
        // a bound device row. A null preference value fails at !!, and that failure is caught here
        // together with any database error.
        try {
            val lastConnectMac = PrefsHelper.getString("last_connect_mac", "")
            val dao = AppDatabase.getInstance().boundedDeviceDao()
            if (dao.getBoundDeviceByMac1(lastConnectMac!!) != null) {
                /**
                 * 获取蓝牙权限
                 */
                requestBluetoothPermission()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * @return Return true to enable toolbar margin auto full screen bottom navigation bar, otherwise set false
     */
    override fun isAutoMarginNavigationBarHeight(): Boolean = false

    override fun setStatusMode() {
    }


    /**
     * Maps each bar item's view id to a page index and switches without animation. onPageSelected
     * tints the bar again, which is harmless because setBottomTab only assigns colours.
     */
    private fun clickBottom(view: View) {
        try {
            val clickId: Int = view.id
            when (clickId) {
                R.id.item1Layout -> {
                    binding.viewPager.setCurrentItem(homePage, false)
                    setBottomTab(homePage)
                }
                R.id.item2Layout -> {
                    binding.viewPager.setCurrentItem(sports, false)
                    setBottomTab(sports)
                }
                R.id.item3Layout -> {
                    binding.viewPager.setCurrentItem(mine, false)

                    setBottomTab(mine)

                }

                R.id.itemDeviceTab -> {
                    binding.viewPager.setCurrentItem(device, false)
                    setBottomTab(device)

                }

            }

        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    /**
     * Waits 800 ms inside lifecycleScope, so the launch is dropped if the activity is destroyed
     * first. It then fires ACTION_VIEW in a new task; any start failure, such as no app handling
     * the URI, is swallowed.
     */
    private fun goAdWebUrl(){
        if (adWebUrl.isNotEmpty()) {
            val uri = Uri.parse(adWebUrl)
            lifecycleScope.launch {
                delay(800.milliseconds)
                withContext(Dispatchers.Main) {
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    try {
                        startActivity(intent)
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

    /**
     * Clearing adWebUrl and setting adStartStatus keeps the call from onNewIntent from reopening
     * the URL already handled in onCreate.
     */
    private fun handleAdWeb(){
        if (!adStartStatus &&adWebUrl.isNotEmpty()){
            goAdWebUrl()
            adStartStatus = true
            adWebUrl = ""
        }
    }

    private fun initHomeView() {
        // With four pages, a limit of 3 keeps every page attached once visited. With user input
        // disabled, pages change only through the bar or setBottomSelectTab.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragmentList.size
            }

            // Returns the preconstructed instance; position is always inside 0 until
            // fragmentList.size.
            override fun createFragment(position: Int): Fragment {
                return fragmentList[position]
            }
        }
        binding.viewPager.isUserInputEnabled = false
        // ViewPager2's first child is its internal RecyclerView; the as? cast skips the tuning if
        // it is not. A pool size of 0 for view type 0 stops page views from being recycled, and
        // the cache of 10 keeps detached ones.
        val recyclerView = binding.viewPager.getChildAt(0) as? RecyclerView
        recyclerView?.apply {
            setItemViewCacheSize(10)
            recycledViewPool.setMaxRecycledViews(0, 0)
        }

        val clickListener = View.OnClickListener {
            clickBottom(it)
        }
        // Fetched through findViewById on the root rather than the binding; it shares the same
        // listener as the other items.
        binding.root.findViewById<View>(R.id.itemDeviceTab).setOnClickListener(clickListener)
        binding.item1Layout.setOnClickListener(clickListener)
        binding.item2Layout.setOnClickListener(clickListener)
        binding.item3Layout.setOnClickListener(clickListener)
        // Keeps the bar tint in step with every page change, including programmatic ones.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                setBottomTab(position)
            }
        })
        // 半透明白色作为模糊背景
        val colorBg = withAlpha(0.5f, getColor(R.color.white))
        // bgView blurs the content of binding.target with radius 15 over a 50% white frame-clear
        // drawable.
        val backgroundDrawable = colorBg.toDrawable()
        binding.bgView.setupWith(binding.target)
            .setFrameClearDrawable(backgroundDrawable)
            .setBlurRadius(15f)
    }


    /**
     * Called again after the policy page returns RESULT_OK. eventDeviceRetryPost reads
     * updateViewModel.hasNewVersion to suppress the connect-help dialog.
     */
    private fun initMainData() {
        UpdateViewModel.checkAppVersion(updateViewModel, this)

    }


    /**
     * A missing extra defaults to 0, the home page. Only the tab is taken from the new intent;
     * adWebUrl is not re-read here.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        /***
         * 接收通知 应用在前台时的跳转的页面的
         */
        val selectTabIndex: Int = intent.getIntExtra("bottomTabSelect", 0)
        setBottomSelectTab(selectTabIndex)
        handleAdWeb()

    }

    /**
     * Runs once from init. The first block reopens the running-sport screen when a session is
     * active but its activity is not showing, for example after the screen was locked.
     */
    private fun initObserve() {
        //锁屏恢复到运动中界面
        if (!SportRunningActivity.isRunningActivity && SportDataManager.isSportRunning()) {
            AppLogger.log("SportRunningManager", "Start SportRunningActivity  auto by initObserve ")
            startActivity(SportRunningActivity.createIntent(this, 1, "", null))
        }
        // Bound to this activity's lifecycle, so callbacks stop after destruction.
        SportRunningManager.sportStateLiveData.observe(this) {
            onSportStateChanged(it)
        }

        /**
         * 当前连接状态大于等于4的时候消除dialog
         */
        lifecycle.launchRepeatOnStarted {
            // Any state at or above BleStateCodes.stateCode4 closes the retry dialog.
            WatchDataHelper.connectStateObserver.collect {
                if (it>= BleStateCodes.stateCode4) {
                    deviceRetryViewModel.dismissDialog()
                }
            }
        }

        lifecycle.launchRepeatOnStarted {
            privacyPolicyViewModel
                .eventFlow
                .collect { event ->
                    when (event) {
                        PrivacyPolicyViewModel.PrivacyEvent.ShowEmailPopup -> {
                            // Shows the single lazily built dialog instance.
                            showEmailPushSwitchDialog.showFragment(supportFragmentManager)
                        }
                    }
                }
        }

        // Unlike the two collectors above, this one and the next run for the whole lifecycleScope,
        // not only while started.
        lifecycleScope.launch {
            versionFeatureViewModel
                .eventFlow
                .collect { event ->
                    when (event) {
                        ActivityConstants.DefaultInstance.instance -> showDarkModeTipsDialog()
                    }
                }
        }

        lifecycleScope.launch {
            feedbackViewModel.eventFlow.collect {
                when(it){
                    // Only the idle state opens the QA dialog, with an empty callback; all other
                    // states are ignored.
                    SubmitQAEventState.SubmitQAEventIdle -> {
                        FeedbackViewModel.showDeviceQaDialog(this@HomeActivity) {}
                    }

                    else -> {

                    }
                }
            }
        }

        // The flag is saved right after trySend, so the tip is queued once per stored preference,
        // even if the dialog never appears. The collector above is already launched, so the event
        // has a receiver.
        if (!CommonUtils.getBoolean("is_show_dark_mode_tips", false)) {
            versionFeatureViewModel.eventChannel.trySend(ActivityConstants.DefaultInstance.instance)
            CommonUtils.putValue("is_show_dark_mode_tips", true)
        }
    }

    fun showDarkModeTipsDialog(){
        DarkModeTipsDialog().show(supportFragmentManager, "darkModeTipsDialog")
    }



    /**
     * Ignores its argument and reads the LiveData's current value, returning if that is null. It
     * also returns if the sport screen is showing, if a start is already under way (it only logs),
     * or if the activity is not resumed.
     */
    internal fun onSportStateChanged(it: SportState?) {
        val sportState =
            SportRunningManager.sportStateLiveData.value ?: return
        if (SportRunningActivity.isRunningActivity) {
            return
        }
        if (SportRunningActivity.isStartRunningActivity) {
            AppLogger.log(
                "SportRunningManager",
                "Start SportRunningActivity auto isStartRunningActivity by sportStateLiveData "
            )
            return
        }
        // isRunning is true only between onResume and onPause, so no sport screen is launched
        // while this activity is in the background.
        if (!isRunning) {
            return
        }
        //转为前台的时候有运动在运行，跳转到运动界面
        when (sportState) {
            // STOP needs no navigation; all four other states fall through to the launch check.
            SportState.STOP -> {
            }
            SportState.START,
            SportState.CONTINUE,
            SportState.PAUSE,
            SportState.UPDATE -> {
                if (!SportRunningActivity.isRunningActivity && SportDataManager.isSportRunning()) {
                    AppLogger.log("SportRunningManager", "Start SportRunningActivity auto by sportStateLiveData ")
                    startActivity(SportRunningActivity.createIntent(this, 1, "", null))
                }
            }
        }
    }


    /**
     * 设置选中的底部
     *
     * @param index
     */
    private fun setBottomSelectTab(index: Int) {
        // Same path as a bar tap, but it also records the index in selectTab.
        try {
            selectTab = index
            binding.viewPager.setCurrentItem(index, false)
            setBottomTab(index)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Example: index 2 tints imageDeviceTab mainBlue4 and the other three icons color_d9. An index
     * outside 0..3 leaves every icon grey.
     */
    private fun setBottomTab(index: Int) {
        val count: Int = tabViewList.size
        for (i in 0 until count) {
            val imageView: ImageView = tabViewList[i]
            if (i == index) {
                imageView.setColorFilter(getColor(R.color.mainBlue4))
            } else {
                imageView.setColorFilter(getColor(R.color.color_d9))
            }
        }
    }




    /**
     * Read by onSportStateChanged; set at the end of onResume and cleared in onPause.
     */
    private var isRunning = false

    override fun onResume() {

        super.onResume()
        // If the service or its control is null, reconnection is skipped. If auto connect is off,
        // the stale retry dialog is closed and the bound device is tried again.
        val watchComService: WatchComService? = HyApplication.getInstance().watchBleComService
        if (watchComService != null) {
            val control: BaseWatchBleControl? =
                watchComService.getmWatchBleControl()
            if (control != null) {
                if (!control.isAutoConnect) {
                    deviceRetryViewModel.dismissDialog()
                    AppCompanionManage.tryConnectBoundedDevice("onResume")
                }
            }
        }
        // Same sport-resume check as initObserve, repeated on each return to the foreground; an
        // in-progress start is only logged.
        if (!SportRunningActivity.isRunningActivity) {
            if (SportRunningActivity.isStartRunningActivity) {
                AppLogger.log("SportRunningManager", "Start SportRunningActivity auto isStartRunningActivity ")
            } else if (SportDataManager.isSportRunning()) {
                AppLogger.log("SportRunningManager", "Start SportRunningActivity  auto by onResume ")
                startActivity(SportRunningActivity.createIntent(this, 1, "", null))
            }
        }
        isRunning = true
    }

    override fun onPause() {
        super.onPause()
        isRunning = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the two registrations made in onCreate.
        EventBus.getDefault().unregister(this)
        BluetoothStateManager.getInstance().unregister(this)
        // Resets the shared PrivacyPolicyViewModel.bannerShown flag.
        PrivacyPolicyViewModel.bannerShown = false
    }


    private fun initPrivacyPolicy() {
        // The limit is 1000*60*60*24*3 = 259,200,000 ms. abs() also triggers the check when the
        // clock has moved back more than three days.
        val aLong = CommonUtils.getLong("last_req_privacy_policy")
        if (abs(System.currentTimeMillis() - aLong) > 1000 * 60 * 60 * 24 * 3L) {
            // Saved before the request, so a failed request is not retried for another three days.
            CommonUtils.putValue("last_req_privacy_policy", System.currentTimeMillis())
            launchAndCollect(false, {
                val params = linkedMapOf<String, Any>("appId" to "HAYLOU_FUN")
                HomeRepository().isReadingAppDocument(params)
            }) {
                onSuccess = { result ->
                    if (!result.isNullOrEmpty()) {
                        // Missing keys count as not accepted. Example: agreement true and privacy
                        // false opens the page with (false, true). A null or empty result does
                        // nothing, so checkMarketingEmailStatus is not called in that case.
                        val userAgreement = result["appUserAgreement"] ?: false
                        val privacy = result["privacyPolicy"] ?: false
                        if (!userAgreement || !privacy) {
                            privacyPolicyLaunch.launch(
                                PrivacyPolicyWebViewActivity.start(this@HomeActivity, !userAgreement, !privacy)
                            )
                        } else {
                            checkMarketingEmailStatus()
                        }
                    }
                }
                onFailed = { code, msg ->
                    LogUtil.f(this@launchAndCollect.logTag, "获取文档onFailed$code $msg")
                    checkMarketingEmailStatus()
                }
                onError = { e ->
                    LogUtil.f(this@launchAndCollect.logTag, "获取文档onFailed\$$e")
                    checkMarketingEmailStatus()
                }
            }
        }else{
            checkMarketingEmailStatus()
        }

    }

    /**
     * Built once on first show: bottom-aligned and full width through configureBottomDialog, with
     * its texts and clicks set up by configureEmailDialog.
     */
    private val showEmailPushSwitchDialog by lazy {
        BaseDialogFragment<CommonDialogTipsTwoButtonBinding>(
            R.layout.common_dialog_tips_two_button,
            false,
            layoutParamsAction =::configureBottomDialog,
            viewCreatedAction = { dialog: DialogFragment ->
                configureEmailDialog(this, dialog)
            })
    }

    private fun updateDeviceInfoList() {
        // The service is looked up on the calling thread and synced on IO; a null service means no
        // sync.
        val ephemerisService = AppRegistry.getServiceByClass(EphemerisManager::class.java)
        lifecycleScope.launch(Dispatchers.IO) {
            ephemerisService?.syncEphemeris()
        }
    }

    /**
     * A Bluetooth state event or a cleared device both just close the retry dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBluetoothStateEvent(event: BluetoothStateEvent){
        deviceRetryViewModel.dismissDialog()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventClearDeviceEvent(event: ClearDeviceEvent){
        deviceRetryViewModel.dismissDialog()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventDeviceRetryPost(event: DeviceRetryConnectEvent) {
        // Acts only on exactly the third retry. The dialog is skipped when a new app version
        // exists, or when 10,000 ms or less have passed since deviceRetryViewModel.retryTimestamp.
        val retryCount = event.retryCount
        if (retryCount ==3) {
            LogExporter.writeLog("event.retryCount show dialog ${updateViewModel.hasNewVersion}", 4)
            if (!updateViewModel.hasNewVersion && abs(System.currentTimeMillis() - deviceRetryViewModel.retryTimestamp) > 10000L) {
                // The first callback stops reconnecting only if the state is still below
                // stateCode4. The second one asks for permission or Bluetooth first if needed,
                // then clears the crash flag and the user-cancel state before resetting Bluetooth.
                deviceRetryViewModel.showConnectErrorHelp(this, { _ ->
                    if (WatchDataHelper.connectStateObserver.latestValueOrZero() < BleStateCodes.stateCode4) {
                        HyApplication.getInstance().watchBleComService?.getmWatchBleControl()?.userCancelReconnect()
                    }
                }, { _ ->
                    val defaultAdapter = BluetoothAdapter.getDefaultAdapter()
                    if (!PermissionHelper.hasBluetoothPermissions(this)) {
                        requestBluetoothPermission()
                        return@showConnectErrorHelp
                    }
                    if (!defaultAdapter.isEnabled) {
                        showBleRequestConnectDialog()
                        return@showConnectErrorHelp
                    }
                    CommonUtils.putValue("bluetooth_privileged_crash", false)
                    HyApplication.getInstance().watchBleComService?.getmWatchBleControl()?.resetUserCancelReconnect()
                    // 蓝牙重置失败时直接重连上次连接的设备
                    if (!defaultAdapter.isEnabled || !resetBle()) {
                        val lastConnectMac = PrefsHelper.getString("last_connect_mac", "")
                        val boundDeviceTable = AppDatabase.getInstance().boundedDeviceDao()
                            .getBoundDeviceByMac1(lastConnectMac!!)
                        // The state is emitted as stateCode3 before connecting, the same order
                        // onBleReady uses.
                        WatchDataHelper.connectStateObserver.launchEmitInt(BleStateCodes.stateCode3)
                        HyApplication.mApp.watchBleComService?.connectDevice(null, boundDeviceTable, "dialogClick")
                    }
                }
                )
            }
        }
    }

    override fun finish() {
        super.finish()
        // Closes the retry dialog on every finish, not only on destroy.
        deviceRetryViewModel.dismissDialog()
    }

    /**
     * Returns null when the watch service has not been started.
     */
    fun getIControl(): BaseWatchBleControl? {
        return if (HyApplication.mApp.watchBleComService != null) {
            HyApplication.mApp.watchBleComService!!.getmWatchBleControl()
        } else null
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles request code 1456: the result data goes to openNotification, and the
        // notification is removed when the channel for the current device address is enabled.
        if (requestCode == 1456) {
            val notificationService: NotificationHandler? =
                AppRegistry.getServiceByClass(NotificationHandler::class.java)
            notificationService?.openNotification(this, data)
            val mac = WatchDataHelper.curDeviceAddressObServer.value
            if (notificationService != null && notificationService.isChannelEnabled(mac)) {
                notificationService.removeNotification(mac)
            }
        }
    }


    /**
     * Returns true, so the back press is always consumed and the exit dialog is shown instead.
     * Home only moves to the launcher and leaves the app running.
     */
    override fun onBackIntercept(): Boolean {
        val exitAppDialog = ExitAppDialog().apply {
            listener = object : ExitAppDialog.ExitListener {
                override fun onExitHome(view: View) {
                    val intent = Intent(Intent.ACTION_MAIN)
                    intent.addCategory(Intent.CATEGORY_HOME)
                    startActivity(intent)
                }

                // Clears watch tasks and cached countries, finishes every activity, and stops both
                // services. stop_sync_flag is set to true here and set back to false in onCreate.
                override fun onExitApp(view: View) {
                    getIControl()?.clearTasks()
                    Country.cache = null
                    //退出app时，关闭所有存在的界面
                    ActivityStack.getInstance().finishAll()
                    stopService(Intent(mContext, WatchComService::class.java))
                    stopService(Intent(mContext, ScheduleService::class.java))
                    CommonUtils.putValue("stop_sync_flag", true)
                    AppUtils.exitApp(mContext)
                }
            }
        }

        exitAppDialog.show(supportFragmentManager)
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Clears any earlier user cancel so the new session may reconnect automatically.
        val control = HyApplication.getInstance().watchBleComService?.getmWatchBleControl()

        control?.resetUserCancelReconnect()

        //注册
        EventBus.getDefault().register(this)
        BluetoothStateManager.getInstance().register(this)

        // Undoes the flag set on exit and starts the watch service before the ephemeris sync asks
        // the registry for its service.
        CommonUtils.putValue("stop_sync_flag", false)
        HyApplication.getInstance().startWatchService()
        updateDeviceInfoList()

        // Must be read before handleAdWeb below. The launcher is registered in onCreate, as the
        // result API requires, and before initPrivacyPolicy can use it.
        adWebUrl = intent.getStringExtra("adWebUrl") ?: ""
        privacyPolicyLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // 用户同意协议，继续刚刚的流程
                initMainData()
                checkMarketingEmailStatus()
            }
        }
        initPrivacyPolicy()
        handleAdWeb()


    }

    /**
     * Connects only when a bound device exists, permission is granted, and the state is below
     * stateCode3. stateCode3 is emitted first, so a later call that reads stateCode3 or higher
     * does not start a second connect.
     */
    override fun onBleReady() {
        super.onBleReady()
        try {
            val lastConnectMac = PrefsHelper.getString("last_connect_mac", "")
            val boundDeviceTable = AppDatabase.getInstance().boundedDeviceDao()
                .getBoundDeviceByMac1(lastConnectMac!!)
            val value = WatchDataHelper.connectStateObserver.latestValueOrZero()
            if (boundDeviceTable != null && PermissionHelper.hasBluetoothPermissions(this)) {
                if (value < BleStateCodes.stateCode3) {
                    WatchDataHelper.connectStateObserver.launchEmitInt(BleStateCodes.stateCode3)
                    HyApplication.mApp.watchBleComService?.connectDevice(null,boundDeviceTable,"granted permission")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun configureBottomDialog(params: WindowManager.LayoutParams) {
        params.gravity = Gravity.BOTTOM
        params.width = WindowManager.LayoutParams.MATCH_PARENT
    }

    /**
     * Views are used by role, not by name: textContent shows the open label and turns the push on,
     * and textTitle turns it off. Both dismiss the dialog.
     */
    private fun configureEmailDialog(binding: CommonDialogTipsTwoButtonBinding, dialog: DialogFragment) {
        binding.textConfirm.text = getString(R.string.common_haylou_email_push)
        binding.textCancel.text = getString(R.string.common_haylou_email_push_content)
        binding.textContent.apply {
            text = getString(R.string.open)
            setOnClickListener {
                saveEmailPushSwitch(true)
                dialog.dismiss() // 确保对话框被关闭
            }
        }
        binding.textTitle.setOnClickListener {
            saveEmailPushSwitch(false)
            dialog.dismiss() // 确保对话框被关闭
        }
    }

    /**
     * Submits the choice on Dispatchers.IO.
     */
    private fun saveEmailPushSwitch( j: Boolean) {
        lifecycleScope.launch(Dispatchers.IO) {
            privacyPolicyViewModel.submitMarketingEmailStatus( j)
        }
    }


    override fun onMarginNavigationBarHeight(margin: Int) {
        val params = binding.bgView.layoutParams
        // Height is 60 dp in pixels plus the navigation bar margin; for example, at density 3 with
        // a 48 px margin it is 180 + 48 = 228 px.
        params.height = 60.dpIntToPx().toInt() + margin
        binding.bgView.layoutParams = params
    }

    override fun onBluetoothStateChange(bluetoothOn: Boolean) {
        if (!bluetoothOn){
            // Example: an off event 3 s after resetBle gives 3000 ≤ 20000, so enabling is
            // requested and the timestamp reset. A later off event compares against 0 and is
            // ignored.
            if (abs(System.currentTimeMillis() - disableBleTime)<=20*1000L){
                bleRequestEnable()
                disableBleTime = 0
            }

        }
    }

}
