/*
 * Drives the settings screen for one bound watch. It reads the BoundedDeviceTable from the launch
 * intent. It copies connection, battery, power-save and watch-face state from WatchDataHelper
 * flows and view-model LiveData onto the layout, and sends taps on to settings fragments,
 * activities or view-model calls. Most taps first pass the companion checkBleReady gate, which
 * only lets them through in debug builds or once the connection state is above the syncing range.
 * updateBleState is the shared place where connection changes end up. OTA results go through one
 * tracked dialog, and a null OTA result or the dialog's cancel action posts OTA_COMPLETE, which
 * starts language processing. Bus and Bluetooth listeners registered in onCreate are removed in
 * onDestroy.
 */
package com.caldatro.module_device.setting.activity

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brarivia.protocol.util.receiver.BluetoothReceiver.OnBtStateChangeListener as BluetoothStateListener
import com.caldatro.lib_common.bt.BluetoothStateManager

import by.kirich1409.viewbindingdelegate.viewBinding

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.drakeet.multitype.MultiTypeAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.caldatro.AppDatabase
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.event.DeviceRetryConnectEvent
import com.caldatro.haylou.ext.isWatchConnectionReady as isConnected
import com.caldatro.haylou.manager.DeviceModelHelper
import com.caldatro.haylou.service.AppCompanionManage
import com.caldatro.haylou.service.watch.BleStateCodes
import com.caldatro.haylou.ui.TestBleEventActivity
import com.caldatro.haylou.ui.bg.BgSettingActivity
import com.caldatro.haylou.ui.bg.BgSettingListActivity
import com.caldatro.haylou.ui.bg.setting.BgPermissionFactory
import com.caldatro.haylou.ui.device.card.activity.CardActivity
import com.caldatro.haylou.utils.PermissionHelper
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.getFirmwareModel
import com.caldatro.lib_common.base.BleStateActivity
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.device.DeviceRetryViewModel
import com.caldatro.lib_common.event.BluetoothStateEvent
import com.caldatro.lib_common.ktx.latestValueOrZero
import com.caldatro.lib_common.ktx.hide
import com.caldatro.lib_common.ktx.show
import com.caldatro.lib_common.utils.AppConfig
import com.caldatro.lib_room.table.BoundedDeviceTable
import com.caldatro.module_device.DialDetailFlowHolder
import com.caldatro.module_device.HostActivity
import com.caldatro.module_device.databinding.DeviceConfigBinding
import com.caldatro.module_device.dial.ui.DialActivity
import com.caldatro.module_device.dial.ui.DialDetailsFragment
import com.caldatro.module_device.dial.viewmodel.LikeDialViewModel
import com.caldatro.module_device.dial.viewmodel.MyDialViewModel
import com.caldatro.module_device.entity.DeviceOtaInfo
import com.caldatro.module_device.entity.DialDetail
import com.caldatro.module_device.entity.EnumTool
import com.caldatro.module_device.entity.SyncLangState
import com.caldatro.module_device.entity.ToolItem
import com.caldatro.module_device.setting.aitools.DeviceAiToolsActivity
import com.caldatro.module_device.setting.fragment.AboutDeviceFragment
import com.caldatro.module_device.setting.fragment.BtCallFragment
import com.caldatro.module_device.setting.fragment.DeviceLabFragment
import com.caldatro.module_device.setting.fragment.DeviceSettingFragment
import com.caldatro.module_device.setting.fragment.DoNotDisturbFragment
import com.caldatro.module_device.setting.fragment.IncomingCallFragment
import com.caldatro.module_device.setting.fragment.LongSitRemindFragment
import com.caldatro.module_device.setting.fragment.MsgNotifyFragment
import com.caldatro.module_device.setting.fragment.SynWeatherFragment
import com.caldatro.module_device.setting.item.ToolItemViewDelegate
import com.caldatro.module_device.setting.viewmodel.DeviceConfigViewModel
import com.caldatro.module_device.setting.viewmodel.LanguageViewModel
import com.caldatro.module_device.util.ext.putValue
import com.caldatro.module_device.util.DeviceBatteryHelper.syncDeviceBattery as syncDeviceInfo
import com.caldatro.ota.OtaManager
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ext.showToast
import com.brarivia.lib_base.ext.showToastWithDuration
import com.brarivia.lib_base.ui.dialog.LoadingDialog
import com.brarivia.protocol.config.WatchConfig

import app.device.dial.DialItem2Delegate

import java.util.Locale

import kotlin.math.abs

import kotlinx.coroutines.launch

import logging.Logger

import okhttp3.internal.toHexString

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import com.caldatro.module_device.util.ext.mmkv

import app.device.AppRegistry
import app.device.NotificationHandler

import intents.IntentProvider as HealthRouteProvider
import intents.SessionIntentProvider as SportRouteProvider

import app.ble.train.WatchUiUtils

/**
 * Extends BleStateActivity, which supplies the inherited helpers called below such as isBleEnable,
 * bleRequestEnable and requestBluetoothPermission. It also implements the Bluetooth on/off
 * listener so that an adapter restart started by _resetBle can be finished.
 */
class DeviceConfigActivity : BleStateActivity(R.layout.device_config),
    BluetoothStateListener {

    /**
     * View binding for R.layout.device_config. Every UI update in this class goes through it.
     */
    val mBinder: DeviceConfigBinding by viewBinding(DeviceConfigBinding::bind)

    private val mViewModel: DeviceConfigViewModel by viewModels()

    /**
     * Backing list for the dial adapter. Only the dialDetails observer replaces its contents, and
     * setDeviceIcon searches it for the dial image to show.
     */
    private val mDialList = mutableListOf<DialDetail>()

    /**
     * Adapter for the horizontal dial strip. initMoreTools builds a separate local adapter for the
     * tool grid instead of reusing this one.
     */
    val mAdapter: MultiTypeAdapter = MultiTypeAdapter()

    private val mDeviceRetryViewModel: DeviceRetryViewModel by viewModels()
    /**
     * Set in initData from the intent extra. The click handlers, the DFU observer and the dialogs
     * read it, so they must not run before initData.
     */
    private lateinit var boundedDevice: BoundedDeviceTable

    /**
     * Views that updateBleState sets to half alpha when the state is below STATE_CONNECTED and
     * back to full alpha at or above it. It is filled once in initData and cleared in onDestroy.
     */
    private var mInvalidViewList: MutableList<View> = ArrayList()

    /**
     * Views set to half alpha while connected in power-save mode and to full alpha when connected
     * without power save.
     */
    private var mPowerSaveInvalidViewList: MutableList<View> = ArrayList()

    /**
     * The one OTA dialog being tracked. showOtaUpdateDialog will not open a second one while this
     * is showing. It is dismissed on disconnect, when Bluetooth is turned off, and in onResume.
     */
    var mOtaUpdateDialog: CommonDialog? = null
    /**
     * Captured in initAction and passed as a Parcelable to DeviceSettingFragment when the
     * device-setting row is tapped.
     */
    private var mWatchConfig: WatchConfig? = null

    /**
     * Order matters here. initObserve attaches the LiveData observers. initData loads
     * boundedDevice and fills mInvalidViewList before the first updateBleState. initAction stores
     * mWatchConfig, which initEvent's device-setting click later reads.
     */
    override fun init() {
        super.init()

        initObserve()
        initData()
        initDialCenter()
        initAction()
        initMoreTools()
        initEvent()
        openCompanionMange()
    }

    /**
     * Asks the watch for its firmware version only when the current state is exactly
     * STATE_BIND_SUCCESS. It registers with EventBus and BluetoothStateManager, and onDestroy
     * undoes both. It initialises OtaManager with this activity and the app's OTA logger.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!WatchDataHelper.hasInitSuccess) {
            if (WatchDataHelper.hasInitSuccess.not()) {
                WatchDataHelper.hasInitSuccess = true
            }
        }
        // latestValueOrZero reads the current state without waiting. The version request runs in a
        // lifecycle coroutine, so it is cancelled with the activity.
        if (WatchDataHelper.connectStateObserver.latestValueOrZero() == BleStateCodes.STATE_BIND_SUCCESS) {
            lifecycleScope.launch {
                HyApplication.mApp.watchBleComService?.getControlHelper()?.getDeviceVer()
            }
        }
        // 注册eventbus
        EventBus.getDefault().register(this)
        BluetoothStateManager.getInstance().register(this)

        // 确保OTA服务初始化
        OtaManager.getInstance().init(this, HyApplication.getInstance().otaIOtaLogger, AppConfig.debugFlag)

    }

    /**
     * The launch intent must carry a BoundedDeviceTable under "BoundedDevice"; if the extra is
     * missing, the non-null cast throws. The method starts the lifecycle-bound collectors for
     * battery, watch info, power save, connection state and the dial flow, then draws the initial
     * state.
     */
    private fun initData() {
        boundedDevice = intent.getSerializableExtra("BoundedDevice") as BoundedDeviceTable

        mViewModel.readSwitch()

        mBinder.includeTitle.titleBar.setTitle(boundedDevice.name)

        // When the caller sets jumpPermissionGuide, the background-permission guide opens on top
        // of this screen right away.
        if (intent.getBooleanExtra("jumpPermissionGuide", false)) {
            BgSettingListActivity.start(this)
        }
        // Each battery value is written as a percentage label, so 85 becomes "85%". The safe cast
        // skips the update when batteryView is not a TextView.
        lifecycleScope.launchWhenCreated {
            WatchDataHelper.batteryValueObserver.collect { battery ->
                (mBinder.settingConnectState.batteryView as? TextView)?.text = "$battery%"
            }
        }

        // Calls setDeviceIcon with its default argument on every watch-info change.
        lifecycleScope.launchWhenCreated {
            WatchDataHelper.watchInfoChange.collect { setDeviceIcon() }
        }

        mViewModel.initBleStateObserver()
        mViewModel.syncBattery()
        syncDeviceInfo()
        //这里体现出了瞬时性，从根本来讲是不准确的。
        if (isConnected() && TextUtils.isEmpty(WatchDataHelper.getWatchData().watchFwInfo.fwVersion)) {
            // The version is requested again only when the watch counts as connected and the
            // cached firmware version string is empty.
            Logger.dMata("版本号为空，发送指令读取", 4)
            HyApplication.mApp.watchBleComService?.getControlHelper()?.getDeviceVer()
        }

        // This value is read before the view list is filled, and it is applied only after the list
        // is complete, so the first updateBleState dims the right views.
        val curConnectState: Int = WatchDataHelper.connectStateObserver.latestValueOrZero()
        mInvalidViewList.add(mBinder.settingConnectState.tvBleState)
        mInvalidViewList.add(mBinder.includeDialCenter.root)
        mInvalidViewList.add(mBinder.settingCard.healthMonitorView)
        mInvalidViewList.add(mBinder.settingCard.cardView)
        mInvalidViewList.add(mBinder.settingCard.msgNotifyView)
        mInvalidViewList.add(mBinder.settingCard.cslAddSportType)
        mInvalidViewList.add(mBinder.includeSettingOther.deviceLab)
        mInvalidViewList.add(mBinder.settingCard.clCustomKey)
        mInvalidViewList.add(mBinder.settingCard.clAiTools)
        mInvalidViewList.add(mBinder.includeMoreTools.root)
        mInvalidViewList.add(mBinder.noReceiveMsgText)
        mInvalidViewList.add(mBinder.includeSettingOther.deviceSetting)
        mInvalidViewList.add(mBinder.includeSettingOther.factoryReset)
        mInvalidViewList.add(mBinder.includeSettingOther.firmwareUpgrade)
        mInvalidViewList.add(mBinder.includeSettingOther.deviceSportHrSetting)
        updateBleState(curConnectState)

        // A power-save change does not come with a connection state, so the latest connection
        // state is reapplied. That lets updateBleState choose between the power-save and normal
        // layouts.
        lifecycleScope.launchWhenCreated {
            WatchDataHelper.powerSaveModeObserver.collect {
                updateBleState(WatchDataHelper.connectStateObserver.latestValueOrZero())
            }
        }

        // From here on, every connection-state emission goes through updateBleState.
        lifecycleScope.launchWhenCreated {
            WatchDataHelper.connectStateObserver.collect { updateBleState(it) }
        }

        // Redraws the dial strip whenever the shared dial detail flow emits. The list contents
        // themselves come from dialDetails.
        lifecycleScope.launchWhenCreated {
            DialDetailFlowHolder.dialDetailFlow.collect { mAdapter.notifyDataSetChanged() }
        }
    }

    /**
     * Registers a DialItem2Delegate for DialDetail rows. A tap opens the dial details page through
     * launchHostActivity and logs the item and its position.
     */
    private fun initDialCenter() {
        mAdapter.register(
            DialDetail::class.java,
            DialItem2Delegate().apply {
                dialClickListener = { item, position ->
                    launchHostActivity(item)
                    LogUtils.e(item, position)
                }
            })
        // The adapter holds mDialList itself, so the dialDetails observer only has to change that
        // list and call notifyDataSetChanged.
        mAdapter.items = mDialList
        mBinder.includeDialCenter.dialRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBinder.includeDialCenter.dialRecyclerView.adapter = mAdapter

    }

    /**
     * Shows or hides each feature row from the WatchConfig capability flags of the current watch,
     * and wires the lab and sport heart-rate rows behind checkBleReady.
     */
    private fun initAction() {
        mBinder.settingConnectState.tvPowerSave.setOnClickListener { }

        val watchConfig = WatchDataHelper.getWatchData().watchConfig
        mWatchConfig = watchConfig

        mBinder.settingCard.cardView.visibility = if (watchConfig.isSupportNfc) View.VISIBLE else View.GONE
        mBinder.includeDialCenter.rootLayout.visibility = if (watchConfig.isSupportOnlinePlate) View.VISIBLE else View.GONE
        mBinder.includeSettingOther.deviceSetting.visibility =
            if (isNeedShowDeviceSetting(watchConfig)) View.VISIBLE else View.GONE
        mBinder.includeSettingOther.deviceLab.visibility = if (watchConfig.isSupportRemoteCamera) View.VISIBLE else View.GONE

        // Overrides the remote-camera flag: any watch in the S001 group shows the lab row, except
        // the single model excluded by name.
        if (DeviceModelHelper.isS001Group() && "S001P" != DeviceModelHelper.getCurrentDeviceModel()) {
            mBinder.includeSettingOther.deviceLab.visibility = View.VISIBLE
        }
        mBinder.settingCard.cslAddSportType.visibility = if (watchConfig.isSupportSportAddType) View.VISIBLE else View.GONE

        mBinder.includeSettingOther.deviceSportHrSetting.visibility = if (watchConfig.isSupportSportHeartWarning) View.VISIBLE else View.GONE

        mBinder.settingCard.clCustomKey.visibility = if (watchConfig.isSupportCustomKey) View.VISIBLE else View.GONE
        mBinder.settingCard.clAiTools.visibility = if (watchConfig.isSupportAiDial) View.VISIBLE else View.GONE
        mBinder.settingCard.clAiHealth.visibility = if (watchConfig.isSupportAiDial) View.VISIBLE else View.GONE


        mBinder.includeSettingOther.deviceLab.setOnClickListener {
            if (!checkBleReady()) return@setOnClickListener
            HostActivity.start(this, DeviceLabFragment::class.java.canonicalName, getString(R.string.device_lab))
        }
        mBinder.includeSettingOther.deviceSportHrSetting.setOnClickListener {
            if (!checkBleReady()) return@setOnClickListener
            startActivity(Intent(this, SportHrMonitorActivity::class.java))
        }
    }

    /**
     * The settings row is shown when the watch supports menu settings, when any of the brightness,
     * time-format or raise-wrist menus is not hidden, or when language setting is supported. It is
     * hidden only if all five conditions fail.
     */
    private fun isNeedShowDeviceSetting(watchConfig: WatchConfig): Boolean {
        return watchConfig.isSupportWatchMenuSetting ||
                !watchConfig.isHiddenBrightMenu || !watchConfig.isHiddenTimeFormatMenu || !watchConfig.isHiddenRaiseUpMenu || WatchDataHelper.isSupportLanguageSetting()
    }

    @SuppressLint("ResourceAsColor")
    private fun initObserve() {

        // Each watch-face id change passes the id as a string to setDeviceIcon, which shows that
        // dial's image as the device picture.
        lifecycleScope.launchWhenCreated {
            WatchDataHelper.currentWatchFaceIdObserver.collect { setDeviceIcon(it.toString()) }
        }


        // OTA_COMPLETE is posted when the OTA check returns nothing and when the update dialog's
        // cancel action runs. Either way it starts language processing.
        LiveEventBus.get<Any>("OTA_COMPLETE")
            .observe(this) { mLanguageViewModel.processLanguage() }

        // A true value opens the OTA screen for this device with its third argument set to true.
        // onResume can replay a stored flag into this LiveData to trigger it.
        mViewModel.notDisturbState.observe(this) { isDfuMode ->
            if (isDfuMode) {
                DeviceOtaActivity.start(this, boundedDevice.address, true, null, CommonUtil.getWatchModel(), null)
            }
        }
        // Results are ignored while power-save mode is 1. A non-null info opens the update dialog,
        // and it is forced only when isForce is the string "1".
        mViewModel.otaInfo.observe(this) { info ->
            if (WatchDataHelper.powerSaveModeObserver.latestValueOrZero() == 1) {
                return@observe
            }
            if (info != null) {
                showOtaUpdateDialog(info, info.isForce == "1")
            } else {
                LiveEventBus.get<Any>("OTA_COMPLETE").post("")
            }
        }
        // Shows a loading dialog when a language sync starts and closes it on success or failure.
        // Any other state leaves it unchanged.
        mLanguageViewModel.syncState.observe(this) { state ->
            when (state) {
                SyncLangState.START -> showLoading(getString(R.string.device_watch_language))
                SyncLangState.FAILURE, SyncLangState.SUCCESS -> dismissLoading()
                else -> {}
            }
        }

        // A null or empty list hides the dial strip. A null list becomes an empty one so that
        // mDialList is always cleared before the refill.
        mViewModel.dialDetails.observe(this) { list ->
            mBinder.includeDialCenter.dialRecyclerView.visibility = if (list.isNullOrEmpty()) View.GONE else View.VISIBLE
            val dialList = list ?: ArrayList()
            mDialList.clear()
            mDialList.addAll(dialList)
            mAdapter.notifyDataSetChanged()
        }
        // The "allDial" bus value is only a fallback. It seeds dialDetails only while that
        // LiveData has no value, so it never replaces a list that has already been loaded.
        LiveEventBus.get<List<DialDetail>>("allDial")
            .observe(this) { dialList ->
                if (mViewModel.dialDetails.value == null) {
                    mViewModel.dialDetails.value = dialList
                }
            }


        // Redraws the connection header. The raw state picks battery, power-save or reconnect
        // controls, and the service's UI state picks the label and the disconnect icon. The
        // non-null assertion means a null emission throws.
        mViewModel.connectState.observe(this) {
            val bleState = it!!
            Logger.dMata("bleStateLiveData " + bleState.toHexString(), 3)
            // uiState is null when there is no service. Null counts as "not 3" below, so the
            // loading spinner is shown and the label falls to the else branch.
            val uiState = HyApplication.getInstance().watchBleComService?.convertUiConnectState(bleState)
            // The retry dialog is closed as soon as the GATT connection is reached, even before
            // the full connected state.
            if (bleState >= BleStateCodes.STATE_GATT_CONNECTED) {
                mDeviceRetryViewModel.dismissDialog()
            }
            // At or above STATE_CONNECTED, power-save mode 1 swaps the battery views for the
            // power-save label. Otherwise the battery views are shown. In both cases the connect
            // controls are hidden.
            if (bleState >= BleStateCodes.STATE_CONNECTED) {
                if (WatchDataHelper.powerSaveModeObserver.latestValueOrZero() == 1) {
                    mBinder.settingConnectState.tvBattery.visibility = View.GONE
                    mBinder.settingConnectState.batteryView.visibility = View.GONE
                    mBinder.settingConnectState.tvPowerSave.visibility = View.VISIBLE
                } else {
                    mBinder.settingConnectState.tvPowerSave.visibility = View.GONE
                    mBinder.settingConnectState.tvBattery.visibility = View.VISIBLE
                    mBinder.settingConnectState.batteryView.visibility = View.VISIBLE
                }
                mBinder.settingConnectState.tvDeviceConnectStatus.visibility = View.GONE
                mBinder.settingConnectState.tvDeviceConnect.visibility = View.GONE
                mBinder.settingConnectState.ivDeviceLoading.visibility = View.GONE
            } else {
                mBinder.settingConnectState.tvBattery.visibility = View.GONE
                mBinder.settingConnectState.batteryView.visibility = View.GONE
                mBinder.settingConnectState.tvPowerSave.visibility = View.GONE
                // UI state 3 shows the manual connect button. Any other disconnected UI state
                // shows the status text with the loading spinner instead.
                if (uiState != 3) {
                    mBinder.settingConnectState.tvDeviceConnectStatus.visibility = View.VISIBLE
                    mBinder.settingConnectState.ivDeviceLoading.visibility = View.VISIBLE
                    mBinder.settingConnectState.tvDeviceConnect.visibility = View.GONE
                } else {
                    mBinder.settingConnectState.tvDeviceConnectStatus.visibility = View.GONE
                    mBinder.settingConnectState.ivDeviceLoading.visibility = View.GONE
                    mBinder.settingConnectState.ivDeviceLoading.visibility = View.GONE
                    mBinder.settingConnectState.tvDeviceConnect.visibility = View.VISIBLE
                }
            }
            // Only UI state 1 reads as connected and hides the disconnect icon. Both 3 and every
            // other value show the "off" label with the icon.
            mBinder.settingConnectState.tvBleState.text = when (uiState) {
                3 -> {
                    mBinder.settingConnectState.ivDisconnect.visibility = View.VISIBLE
                    getString(R.string.conn_off)
                }
                1 -> {
                    mBinder.settingConnectState.ivDisconnect.visibility = View.GONE
                    getString(R.string.connected)
                }
                else -> {
                    mBinder.settingConnectState.ivDisconnect.visibility = View.VISIBLE
                    getString(R.string.conn_off)
                }
            }
            // A full disconnect closes any open OTA dialog, because the update can no longer be
            // started.
            if (bleState == BleStateCodes.STATE_DISCONNECTED) {
                mOtaUpdateDialog?.dismiss()
            }
        }

        // True shows the "opened" text in the highlight colour and false shows "closed" in grey,
        // on the message-notify row.
        mViewModel.timeFormatState.observe(this) { isOpen ->
            mBinder.settingCard.tvMgNotifyState.text =
                getString(if (isOpen) R.string.device_opened else R.string.device_closed)
            mBinder.settingCard.tvMgNotifyState.setTextColor(getColor(if (isOpen) R.color.device_color_287eff else R.color.device_color_c0c0c0))
        }

        // Each loadingState emission closes this screen, whatever value it holds.
        mViewModel.loadingState.observe(this) { finish() }
    }

    /**
     * Maps the phone brand to a key for BgPermissionFactory. "Honor" becomes "HUAWEI", "Redmi"
     * becomes "XIAOMI", and "Samsung" stays "SAMSUNG" after uppercasing. The row then shows
     * completed or unfinished depending on whether every manufacturer permission is enabled.
     */
    @SuppressLint("ResourceAsColor")
    private fun handPermissionState() {
        var phoneBrand = Build.BRAND
        phoneBrand = when (phoneBrand.lowercase(Locale.ROOT)) {
            "honor" -> "huawei"
            "redmi" -> "xiaomi"
            else -> phoneBrand
        }
        val permissionEnable = BgPermissionFactory(phoneBrand.uppercase(Locale.ROOT))
            .buildManufacturer(ArrayList()).checkAllPermissionEnable()
        // Errors while updating the status text are swallowed, so the Bluetooth permission request
        // below still runs.
        try {
            mBinder.settingCard.tvBgRunPermissionStatus.text =
                getString(if (permissionEnable) R.string.device_completed else R.string.device_unfinished)
            mBinder.settingCard.tvBgRunPermissionStatus.setTextColor(if (permissionEnable) getColor(R.color.device_color_287eff) else getColor(
                R.color.device_color_c0c0c0
            ))
        } catch (e: Exception) {
        }
        requestBluetoothPermission()
    }

    /**
     * Resolved on first use from BluetoothManager. The connect button checks it before trying to
     * connect.
     */
    private val mBluetoothAdapter: BluetoothAdapter by lazy {
        (getSystemService(BLUETOOTH_SERVICE) as BluetoothManager).adapter
    }

    /**
     * Reads the phone's charge level as a percentage. The OTA confirm step compares it with 20.
     */
    private fun getPhoneBatteryValue(): Int {
        return (getSystemService(BATTERY_SERVICE) as BatteryManager)
            .getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
    }

    /**
     * Wires the remaining rows. Most of them call checkBleReady first and return early if it
     * fails. The about, background-permission, AI health and unbind rows skip that check.
     */
    private fun initEvent() {
        // The manual connect checks are done in order: Bluetooth off opens the enable dialog;
        // missing permissions return without a message; DFU mode offers the OTA screen. Only after
        // all three pass does it clear the crash flag, reset the user-cancel flag and connect.
        mBinder.settingConnectState.tvDeviceConnect.setOnClickListener {
            if (!mBluetoothAdapter.isEnabled) {
                showBleRequestConnectDialog()
                return@setOnClickListener
            }
            if (!PermissionHelper.hasBluetoothPermissions(this)) {
                return@setOnClickListener
            }
            val watchBleComService = HyApplication.getInstance().watchBleComService
            if (watchBleComService != null && watchBleComService.isDfuMode()) {
                showOtaFailDialog(boundedDevice.address)
                return@setOnClickListener
            }
            putValue("bluetooth_privileged_crash", false)
            HyApplication.getInstance().watchBleComService?.getmWatchBleControl()?.resetUserCancelReconnect()
            HyApplication.mApp.watchBleComService?.connectDevice(null, boundedDevice, "uiClick")
            // Shows "connecting" right away, without waiting for the service to report the state.
            updateBleState(BleStateCodes.STATE_CONNECTING)
        }
        mBinder.includeSettingOther.deviceSetting.setOnClickListener {
            if (!checkBleReady()) return@setOnClickListener
            val bundle = Bundle()
            bundle.putParcelable("watch_config", mWatchConfig)
            HostActivity.start(
                this,
                DeviceSettingFragment::class.java.canonicalName,
                getString(R.string.device_setting),
                bundle
            )
        }
        mBinder.includeSettingOther.factoryReset.setOnClickListener {
            if (!checkBleReady()) return@setOnClickListener
            showFactoryResetDialog()
        }
        mBinder.includeSettingOther.firmwareUpgrade.setOnClickListener {
            // The debug OTA switch skips both the readiness check and the power-save check before
            // asking for an OTA check.
            if (TestBleEventActivity.isDebugOta()) {
                mViewModel.checkOta(true)
                return@setOnClickListener
            }
            if (!checkBleReady()) return@setOnClickListener
            // OTA checks are refused in power-save mode (value 1), with a long toast.
            if (WatchDataHelper.powerSaveModeObserver.latestValueOrZero() == 1) {
                ToastUtils.showLong(getString(R.string.device_power_dialog_tips))
                return@setOnClickListener
            }
            mViewModel.checkOta(true)
        }
        mBinder.includeSettingOther.aboutDevice.setOnClickListener {
            val bundle = Bundle()
            bundle.putSerializable("BoundedDevice", boundedDevice)
            HostActivity.start(
                this,
                AboutDeviceFragment::class.java.canonicalName,
                getString(R.string.device_about_device),
                bundle
            )
        }

        mBinder.settingCard.healthMonitorView.setOnClickListener {
            if (!checkBleReady()) return@setOnClickListener
            startActivity(Intent(this, HealthMonitorActivity::class.java))
        }
        mBinder.settingCard.cardView.setOnClickListener {
            if (!checkBleReady()) return@setOnClickListener
            CardActivity.start(this)
        }
        mBinder.settingCard.bgRunPermissionView.setOnClickListener { BgSettingActivity.startWithoutDevice(this) }
        mBinder.settingCard.msgNotifyView.setOnClickListener {
            if (!checkBleReady()) return@setOnClickListener
            HostActivity.start(this, MsgNotifyFragment::class.java.canonicalName, getString(R.string.device_msg_notify))
        }
        mBinder.settingCard.cslAddSportType.setOnClickListener {
            if (!checkBleReady()) return@setOnClickListener
            val routeProvider = AppRegistry.getRouterByClass(SportRouteProvider::class.java)
            AppRegistry.navigate(routeProvider?.buildSummaryIntent(), this)
        }
        mBinder.settingCard.clCustomKey.setOnClickListener {
            if (!checkBleReady()) return@setOnClickListener
            startActivity(Intent(this, AddCustomKeyActivity::class.java))
        }
        mBinder.settingCard.clAiTools.setOnClickListener {
            if (!checkBleReady()) return@setOnClickListener
            startActivity(Intent(this, DeviceAiToolsActivity::class.java))
        }
        mBinder.settingCard.clAiHealth.setOnClickListener {
            val routeProvider = AppRegistry.getRouterByClass(HealthRouteProvider::class.java)
            AppRegistry.navigate(routeProvider?.buildHelpIntent(), this)
        }

        mBinder.includeDialCenter.dialCenterLabel.setOnClickListener {
            if (!checkBleReady()) return@setOnClickListener
            if (WatchDataHelper.powerSaveModeObserver.latestValueOrZero() == 1) {
                ToastUtils.showLong(getString(R.string.device_power_dialog_tips))
                return@setOnClickListener
            }
            startActivity(Intent(this, DialActivity::class.java))
        }

        // For the model named here, unbinding is blocked while data is syncing. All other models,
        // and all other states, go on to the confirm dialog.
        mBinder.unBindText.setOnClickListener {
            if (TextUtils.equals(CommonUtil.getWatchModel(), "LS24")
                && WatchDataHelper.connectStateObserver.latestValueOrZero() == BleStateCodes.STATE_SYNCING_DATA
            ) {
                ToastUtils.showShort(getString(R.string.sport_state_sync_data))
                return@setOnClickListener
            }
            showUnBindDialog()
        }
        mBinder.noReceiveMsgText.setOnClickListener {
            if (!checkBleReady()) return@setOnClickListener
            startActivity(Intent(this, DeviceCantReceiveMsgActivity::class.java))
        }

    }

    val mMyDialViewModel: MyDialViewModel by viewModels()

    private val mLanguageViewModel: LanguageViewModel by viewModels()

    /**
     * Set to the time of the last _resetBle call and reset to 0 once Bluetooth has been turned
     * back on. onBluetoothStateChange compares against it.
     */
    private var disableBleTime = 0L
    val mLikeViewModel: LikeDialViewModel by viewModels()

    /**
     * For request code 1456, passes the result data to the NotificationHandler service. If that
     * service reports the channel enabled for the current device address, it then removes that
     * address's notification.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1456) {

            val muService = AppRegistry.getServiceByClass(NotificationHandler::class.java)
            muService?.openNotification(this, data)

            val curAddress = WatchDataHelper.curDeviceAddressObServer.value
            if (muService?.isChannelEnabled(curAddress) == true) {
                muService.removeNotification(curAddress)
            }
        }
    }

    /**
     * Starts companion association only when all of these hold: GATT is connected or better,
     * Bluetooth permissions are granted, and the current address is not yet associated.
     */
    private fun openCompanionMange() {
        if (WatchDataHelper.connectStateObserver.latestValueOrZero() >= BleStateCodes.STATE_GATT_CONNECTED && PermissionHelper.hasBluetoothPermissions(this) && !AppCompanionManage.isAssociated(
                WatchDataHelper.curDeviceAddressObServer.value
            )
        ) {
            val notifyService =
                AppRegistry.getServiceByClass(NotificationHandler::class.java)

            lifecycleScope.launch {
                // Runs only when isChannelEnabled returns false. A missing service gives null,
                // which is not equal to false, so nothing happens.
                if (notifyService?.isChannelEnabled(WatchDataHelper.curDeviceAddressObServer.value) == false) {
                    CompanionAssociationCoroutine(notifyService, this@DeviceConfigActivity)()
                }
            }
        }
    }

    /**
     * Builds the more-tools grid from the watch config's tool items, four columns wide, in a local
     * adapter whose taps go to toolItemClick.
     */
    private fun initMoreTools() {
        val toolList: MutableList<ToolItem> =
            WatchUiUtils.buildToolItems(WatchDataHelper.getWatchData().watchConfig)

        val mAdapter = MultiTypeAdapter()
        mAdapter.register(
            ToolItem::class.java,
            ToolItemViewDelegate().apply {
                onItemSelected = { id -> toolItemClick(id) }
            })
        mAdapter.items = toolList
        with(mBinder.includeMoreTools.recyclerView) {
            adapter = mAdapter
            layoutManager = GridLayoutManager(this@DeviceConfigActivity, 4, RecyclerView.VERTICAL, false)
        }
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Opens HostActivity with DialDetailsFragment as the fragment path and passes the tapped
     * DialDetail inside the "args" bundle.
     */
    private fun launchHostActivity(item: DialDetail) {
        val intent = Intent(this, HostActivity::class.java)
        intent.putExtra("fragment_path", DialDetailsFragment::class.java.canonicalName)
        val bundle = Bundle()
        bundle.putSerializable("DialDetail", item)
        intent.putExtra("args", bundle)
        startActivity(intent)
    }

    /**
     * When Bluetooth turns off, the OTA dialog is closed. Errors from dismiss are printed instead
     * of being thrown.
     */
    override fun bleStateChange(isOpen: Boolean) {
        if (!isOpen) {
            try {
                mOtaUpdateDialog?.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    /**
     * Each time the screen resumes, it refreshes device and permission state, replays the stored
     * DFU flag for watches that use it, closes the retry dialog when auto-connect is off, syncs
     * the NFC red dot, and closes any OTA dialog.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.refreshDeviceState()
        //检测授权权限状态
        handPermissionState()
        if (isBleEnable()) {
            // For Lordanix devices the stored DFU flag is replayed into notDisturbState, whose
            // observer opens the OTA screen when it is true.
            if (CommonUtil.getLs11Watch()) {
                // Writes the stored flag into notDisturbState. Its observer in initObserve opens
                // the OTA screen when the value is true.
                mViewModel.notDisturbState.value = mmkv.decodeBool("lordanix_duf_mode", false)
            }
        }
        HyApplication.getInstance().watchBleComService?.let {
            it.getmWatchBleControl()?.let { control ->
                if (!control.isAutoConnect()) {
                    mDeviceRetryViewModel.dismissDialog()
                }
            }
        }

        // The red dot on the card row follows WatchDataHelper.isNotifyNfcInfo for the current
        // firmware model.
        val nfcHawkValue = getFirmwareModel()
        if (!WatchDataHelper.isNotifyNfcInfo(nfcHawkValue)) {
            mBinder.settingCard.tvRedPoint.hide()
        }else {
            mBinder.settingCard.tvRedPoint.show()
        }
        try {
            mOtaUpdateDialog?.dismiss()
        } catch (e: Throwable) {
            e.printStackTrace()
        }

    }

    /**
     * Clears both view lists and removes the two listeners that onCreate registered.
     */
    override fun onDestroy() {
        super.onDestroy()
        mInvalidViewList.clear()
        mPowerSaveInvalidViewList.clear()
        EventBus.getDefault().unregister(this)
        BluetoothStateManager.getInstance().unregister(this)
    }

    /**
     * Turns Bluetooth back on only when it reports off within 20 seconds of _resetBle. For
     * example, an off event 3000 ms after the disable is within 20000, so bleRequestEnable runs
     * and the timestamp goes back to 0. When the timestamp is 0, the gap is far larger than 20 s,
     * so nothing happens.
     */
    override fun onBluetoothStateChange(isOn: Boolean) {
        if (!isOn &&
            abs(System.currentTimeMillis() - disableBleTime) <= 20 * 1000
        ) {
            bleRequestEnable()
            disableBleTime = 0
        }
    }

    /**
     * Shared sink for connection states from the flow collector, the power-save collector and the
     * connect button. It sets view alpha and the power-save or battery header, then picks a status
     * label.
     */
    fun updateBleState(bleState: Int) {
        if (bleState >= BleStateCodes.STATE_CONNECTED) {
            for (mViewInvalid in mInvalidViewList) {
                mViewInvalid.alpha = 1F
            }
            // Power-save mode 1 hides the battery and the state label and shows the low-battery
            // and power-save views. Any other value restores the normal header.
            if (WatchDataHelper.powerSaveModeObserver.latestValueOrZero() == 1) {
                for (view in mPowerSaveInvalidViewList) {
                    view.alpha = 0.5f
                }
                mBinder.settingConnectState.tvPowerSave.visibility = View.VISIBLE
                mBinder.settingConnectState.tvBattery.visibility = View.GONE
                mBinder.settingConnectState.batteryView.visibility = View.GONE
                mBinder.settingConnectState.llLowBattery.visibility = View.VISIBLE
                mBinder.settingConnectState.tvBleState.visibility = View.GONE
            } else {
                mBinder.settingConnectState.llLowBattery.visibility = View.GONE
                mBinder.settingConnectState.tvBleState.visibility = View.VISIBLE
                for (mViewInvalid in mPowerSaveInvalidViewList) {
                    mViewInvalid.alpha = 1F
                }
                mBinder.settingConnectState.tvBattery.visibility = View.VISIBLE
                mBinder.settingConnectState.batteryView.visibility = View.VISIBLE
                mBinder.settingConnectState.tvPowerSave.visibility = View.GONE
            }
            mBinder.settingConnectState.tvDeviceConnectStatus.visibility = View.GONE
            mBinder.settingConnectState.tvDeviceConnect.visibility = View.GONE
            mBinder.settingConnectState.ivDeviceLoading.visibility = View.GONE
        } else {
            // Below STATE_CONNECTED, every gated view is set to half alpha as a hint. The click
            // checks in checkBleReady still decide whether a tap does anything.
            for (mViewInvalid in mInvalidViewList) {
                mViewInvalid.alpha = 0.5F
            }
        }

        // States without a mapping give an empty label. For example, STATE_GATT_CONNECTED gives
        // "", which keeps the previous status text.
        val stateDesc = when (bleState) {
            BleStateCodes.STATE_CONNECTING -> getString(R.string.common_device_bluetooth_connecting)

            BleStateCodes.STATE_VERIFY_CANCEL -> getString(R.string.device_verify_cancel)

            BleStateCodes.STATE_WAIT_CONFIRM -> getString(R.string.device_please_confirm)

            BleStateCodes.STATE_BIND_SUCCESS -> getString(R.string.device_conn_succ)

            BleStateCodes.STATE_INFO_SUCCESS -> getString(R.string.device_conn_succ)

            BleStateCodes.STATE_CONNECTED -> getString(R.string.connected)

            BleStateCodes.STATE_RECONNECTING -> getString(R.string.common_device_bluetooth_connecting)

            BleStateCodes.STATE_VERIFY_SUCCESS -> getString(R.string.device_conn_succ)
            BleStateCodes.STATE_SYNCING_DATA -> getString(R.string.reading_data)
            else -> ""
        }

        // A non-empty label always replaces the status text.
        if (!TextUtils.isEmpty(stateDesc)) {
            mBinder.settingConnectState.tvDeviceConnectStatus.text = stateDesc
        } else if (mBinder.settingConnectState.tvDeviceConnectStatus.text == getString(R.string.connected) && bleState <= BleStateCodes.STATE_GATT_CONNECTED) {
            // A leftover "connected" text is cleared only when the unmapped state is at or below
            // GATT connected, so an old connected label does not stay after the link drops.
            mBinder.settingConnectState.tvDeviceConnectStatus.text = ""
        }
    }

    /**
     * Turns the Bluetooth adapter off and records the time, so that onBluetoothStateChange turns
     * it back on. It returns true if no exception was thrown, even when disable itself returned
     * false.
     */
    @SuppressLint("MissingPermission")
    private fun _resetBle(): Boolean {
        try {
            val mBluetoothManager = getSystemService(BLUETOOTH_SERVICE) as BluetoothManager
            val openResult = mBluetoothManager.adapter.disable()

            disableBleTime = System.currentTimeMillis()
            Log.e("jdoe", "disable 返回值:$openResult")
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    private fun showFactoryResetDialog() {
        val title = getString(R.string.device_factory_reset)
        val content = getString(R.string.device_dialog_msg_reset_clear_data)
        CommonDialog(
            this, title, content, null, null,
            { mViewModel.factoryReset() },
            null, 0, 0, false, true, true, true).show()
    }

    /**
     * Offers the OTA screen for a watch that is in DFU mode. An empty address falls back to the
     * last connected MAC stored under "last_connect_mac".
     */
    private fun showOtaFailDialog(mac: String) {
        val content = getString(R.string.common_ble_dfu_tips)
        val laterText = getString(R.string.common_app_update_later)
        val nowText = getString(R.string.common_app_update_now)
        CommonDialog(
            this, null, content, nowText, laterText,
            {
                var address = mac
                if (TextUtils.isEmpty(address)) {
                    address = mmkv.decodeString("last_connect_mac", "")!!
                }
                DeviceOtaActivity.start(this, address, null)
            },
            null, 0, 0, false, true, true, true).show()
    }

    /**
     * Opens at most one update dialog at a time. The OTA notes become the dialog text, aligned to
     * the start, when present. The confirm step checks the debug switch, the battery levels and
     * power save before it opens the OTA screen.
     */
    private fun showOtaUpdateDialog(otaInfo: DeviceOtaInfo, isForce: Boolean) {
        if (mOtaUpdateDialog?.isShowing == true) {
            return
        }
        val title = getString(
            if (isForce) R.string.device_ota_update_dialog_content1
            else R.string.device_ota_update_dialog_content
        )
        val nowText = getString(R.string.common_app_update_now)
        val otaNote = otaInfo.otaNote
        val content: String?
        val contentGravity: Int
        if (!otaNote.isNullOrEmpty()) {
            content = otaInfo.otaNote ?: ""
            contentGravity = Gravity.START
        } else {
            contentGravity = 0
            content = null
        }
        val laterText = getString(R.string.common_app_update_later)
        val dialog = CommonDialog(
            this, title, content, nowText, laterText,
            onConfirm@{
                if (TestBleEventActivity.isDebugOta()) {
                    DeviceOtaActivity.start(this, boundedDevice.address, otaInfo)
                    mOtaUpdateDialog?.dismiss()
                    return@onConfirm
                }
                // The battery checks are done in order. For example, with the watch at 25% and the
                // phone at 50%: if isLs24Watch is true, the 30% rule stops it; otherwise the phone
                // passes 50 ≥ 20 and the OTA screen opens, unless power save is on.
                val phoneBatteryValue = getPhoneBatteryValue()
                val watchBattery = (WatchDataHelper.batteryValueObserver.value as Number).toInt()
                if (watchBattery < 20) {
                    showToastWithDuration(getString(R.string.device_ota_update_battery_lower_tip), true)
                    return@onConfirm
                }
                if (watchBattery < 30 && CommonUtil.isLs24Watch()) {
                    showToastWithDuration(getString(R.string.common_battery_less30), true)
                    return@onConfirm
                }
                if (phoneBatteryValue < 20) {
                    showToastWithDuration(getString(R.string.device_ota_update_battery_lower_tip_1), true)
                    return@onConfirm
                }
                // In power-save mode the dialog closes with a toast instead of starting the
                // update.
                if (WatchDataHelper.powerSaveModeObserver.latestValueOrZero() == 1) {
                    ToastUtils.showLong(getString(R.string.device_power_dialog_tips))
                    mOtaUpdateDialog?.dismiss()
                } else {
                    DeviceOtaActivity.start(this, boundedDevice.address, otaInfo)
                    mOtaUpdateDialog?.dismiss()
                }
            },
            { LiveEventBus.get<Any>("OTA_COMPLETE").post("") },
            0, contentGravity, isForce, false, !isForce, true)
        mOtaUpdateDialog = dialog
        dialog.show()
    }

    /**
     * The warning text depends on whether the watch is connected right now. Confirming asks the
     * view model to unbind this device in both cases.
     */
    private fun showUnBindDialog() {
        val contentRes = if (isConnected()) R.string.device_continue_unbind_device
        else R.string.device_ble_not_connect_unbind_device
        val title = getString(R.string.device_unbind)
        val content = getString(contentRes)
        CommonDialog(
            this, title, content, null, null,
            { mViewModel.unbindDevice(boundedDevice) },
            null, 0, 0, false, true, true, true).show()
    }

    /**
     * Any Bluetooth state event from EventBus closes the retry dialog, on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBluetoothStateEvent(bluetoothStateEvent: BluetoothStateEvent) {
        mDeviceRetryViewModel.dismissDialog()
    }

    /**
     * Only the third retry event (retryCount exactly 3) opens the connection-help dialog. Other
     * counts are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventDeviceRetryPost(deviceRetryConnectEvent: DeviceRetryConnectEvent) {
        if (deviceRetryConnectEvent.retryCount == 3) {
            // If the state is still below GATT connected, this callback cancels the automatic
            // reconnect.
            mDeviceRetryViewModel.showConnectErrorHelp(this, {
                if (WatchDataHelper.connectStateObserver.latestValueOrZero() < BleStateCodes.STATE_GATT_CONNECTED) {
                    HyApplication.getInstance().watchBleComService?.getmWatchBleControl()?.userCancelReconnect()
                }
            }, {
                // The retry action needs Bluetooth on and permissions granted. It clears the crash
                // flag and the user-cancel flag, then tries an adapter restart through _resetBle.
                val defaultAdapter = BluetoothAdapter.getDefaultAdapter()
                if (defaultAdapter.isEnabled && PermissionHelper.hasBluetoothPermissions(this)) {
                    putValue("bluetooth_privileged_crash", false)
                    HyApplication.getInstance().watchBleComService?.getmWatchBleControl()?.resetUserCancelReconnect()
                    // The adapter was just checked to be on, so _resetBle is always tried here. A
                    // successful restart skips the direct reconnect and leaves
                    // onBluetoothStateChange to turn Bluetooth back on; a failed one reconnects
                    // straight away.
                    if (!defaultAdapter.isEnabled || !_resetBle()) {
                        // Looks up the last connected device by its stored MAC, sets the state to
                        // connecting and connects with the "dialogClick" source.
                        val lastMac = mmkv.decodeString("last_connect_mac", "")
                        val dao = AppDatabase.getInstance().boundedDeviceDao()
                        val lastDevice = dao.getBoundDeviceByMac1(lastMac!!)
                        WatchDataHelper.updateConnectState(BleStateCodes.STATE_CONNECTING)
                        HyApplication.mApp.watchBleComService?.connectDevice(null, lastDevice, "dialogClick")
                    }
                }
            })
        }
    }

    /**
     * Runs in lifecycleScope, so it is cancelled with the activity. If no loaded dial has a
     * matching plateId, for example before dialDetails has filled mDialList, the icon stays as it
     * is.
     */
    fun setDeviceIcon(tDialId: String = "") = lifecycleScope.launch {
        // Shows the picture of the dial in use as the device picture
        val usedDialDetail = mDialList.firstOrNull { it.plateId == tDialId } ?: return@launch
        Glide.with(this@DeviceConfigActivity).load(usedDialDetail.plateImg2).into(mBinder.deviceIcon)
    }

    /**
     * Every tool needs checkBleReady to pass. After that, each EnumTool opens its screen, either a
     * HostActivity fragment or an activity. Find-watch is also blocked in power-save mode.
     */
    fun toolItemClick(enumTool: EnumTool) {
        if (!checkBleReady()) {
            return
        }
        when (enumTool) {
            EnumTool.ALARM_REMINDER -> AlarmListActivity.start(this)
            EnumTool.SYNC_WEATHER -> HostActivity.start(
                this,
                SynWeatherFragment::class.java.canonicalName,
                getString(R.string.device_sync_weather)
            )

            EnumTool.DRINK_WATER_REMINDER -> DrinkReminderListActivity.start(this)

            EnumTool.MEDICATION_REMINDER -> MedicineReminderListActivity.start(this)

            EnumTool.WORLD_CLOCK -> startActivity(
                Intent(
                    this@DeviceConfigActivity,
                    DeviceWorldClockActivity::class.java
                )
            )

            EnumTool.TODO_BUSINESS -> startActivity(
                Intent(
                    this@DeviceConfigActivity,
                    ToDoListActivity::class.java
                )
            )

            EnumTool.FIND_WATCH -> {
                if (WatchDataHelper.powerSaveModeObserver.latestValueOrZero() == 1) {
                    showToastWithDuration(getString(R.string.device_power_dialog_tips), true)
                    return
                }
                // Watches in the LS16 group are found through the view model's findWatch call with
                // an empty callback. Others open FindWatchActivity.
                if (DeviceModelHelper.isLs16Group()) {
                    mViewModel.findWatch(false) { }
                } else {
                    FindWatchActivity.start(this@DeviceConfigActivity)
                }
            }

            EnumTool.DO_NOT_DISTURB_MODE -> HostActivity.start(
                this,
                DoNotDisturbFragment::class.java.canonicalName,
                getString(R.string.device_do_not_disturb_mode)
            )

            EnumTool.BT_CALL -> HostActivity.start(
                this,
                BtCallFragment::class.java.canonicalName,
                getString(R.string.device_incoming_bt_call)
            )

            EnumTool.INCOMING_CALL -> HostActivity.start(
                this,
                IncomingCallFragment::class.java.canonicalName,
                getString(R.string.device_incoming_call)
            )

            EnumTool.LONG_SIT_REMINDER -> HostActivity.start(
                this,
                LongSitRemindFragment::class.java.canonicalName,
                getString(R.string.device_long_sit_reminder)
            )

            EnumTool.QUICK_REPLY -> startActivity(
                Intent(
                    this@DeviceConfigActivity,
                    DeviceQuickReplyActivity::class.java
                )
            )

            // These three tools have no action here: a tap passes the readiness check and then
            // does nothing.
            EnumTool.RAISE_WRIST_SCREEN,
            EnumTool.TIME_SYSTEM,
            EnumTool.BRIGHTNESS -> {}
            EnumTool.SOS -> DeviceSosTelephoneActivity.startMe(this)
            EnumTool.HIGHLAND_CARE -> startActivity(
                Intent(
                    this@DeviceConfigActivity,
                    DeviceHighlandCareActivity::class.java
                )
            )


            EnumTool.ALBUM -> {
                startActivity(Intent(this@DeviceConfigActivity, AddAlbumActivity::class.java))
            }

            EnumTool.ELECTCARD -> startActivity(
                Intent(
                    this@DeviceConfigActivity,
                    AddElectCardActivity::class.java
                )
            )

            EnumTool.MUSIC -> startActivity(
                Intent(
                    this@DeviceConfigActivity,
                    AddMusicActivity::class.java
                )
            )
            EnumTool.ARM_LOCK -> DeviceArmOffLockActivity.start(this)

            EnumTool.CALENDAR -> startActivity(
                Intent(this@DeviceConfigActivity, AddCalendarEventActivity::class.java)
            )
        }
    }

    companion object {
        /**
         * Static gate that the click handlers call. Debug builds always pass. Otherwise a state
         * from STATE_VERIFY_SUCCESS up to STATE_SYNCING_DATA, both included, shows the syncing
         * toast, anything lower shows "not connected", and only states above that range return
         * true.
         */
        fun checkBleReady(): Boolean {
            if (!AppConfig.isDebug){
                val stateInt = WatchDataHelper.connectStateObserver.latestValueOrZero()
                if (stateInt >= BleStateCodes.STATE_VERIFY_SUCCESS && stateInt <= BleStateCodes.STATE_SYNCING_DATA) {
                    showToastWithDuration(HyApplication.mApp.getString(R.string.sport_state_sync_data), true)
                    return false
                }

                if (stateInt < BleStateCodes.STATE_VERIFY_SUCCESS) {
                    showToastWithDuration(HyApplication.mApp.getString(R.string.ble_not_conn), true)
                    return false
                }
            }
            return true
        }
    }

}
