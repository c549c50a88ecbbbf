/*
 * Foreground Android service that holds at most one active watch BLE control object and keeps an
 * ongoing connection notification up to date. On create, on start commands and on a database-init
 * event, it checks that the Room database is ready and the user is logged in. It then looks up the
 * bound device for the last connected MAC saved in prefs and calls connectDevice. connectDevice
 * picks a protocol-specific BaseWatchBleControl by the device's pid, installs a matching
 * IDataHelper into HealthDataFetcher, and registers this service as the control's state and task
 * listener. State callbacks then update WatchDataHelper, the notification text and ChangeListener
 * subscribers, and schedule weather sync once the device is ready. EventBus events for device
 * add/delete and Bluetooth on/off refresh the cached bound device and trigger reconnects, while
 * disconnectDevice and clearDevice release the control and reset the shared health-helper state.
 */
package com.caldatro.haylou.service.watch

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.prisavan.sdk.bluetoothsdk.BluetoothSDK
import com.caldatro.AppDatabase
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.db.HealthDataFetcher
import com.caldatro.haylou.db.datahelper.CrpDataHelper
import com.caldatro.haylou.db.datahelper.DongxinDataHelper
import com.caldatro.haylou.db.datahelper.FcDataHelper
import com.caldatro.haylou.db.datahelper.HaylouWatchDataHelper
import com.caldatro.haylou.db.datahelper.PrisavanDataHelper
import com.caldatro.haylou.db.datahelper.IDataHelper
import com.caldatro.haylou.db.datahelper.NadalDataHelper
import com.caldatro.haylou.db.datahelper.UteDataHelper
import com.caldatro.haylou.event.AddBoundDeviceEvent
import com.caldatro.haylou.event.BaseEvent
import com.caldatro.haylou.event.ClearDeviceEvent
import com.caldatro.haylou.event.DBInitEvent
import com.caldatro.haylou.event.DelDeviceEvent
import com.caldatro.haylou.manager.UserSessionManager
import com.caldatro.haylou.service.AppCompanionManage
import com.caldatro.haylou.service.control.BaseWatchBleControl
import com.caldatro.haylou.service.control.DeviceControlBase
import com.caldatro.haylou.service.watch.crp.CrpWatchConnection
import com.caldatro.haylou.service.watch.crp.CrpWatchControl
import com.caldatro.haylou.service.watch.crp.CrpWatchControlHelper
import com.caldatro.haylou.service.watch.dongxin.DongxinCommandHandler
import com.caldatro.haylou.service.watch.dongxin.DongxinWatchControlHelper
import com.caldatro.haylou.service.watch.dongxin.DongxinWatchBleClient
import com.caldatro.haylou.service.watch.fitcloud.FcOldControlHelper
import com.caldatro.haylou.service.watch.fitcloud.FcWatchControl
import com.caldatro.haylou.service.watch.fitcloud.FcWatchControlHelper
import com.caldatro.haylou.service.watch.haylou.HaylouWatchControl
import com.caldatro.haylou.service.watch.haylou.HaylouWatchFunctions
import com.caldatro.haylou.service.watch.prisavan.FenvaBexHelper
import ai.flash.task.ResultDispatcher
import com.caldatro.haylou.service.watch.prisavan.PrisaVanBleManager
import com.caldatro.haylou.service.watch.prisavan.PrisaVanConnectionStateCallback
import com.caldatro.haylou.service.watch.prisavan.PrisaVanDeviceEventCallback
import com.caldatro.haylou.service.watch.prisavan.PrisaVanLogAdapter
import com.caldatro.haylou.service.watch.prisavan.PrisaVanWatchControl
import com.caldatro.haylou.service.watch.prisavan.PrisaVanWatchControlHelper
import com.caldatro.haylou.service.watch.nadal.NadalBleManager
import com.caldatro.haylou.service.watch.nadal.NadalControlHelper
import com.caldatro.haylou.service.watch.youcy.YoucyWatchCommands
import com.caldatro.haylou.service.watch.youcy.YoucyWatchControl
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.MsgNotifyUtil
import com.caldatro.haylou.utils.ResourceUtils
import com.caldatro.haylou.work.WeatherWorker
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.event.BluetoothStateEvent
import com.caldatro.lib_common.utils.AppConfig
import com.caldatro.lib_room.table.BoundedDeviceTable
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_device.util.MusicController
import com.caldatro.hayloufun.app.AppApplication
import com.lordanix.watchfacesdk.manager.SFWatchfaceFilePushManager
import com.brarivia.hayloufun.R
import com.brarivia.protocol.business.watch.HaylouWatchControlHelper
import com.brarivia.protocol.business.watch.UteWatchControlHelper
import com.brarivia.protocol.business.watch.WatchControlHelper
import bluetooth.BluetoothStateChecker
import app.device.AppRegistry
import app.device.EphemerisManager
import app.events.ChangeListener
import app.events.StateListener
import app.fenvabex.FenvaBex
import app.prefs.PrefsHelper
import rf.LogExporter
import applog.AppLogger
import intents.IntentProvider
import com.brarivia.protocol.base.WatchBleState
import watchface.WatchfacePusher
import com.caldatro.haylou.service.watch.BleStateCodes.stateBound
import com.caldatro.haylou.service.watch.BleStateCodes.stateDeviceReady
import com.caldatro.haylou.service.watch.BleStateCodes.stateVerifyCanceled
import com.caldatro.haylou.service.watch.BleStateCodes.stateCollectorStart
import com.caldatro.haylou.service.watch.BleStateCodes.stateNotConnected
import tasks.TaskStateCallback
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * The active control reports back through the two overridden callbacks, because connectDevice
 * registers this service with setConnectStateChangeListener and setTaskStateChangeCallback before
 * it connects.
 */
class WatchComService : Service(), StateListener, TaskStateCallback {
    private val TAG = "ys_bleWatchComService"
    private val NOTIFICATION_ID = 19
    /**
     * The single active control. It is null until connectDevice builds one, and disconnectDevice,
     * clearDevice and onDestroy release it and set it back to null. While it is non-null,
     * connectDevice hands new devices to it without rebuilding it, whatever their pid.
     */
    var mWatchBleControl: BaseWatchBleControl? = null
    /**
     * Cached bound-device row, filled by BluetoothStateChecker.queryBoundedDevice or from the
     * control's boundedDevice and cleared only by clearDevice. While it is null, buildNotification
     * shows the unbound-device text whatever the connection state.
     */
    private var boundedDbWatch: BoundedDeviceTable? = null
    /**
     * Reads the control's device, not boundedDbWatch, so it is null whenever no control exists
     * even if a device is bound.
     */
    val boundedDevice: BoundedDeviceTable? @JvmName("boundedDevice") get() = getBoundedDevice()
     /**
      * Null until the first buildNotification call. Callers test it to decide between calling
      * startForeground (first notification) and only updating the posted one.
      */
     var builder: NotificationCompat.Builder? = null
    /**
     * Assigned in the same buildNotification call that first creates builder, so the update
     * branch, which runs only once builder is non-null, finds it set.
     */
    lateinit var notificationManager: NotificationManager
    private var preTryAutoConnect:Long=0

    /**
     * Main-looper handler: the delayed start and DB-retry runnables, including their database
     * queries, run on the main thread.
     */
    private val mHander = Handler(Looper.getMainLooper())

    /**
     * Posted 2 s after onCreate. onStartCommand removes it first, so when a start command arrives
     * within those 2 s only onStartCommand's own parse runs.
     */
    private val runnableStart: Runnable = object : Runnable {
        override fun run() {
            try {
                // checkDeviceList returns null only when the query threw. Together with a closed
                // database this is treated as "not ready", and a retry is scheduled in 5 s. This
                // runnable still goes on to the parse call below, unlike onStartCommand, which
                // returns.
                if (checkDeviceList() == null && !AppDatabase.getInstance().isOpen) {
                    LogExporter.writeLog("runnableStart AppDatabase not open  ", Log.INFO)
                    mHander.postDelayed(mDealyCheckDbInit, 5000)
                }
                _onStartCommandParseDevice()
            } catch (e: Exception) {
                e.printStackTrace()
                AppLogger.log("RunnableStart has exception:" + e.message)
            }
        }
    }

    /**
     * Retry target for the 5 s DB-readiness delay. It re-checks once and does not reschedule
     * itself.
     */
    private val mDealyCheckDbInit: Runnable = object : Runnable {
        override fun run() {
            dealyRestartConnectDevice()
        }
    }

    /**
     * Requires a logged-in session, then looks up the bound-device row for the MAC last saved by
     * connectDevice. It connects only when that row exists, user info loads and no watch is
     * connected; every other case just logs the reason.
     */
    private fun _onStartCommandParseDevice() {
        val session = UserSessionManager.getInstance()
        if (!UserSessionManager.isLoggedIn()) {
            AppLogger.log("onStartCommand token invalid")
            return
        }
        var curAddress = ""
        val macLast = PrefsHelper.getString("last_connect_mac", "")
        var boundedDb = AppDatabase.getInstance().boundedDeviceDao().getBoundDeviceByMac1(macLast)
        // The cache is filled only when empty. A failed lookup also clears the DFU-mode pref that
        // isDfuMode reads, so a stale flag cannot keep the notification at "not connected".
        if (boundedDbWatch == null) {
            boundedDbWatch = BluetoothStateChecker.queryBoundedDevice()
            val boundedDevice=boundedDbWatch
            if(boundedDevice!=null) {
                LogExporter.writeLog("get boundedDbWatch:  ${boundedDevice.address}", Log.INFO)
            }else{
                AppLogger.log(" boundedDbWatch not found")
                PrefsHelper.putBoolean("lordanix_duf_mode", false)
            }
        }
        // A successful connect returns early, so the diagnostic log below runs only when no
        // connect was attempted.
        if (boundedDb != null && UserSessionManager.getInstance().loadUserInfo() != null && !isWatchConnected()) {
            connectDevice(null, boundedDb, "onStart")
            return
        }
        val isLogin = UserSessionManager.getInstance().loadUserInfo() != null
        val isBoundedDbNull = boundedDb == null
        if (!isBoundedDbNull) {
            curAddress = boundedDb!!.address
        }
        if (!isWatchConnected()) {
            LogExporter.writeLog(
                "mac: " + macLast + ">" + curAddress + " isLogin:" + isLogin + " device is null?"
                        + isBoundedDbNull, Log.INFO
            )
        }
    }

    /**
     * Returns the full bound-device list, which is empty when there are no rows. It returns null
     * only on an exception, and callers read null plus a closed database as "database not ready".
     */
    private fun checkDeviceList(): MutableList<BoundedDeviceTable>? {
        try {
           return  AppDatabase.getInstance().boundedDeviceDao().getAll().toMutableList()
        } catch (e: Exception) {
            e.printStackTrace()
            LogExporter.writeLog(" getBoundedDevice err :" + e, Log.INFO)
        }
        return null
    }

    fun hasBoundDbWatch(): Boolean {
        return boundedDbWatch != null
    }

    /**
     *  连接已绑定的设备
     */
    fun connectBoundedDevice(tag:String) {
        // Copied to a local so the smart cast holds for the mutable property. Only the cached row
        // is used, never a fresh DB lookup, and the tag is logged only when nothing is cached.
        val boundedDbWatch = boundedDbWatch
        if (boundedDbWatch != null) {
            connectDevice(null, boundedDbWatch, "connectBoundedDevice")
        } else {
            LogExporter.writeLog("connectBoundedDeviceboundedDbWatch is null "+tag, Log.INFO)
        }
    }

    /**
     * If the database is still not ready, it gives up without scheduling another retry.
     * onEventDbInitPost can still run the parse later once a DBInitEvent reports the database
     * open.
     */
    private fun dealyRestartConnectDevice() {
        LogExporter.writeLog("re StartCommand ", Log.INFO)
        if (checkDeviceList() == null && !AppDatabase.getInstance().isOpen) {
            AppLogger.log("onStartCommand db is not Open")
            return
        }
        LogExporter.writeLog("re StartCommand _onStartCommandParseDevice", Log.INFO)
        _onStartCommandParseDevice()
    }

    /**
     * 连接指定设备
     */
    @SuppressLint("MissingPermission")
    fun connectDevice(device: BluetoothDevice?, d: BoundedDeviceTable?, caller: String?) {
        // Either argument may be null but not both. The BluetoothDevice is derived from the row's
        // address when absent, and a row is always required beyond that point.
        var _device = device
        if (d == null && _device == null) {
            return
        }
        // A "bind" caller clears both blocking flags: the privileged-crash flag checked below
        // before building a control, and the DFU-mode flag read by isDfuMode.
        if ("bind" == caller) {
            CommonUtils.putValue("bluetooth_privileged_crash", false)
            PrefsHelper.putBoolean("lordanix_duf_mode", false)
        }
        val curTime = System.currentTimeMillis()
        // BluetoothAdapter.getRemoteDevice throws IllegalArgumentException for a malformed
        // address, so a bad stored address ends this call with an exception.
        if (_device == null) {
            _device = BluetoothAdapter.getDefaultAdapter()
                .getRemoteDevice(d!!.address)
        }
        // Reached with d == null when a BluetoothDevice was passed without a table row. Nothing is
        // connected in that case.
        if (d == null || _device == null) {
            LogExporter.writeLog("connectDevice device is null $caller", Log.INFO)
            return
        }
        LogExporter.writeLog("WatchComService connectDevice " + d.address + " " + caller, Log.INFO)
        // The address is published to observers before any connect attempt, including the reuse
        // path below.
        WatchDataHelper.curDeviceAddressObServer.value = d.address
        // Reuse path: an existing control connects directly. This skips the crash-flag check, pid
        // dispatch, data-helper wiring and listener registration, and it does not update
        // last_connect_mac.
        if (mWatchBleControl != null) {
            mWatchBleControl!!.connectDevice(_device, d)
            saveDeviceInfo(caller)
            return
        }
        // This flag, stored in MMKV, blocks building a new control. It is cleared by a "bind"
        // caller here and by every BluetoothStateEvent.
        val isBluetoothPrivilegedCrash =
            CommonUtils.mmkv.decodeBool("bluetooth_privileged_crash", false)
        if (isBluetoothPrivilegedCrash) {
            LogExporter.writeLog(
                "WatchComService connectDevice isBluetoothPrivilegedCrash is true",
                Log.INFO
            )
            return
        }
        // Dispatch on the row's pid. Any pid not listed falls to the else branch, which builds
        // HaylouWatchControl in both of its branches and differs only in the log. For example, pid
        // 200 logs as unsupported "0xc8", while pid 140 logs as a Haylou build.
        val pid = d.pid
        when (pid) {
            2, 4, 5, 145, 150, 152 -> {
                LogExporter.writeLog(" build YoucyWatchControl", Log.INFO)
                mWatchBleControl = YoucyWatchControl(this, YoucyWatchCommands())
            }
            158 -> {
                mWatchBleControl = FcWatchControl(this, FcOldControlHelper())
            }
            137, 151, 153, 162 -> {
                LogExporter.writeLog(" build PrisaVanWatchControl:$pid", Log.INFO)
                // The PrisaVan manager gets its event and connection callbacks attached here, and
                // the same callback objects are then added as BluetoothSDK listeners below.
                val hbm = PrisaVanBleManager(this,PrisaVanWatchControl())
                val eventCallback = PrisaVanDeviceEventCallback()
                hbm.eventCallback = eventCallback
                val connectionCallback = PrisaVanConnectionStateCallback(hbm)
                hbm.connectionCallback = connectionCallback
                val pusher = WatchfacePusher.INSTANCE
                val app = HyApplication.getInstance()
                // Each pusher initialises SFWatchfaceFilePushManager once per process, guarded by
                // its own initialized flag. Building another PrisaVan control skips the init.
                if (!pusher.initialized) {
                    val pushManager = SFWatchfaceFilePushManager.getInstance()
                    pusher.manager = pushManager
                    pushManager.init(app)
                    pusher.initialized = true
                    // The second pusher below is this same object: its init, the context that the AI dial build reads, is done here.
                    pusher.context = app
                }
                // Each PrisaVan control built here adds its own pair of callbacks to BluetoothSDK.
                BluetoothSDK.addConnectionStateListener(connectionCallback)
                BluetoothSDK.addDeviceEventListener(eventCallback)
                BluetoothSDK.setCommandLogEnable(AppConfig.debugFlag)
                val wfc = WatchfacePusher.INSTANCE
                val app1 = HyApplication.getInstance()
                if (!wfc.initialized) {
                    wfc.initialized = true
                    wfc.context = app1
                    val pushManager = SFWatchfaceFilePushManager.getInstance()
                    wfc.manager = pushManager
                    pushManager.init(app1)
                }
                // The logger and health-analysis callback are reassigned on every PrisaVan build,
                // unlike the listener registration that follows.
                FenvaBex.getInstance().logger = PrisaVanLogAdapter()
                FenvaBex.getInstance().healthAnalysisCallback = FenvaBexHelper.healthListener
                // The AI centre hears the watch's AI requests (health analysis, voice, dials), registered with the SDK once.
                FenvaBex.getInstance().context = app1
                // A null request callback is taken to mean the listeners were never registered, so
                // registerListeners runs only in that case.
                if (FenvaBex.getInstance().generateAiHealthAnalysisRequestCallback == null) FenvaBex.getInstance().registerListeners()
                // Its recorders of the watch's voice (Bluetooth SCO, the recording service), their text handed to it.
                if (FenvaBex.getInstance().voiceToTextHandler == null) {
                    FenvaBex.getInstance().voiceToTextHandler = ResultDispatcher()
                    FenvaBex.getInstance().commandVoiceToTextHandler = ResultDispatcher()
                }
                // FenvaBex holds the message provider only weakly, so it must stay strongly
                // referenced elsewhere to stay alive.
                FenvaBex.getInstance().errorMessageSource = WeakReference(FenvaBexHelper.aiEvent)
                // The device info FenvaBexHelper keeps across connections is handed on when set, never cleared here.
                if (FenvaBexHelper.deviceInfo != null) {
                    FenvaBex.getInstance().deviceInfo = FenvaBexHelper.deviceInfo
                }
                // The manager itself becomes the active control, so later calls go through
                // PrisaVanBleManager.
                mWatchBleControl = hbm
            }
            144, 155, 161, 163, 164, 169, 170, 171, 173 -> {
                LogExporter.writeLog(" build DongxinWatchControl:$pid", Log.INFO)
                mWatchBleControl = DongxinWatchBleClient(this, DongxinCommandHandler())
            }
            165, 166, 167, 168, 174, 175 -> {
                LogExporter.writeLog(" build CrpWatchControl:$pid", Log.INFO)
                mWatchBleControl = CrpWatchConnection(this, CrpWatchControl())
            }
            172, 176 -> {
                mWatchBleControl = NadalBleManager(this, NadalControlHelper())
            }
            else -> {
                if(pid<=153){
                    LogExporter.writeLog(" build HaylouWatchControl:$pid", Log.INFO)
                    mWatchBleControl = HaylouWatchControl(this, HaylouWatchFunctions())
                }else{
                    LogExporter.writeLog(" 不支持的设备: 0x"+Integer.toHexString(pid), Log.INFO)
                    mWatchBleControl = HaylouWatchControl(this, HaylouWatchFunctions())
                }
            }
        }


        val dataHelper = HealthDataFetcher.dataHelper
        // Inside this block the receiver is the new control, so bare calls such as connectDevice,
        // setConnectStateChangeListener and watchControlHelper resolve to the control, not to this
        // service.
        mWatchBleControl?.apply {
            var dataHelper: IDataHelper? = null
            val watchControlHelper = this.watchControlHelper
            val address=d.address
            // The previous helper is unregistered before it is replaced, so only the newest helper
            // stays registered.
            HealthDataFetcher.dataHelper?.unregister()
            // Chooses the data helper by the runtime type of the control helper. An unmatched type
            // leaves it null, and HealthDataFetcher.dataHelper is then set to null.
            when (watchControlHelper) {
                is PrisaVanWatchControlHelper -> {
                    // Most helpers receive the control helper both through the constructor and
                    // through a property; the Crp and Nadal helpers get it only through the
                    // constructor.
                    dataHelper = PrisavanDataHelper(watchControlHelper).apply {
                        this.watchHelper=watchControlHelper
                    }
                }
                is UteWatchControlHelper -> {
                    dataHelper = UteDataHelper(watchControlHelper).apply {
                        this.uteControlHelper=watchControlHelper
                    }
                }
                is HaylouWatchControlHelper -> {
                    dataHelper = HaylouWatchDataHelper(watchControlHelper).apply {
                        this.haylouControlHelper=watchControlHelper
                    }
                }
                is DongxinWatchControlHelper -> {
                    dataHelper = DongxinDataHelper(watchControlHelper).apply {
                        this.dongxinControlHelper=watchControlHelper
                    }
                }
                is FcWatchControlHelper -> {
                    dataHelper = FcDataHelper(watchControlHelper).apply {
                        this.watchControlHelper=watchControlHelper
                    }
                }
                is CrpWatchControlHelper -> {
                    dataHelper = CrpDataHelper(watchControlHelper)
                }
                is com.caldatro.haylou.service.watch.nadal.NadalWatchControlHelper -> {
                    dataHelper = NadalDataHelper(watchControlHelper)
                }
                else -> {

                }
            }
            HealthDataFetcher.dataHelper = dataHelper
            // The helper shares the three flows owned by HealthDataFetcher, so the nulls
            // clearDevice emits reach its subscribers. It is also added as a data receiver on the
            // control's watchControl.
            dataHelper?.apply {
                currentTag=address
                register()
                spo2Flow=HealthDataFetcher.spo2Flow
                heartFlow=HealthDataFetcher.heartFlow
                stressFlow=HealthDataFetcher.stressFlow
                watchControlHelper?.watchControl?.addWatchDataReceiver(this)
            }

            // Listeners are set before connecting so that the first state changes of this
            // connection reach otStateChange and onTaskStateChange.
            setConnectStateChangeListener(this@WatchComService)
            setTaskStateChangeCallback(this@WatchComService)

            // Persisted MAC, later read by _onStartCommandParseDevice, reconnectDevice,
            // otStateChange and buildNotification.
            PrefsHelper.putString("last_connect_mac", _device!!.address)


            // This calls the control's two-argument connectDevice, not this method again.
            connectDevice(_device, d)
            saveDeviceInfo(caller)
        }

    }

    /**
     * Posts saveDeviceConnectTag 1 s later on the main thread. If the EphemerisManager has no
     * version by then, nothing is recorded.
     */
    private fun saveDeviceInfo(caller: String?) {
        Handler(Looper.getMainLooper()).postDelayed({ saveDeviceConnectTag(caller) }, 1000)
    }

    /**
     * 断开连接
     */
    fun disconnectDevice(tag:String) {
        // Releases the control so the next connectDevice builds a fresh one, and resets the data
        // helper's ring and sync state while keeping the helper itself. Three seconds later it
        // reconnects through the cached row, so the disconnect lasts only when boundedDbWatch is
        // null.
        AppLogger.logTag(TAG, "disconnectDevice by $tag")
        mWatchBleControl?.apply {
            release()
            mWatchBleControl = null
        }
        WatchDataHelper.updateConnectState(BleStateCodes.DISCONNECTED)
        val dataHelper=HealthDataFetcher.dataHelper
        dataHelper?.apply {
            ringHelper?.stop()
            ringHelper = null
            cachedStepData = null
            lastSyncTime = 0
        }
        Handler(Looper.getMainLooper()).postDelayed(object : Runnable {
            override fun run() {
                connectBoundedDevice(" disconnectDevice")
            }
        }, 3000)
    }

    override fun onBind(intent: Intent?): IBinder? {
        LogExporter.writeLog("WatchComService----onBind", Log.INFO)
        // Returns a new LocalBinder on each bind. In-process clients cast it to reach this service
        // instance directly.
        return LocalBinder()
    }

    inner class LocalBinder : Binder() {
        val service: WatchComService get() = this@WatchComService
    }

    /**
     * Goes foreground at once with a disconnected notification. Android requires a service started
     * with startForegroundService to call startForeground within a short time limit.
     */
    override fun onCreate() {
        super.onCreate()
        LogExporter.writeLog("WatchComService----onCreate", Log.INFO)
        _startForeground(buildNotification(BleStateCodes.DISCONNECTED))
        // Registration is guarded because EventBus throws when the same subscriber registers
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        AppCompanionManage.registerAclReceiver(this)
        // Publishes this instance on the application object so other components can reach the
        // service.
        HyApplication.mApp.watchBleComService = this
        // While the service keeps the watch, its music keys reach the phone's media sessions.
        MusicController.instance.application = application as? AppApplication
        // MusicController receives connect-state changes until onDestroy removes it.
        WatchDataHelper.addConnectStateListenerList(MusicController.instance)
        // Removing before posting leaves at most one pending start runnable.
        mHander.removeCallbacks(runnableStart)
        mHander.postDelayed(runnableStart, 2000)
    }

    /**
     * Exceptions are swallowed; on newer Android, startForeground can throw, for example when the
     * app is not allowed to start a foreground service from the background.
     */
    private fun _startForeground(notification: Notification) {
        try {
            startForeground(NOTIFICATION_ID, notification)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Cancels both pending runnables before releasing the control, so a queued parse cannot build
     * a new control after destruction. HealthDataFetcher state is left as it is.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        mHander.removeCallbacks(mDealyCheckDbInit)
        mHander.removeCallbacks(runnableStart)
        mWatchBleControl?.apply {
            release()
            mWatchBleControl = null
        }
        WatchDataHelper.removeConnectStateListenerList(MusicController.instance)
        MusicController.instance.releaseMediaController()
        AppLogger.writeTag("ble", "WatchComService----onDestroy")
        // Context.unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so the call is wrapped in a try block.
        try {
            unregisterReceiver(AppCompanionManage.aclReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Delivered on the main thread. It parses only when the database reports open; otherwise it
     * just logs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventDbInitPost(event: DBInitEvent) {
        val isOpen = AppDatabase.getInstance().isOpen
        if (isOpen) {
            _onStartCommandParseDevice()
        }
        LogExporter.writeLog("DBInitEvent WatchComService isOpen" + isOpen + " dbName:" + event.dbName, Log.INFO)
    }

    /**
     * Called by the control with raw task-state codes. WatchDataHelper is updated only while a
     * control exists.
     */
    override fun onTaskStateChange(taskState: Int) {
        AppLogger.logTag(
            "WatchComService",
            "onTaskStateChange is " + Integer.toHexString(taskState)+" "+WatchBleState.fromValue(taskState)
        )
        val helper = watchControlHelper
        if (mWatchBleControl != null) {
            WatchDataHelper.updateConnectState(taskState)
        } else {
            AppLogger.log("WatchControlHelper is null")
        }
        // Weather sync is scheduled at most once per process, on the first device-ready state.
        // WeatherWorker.sInProgress is the process-wide guard.
        if (taskState == stateDeviceReady) {
            // 设备已准备好,启动天气同步定时任务（每3小时）
            LogExporter.writeLog("Enqueue WeatherWorker", Log.INFO)
            val context: Context = applicationContext
            // 检查是否已经启动过天气同步任务
            if (!WeatherWorker.sInProgress) {
                // 尝试在当前上下文中获取 WorkManager 实例
                val wmInstance: WorkManager? = try {
                    // WorkManager.getInstance throws IllegalStateException when WorkManager has
                    // not been initialised, which is the case this fallback handles.
                    WorkManager.getInstance(context)
                } catch (e: Exception) {
                    // 如果没有默认初始化，手动提供默认配置并初始化
                    try {
                        val config = Configuration.Builder().build()
                        WorkManager.initialize(context, config)
                        WorkManager.getInstance(context)
                    } catch (ignored: Exception) {
                        // 如果仍然失败则返回 null
                        null
                    }

                }
                // 约束：仅在已连接网络时执行
                val constraints = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
                val inputData = Data.Builder().putString("KEY_INPUT_DATA", "1").build()
                // 创建每3小时执行一次的周期执行任务
                val repeatRequest = PeriodicWorkRequestBuilder<WeatherWorker>(3, TimeUnit.HOURS)
                    .setConstraints(constraints)
                    .setInputData(inputData)
                    .addTag("TAG_WEATHER_SYNC")
                    .setInitialDelay(3, TimeUnit.HOURS)// 延迟3小时执行
                    .build()
                // 以唯一任务名称提交定期执行的任务，保持仅一个实例
                wmInstance?.enqueueUniquePeriodicWork(
                    "UNIQUE_WEATHER_WORK_NAME",
                    ExistingPeriodicWorkPolicy.KEEP,
                    repeatRequest
                )
                // The guard is set after the enqueue attempt whether or not a WorkManager instance
                // was obtained.
                WeatherWorker.sInProgress = true
                LogExporter.writeLog("WeatherWorker enqueue", Log.INFO)
            }
        }
    }

    /**
     * Raw connection-state callback from the control. It handles the special states first, then
     * refreshes the notification, then notifies ChangeListener subscribers, in that order.
     */
    override fun otStateChange(state: Int, dataStr: String?) {
        hasBleStateChanged=true
        if (state == stateCollectorStart) {
            MsgNotifyUtil.ensureCollectorRunning()
        }

        // Verification cancelled: if no row exists for the last MAC, the device is cleared
        // entirely. Otherwise it disconnects and marks a user cancel, which makes
        // convertUiConnectState report 3 instead of 2.
        if (state == stateVerifyCanceled) {
            val macLast = PrefsHelper.getString("last_connect_mac", "")
            var boundedDb: BoundedDeviceTable? =
                AppDatabase.getInstance().boundedDeviceDao().getBoundDeviceByMac1(macLast)
            if (boundedDb == null) {
                //删除设备，调用disconnect
                clearDevice("connected_verify_cancel")
            } else {
                getmWatchBleControl()?.apply {
                    disConnectDevice()
                    userCancelReconnect()
                }
            }
        } else if (state == stateBound) {
            // The control asserted non-null here is the one that delivered this callback.
            // Reminders stored for the last MAC are deleted on each bound state.
            if (boundedDbWatch == null) {
                boundedDbWatch = mWatchBleControl!!.boundedDevice
            }
            val mac = PrefsHelper.getString("last_connect_mac", "")
            if (!mac.isNullOrBlank()) {
                AppDatabase.getInstance().reminderDao().deleteAll(mac)
            }
        } else if (state <= BleStateCodes.DISCONNECTED&&BluetoothStateChecker.isBluetoothEnabled()) {
            hasBleStateChanged=false
        }
        // A null builder means no notification has been posted yet, so this first one must go
        // through startForeground.
        if (builder == null) {
            _startForeground(buildNotification(state))
        } else {
            buildNotification(state)
        }
        AppLogger.logTag("WatchComService", "state = " + Integer.toHexString(state))

        // Each listener is called with an empty string. Exceptions are caught per listener, so one
        // failure does not stop the rest.
        if (listeners != null && listeners!!.isNotEmpty()) {
            for (l in listeners!!) {
                if (l != null) {
                    try {
                        l.onChange(state, "")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Picks the text from convertUiConnectState first and falls back to the WatchBleState ordinal
     * only for state 1. The first call creates the channel and builder; later calls post an update
     * with the same ID and return a fresh build. For example, with device name "X" and a UI state
     * of 3, the text is "X " followed by the disconnected string.
     */
    fun buildNotification(state: Int): Notification {
        var text = ResourceUtils.getString(R.string.ble_disconntect)
        val bd= getBoundedDevice()
        var namePrex = if(bd!=null){
            "${bd.name} "
        }else{
            ""
        }
        var notiState = convertUiConnectState(state)
        val lastMac = PrefsHelper.getString("last_connect_mac", "")
        // With no saved MAC or no cached bound row, the unbound text wins regardless of the
        // connection state.
        if (TextUtils.isEmpty(lastMac) || boundedDbWatch == null) {
            // 4: 未绑定设备
            notiState = 4
        }
        if (notiState == 4) {
            text = ResourceUtils.getString(R.string.ble_unbound_device)
        } else if (notiState == 2) {
            text = ResourceUtils.getString(R.string.connectting)
        } else if (notiState == 3) {
            text = namePrex + ResourceUtils.getString(R.string.ble_disconntect)
        } else {
            // These cases match the enum's position in WatchBleState, not the raw state value, so
            // reordering that enum changes which text is chosen.
            when (WatchBleState.fromValue(state).ordinal) {
                2->text = namePrex +ResourceUtils.getString(R.string.ble_conn_failed)
                3->text = ResourceUtils.getString(R.string.ble_disconntect)
                4->text = namePrex+ResourceUtils.getString(R.string.connectting)
                6, 7, 16, 19, 20, 23->text = namePrex+ResourceUtils.getString(R.string.connected)
                22->text = namePrex+ResourceUtils.getString(R.string.reading_data)
                else->{
                    // For unmatched ordinals, raw states at or above 278528 show as connected.
                    // Anything else keeps the previous text, or the default disconnected string if
                    // there has been none yet.
                    if (state >= 278528) {
                        text = namePrex+ResourceUtils.getString(R.string.connected)
                    } else if (!TextUtils.isEmpty(mLastNotificationText)) {
                        text = mLastNotificationText!!
                    }
                }
            }
        }
        // Saved as the fallback for the next unmatched state.
        mLastNotificationText = text
        // notify with the same NOTIFICATION_ID replaces the foreground notification in place.
        if (builder != null) {
            builder!!.setContentText(text)
            notificationManager.notify(NOTIFICATION_ID, builder!!.build())
            return builder!!.build()
        }
        notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val id = packageName
        // The channel ID is the package name. Creating a channel whose ID already exists does not
        // add a second one.
        val notificationChannel = NotificationChannel(id, "Device connection service", NotificationManager.IMPORTANCE_LOW)
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(notificationChannel)
        builder =
            NotificationCompat.Builder(this,id)
        // The !! throws if no IntentProvider is registered, so this creation path depends on that
        // registration.
        val notificationIntent = AppRegistry.getInstanceByClass<IntentProvider>(IntentProvider::class.java)!!.buildSettingsIntent()
        // Request code 0 and FLAG_IMMUTABLE; apps targeting recent Android must state a
        // PendingIntent's mutability.
        val intent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE)
        return builder!!.setSmallIcon(R.mipmap.ic_haylou_logo)
            .setContentTitle(ResourceUtils.getString(R.string.app_name))
            .setContentText(text)
            .setWhen(System.currentTimeMillis())
            .setContentIntent(intent)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .build()
    }

    // 返回 1: 已连接, 2: 连接中, 3: 未连接
    fun convertUiConnectState(state: Int): Int {
        // Bluetooth being off or a missing adapter gives 3 before any threshold is checked, and so
        // does DFU mode.
        val manager = getSystemService(BLUETOOTH_SERVICE) as BluetoothManager?
        val adapter = manager?.adapter
        val enabled = if (manager != null && adapter != null) adapter.isEnabled else false
        if (!enabled) {
            return 3
        }
        val dfuMode = isDfuMode()
        if (dfuMode) {
            return 3
        }
        // The thresholds are compared as raw numbers: a state must be above 270336 to be anything
        // but 3, at least BleStateCodes.stateCode4 for 1, and at least 274432 for 2. 270336 itself maps to 3
        // because the first test is strict.
        var ret = if (state > 270336) {
            if (state >= BleStateCodes.stateCode4) {
                1
            } else if (state >= 274432) {
                2
            } else {
                3
            }
        } else {
            3
        }
        // These two states map to 3 whatever the threshold tests gave.
        if (state == stateNotConnected || state == stateVerifyCanceled) {
            ret = 3
        }
        // While the user has cancelled reconnecting, a connecting result is shown as not
        // connected.
        if (ret == 2) {
            val control = getmWatchBleControl()
            if (control != null && control.isUserCancelReconnect) {
                return 3
            }
        }
        return ret
    }

    /**
     * Holds the last notification text; it is written only by buildNotification.
     */
    private var mLastNotificationText: String? = null

    /**
     * Delegates to the control, so it returns null whenever no control exists.
     */
    fun getBoundedDevice(): BoundedDeviceTable? { return mWatchBleControl?.boundedDevice }

    val watchControlHelper: WatchControlHelper?
        get() = mWatchBleControl?.watchControlHelper
    val watchBleControlImpl: BaseWatchBleControl?
        get() = mWatchBleControl

    fun getmWatchBleControl(): BaseWatchBleControl? {
        return mWatchBleControl
    }

    /** Restarts the BLE scan (the flags are only logged); found devices come back as BleDeviceEvent. */
    fun startBleUpgradeScan(upgrade: Boolean, force: Boolean) {
        // Nothing is scanned when the application's bleScannerService is null.
        logging.Logger2.debug("WatchComService", "startBleUpgradeScan upgrade:$upgrade force:$force")
        HyApplication.getInstance().bleScannerService?.scanBle()
    }

    fun getControlHelper(): DeviceControlBase? {
        return mWatchBleControl?.controlHelper
    }
    /**
     * subscribe skips a listener already present, using equals. unsubscribe of an absent listener
     * does nothing.
     */
    private var listeners: MutableList<ChangeListener>? = ArrayList()
    fun subscribe(l: ChangeListener) {
        if (listeners != null && !listeners!!.contains(l)) {
            listeners!!.add(l)
        }
    }

    fun unsubscribe(l: ChangeListener) {
        if (listeners != null) {
            listeners!!.remove(l)
        }
    }


    /**
     * 广播业务
     */
    private fun startAlarm() {
        // Arms one exact alarm INTERVAL (10 s) ahead that restarts this service with
        // ACTION_DO_TASK. onStartCommand then calls startAlarm again, forming a repeating 10 s
        // chain until ACTION_STOP_TASK cancels it.
        val intent = Intent(this@WatchComService, WatchComService::class.java).apply {
            action = ACTION_DO_TASK
        }

        // The action and request code must match cancelAlarm's, because PendingIntent identity is
        // the intent's filter fields plus the request code.
        val pendingIntent = PendingIntent.getService(
            this@WatchComService, REQUEST_CODE_ALARM, intent,
            PendingIntent.FLAG_IMMUTABLE
        )
        val am = getSystemService(ALARM_SERVICE) as AlarmManager
        val triggerAtMillis = System.currentTimeMillis() + INTERVAL
        // RTC_WAKEUP with AllowWhileIdle lets the alarm fire during Doze, waking the device.
        am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent)
    }

    private fun cancelAlarm() {
        val intent = Intent(this@WatchComService, WatchComService::class.java).apply {
            action = ACTION_DO_TASK
        }
        // Builds a PendingIntent equal to startAlarm's so that AlarmManager.cancel finds the armed
        // alarm.
        val pendingIntent = PendingIntent.getService(
            this@WatchComService, REQUEST_CODE_ALARM, intent,
            PendingIntent.FLAG_IMMUTABLE
        )
        val am = getSystemService(ALARM_SERVICE) as AlarmManager
        am.cancel(pendingIntent)
    }
    /**
     * Cancels the pending onCreate runnable and refreshes the foreground notification with the
     * control's current state, or DISCONNECTED when none exists. Alarm actions are handled only
     * when the database is ready.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        mHander.removeCallbacks(runnableStart)
        val watchBleConnState = mWatchBleControl?.bleConnState ?: BleStateCodes.DISCONNECTED
        LogExporter.writeLog(
            "WatchComService onStartCommand" +
                    " state" + Integer.toHexString(watchBleConnState), Log.INFO
        )
        _startForeground(buildNotification(watchBleConnState))
        try {
            // When the database is not ready, it returns before parsing or alarm handling and
            // relies on the 5 s retry. An ACTION_DO_TASK received then does not re-arm, which ends
            // the alarm chain.
            if (checkDeviceList() == null && !AppDatabase.getInstance().isOpen) {
                LogExporter.writeLog("AppDatabase not open ", Log.INFO)
                mHander.postDelayed(mDealyCheckDbInit, 5000)
                return super.onStartCommand(intent, flags, startId)
            }
            _onStartCommandParseDevice()
            if (intent?.action!=null && !TextUtils.isEmpty(intent.action)) {
                if (intent.action == ACTION_DO_TASK) {
                    startAlarm()
                } else if (intent.action == ACTION_STOP_TASK) {
                    cancelAlarm()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AppLogger.log("onStartCommand has exception:" + e.message)
        }
        // Returns the default Service result, which is START_STICKY for current targets, so the
        // system may restart the service with a null intent.
        return super.onStartCommand(intent, flags, startId)
    }

    fun isWatchConnected():Boolean{
        // False when no control exists.
        return mWatchBleControl?.isWatchConnected?:false
    }

    /**
     * Like the start-up parse, it needs an open database, a row for the last MAC, loaded user info
     * and no connected watch. It does not check the session token or refresh boundedDbWatch, and
     * exceptions are swallowed.
     */
    fun reconnectDevice(caller: String?) {
        try {
            if(AppDatabase.getInstance().isOpen) {
                val macLast = PrefsHelper.getString("last_connect_mac", "")
                var boundedDb = AppDatabase.getInstance().boundedDeviceDao().getBoundDeviceByMac1(macLast)
                if (boundedDb != null) {
                    val userInfo = UserSessionManager.getInstance().loadUserInfo()
                    if (userInfo != null) {//已登录
                        if(!isWatchConnected()) {
                            connectDevice(null, boundedDb, "serviceReconnectDevice")
                            AppLogger.logTag("ys_bleWatchComService", "reconnectDevice $caller")
                        }
                    }
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     *  db为空的情况，主动查询
     */
    fun refreshBoundedDbWatch() {
        // Acts only while the cache is empty, filling it from the control. The notification is
        // refreshed only when a row was found, using WatchDataHelper's current state.
        if (boundedDbWatch==null) {
            if (mWatchBleControl != null) {
                boundedDbWatch = mWatchBleControl!!.boundedDevice
            }
            if (boundedDbWatch != null) {
                val state = WatchDataHelper.getConnectState()
                if (builder == null) {
                    _startForeground(buildNotification(state))
                } else {
                    buildNotification(state)
                }
            }
        }
    }


    /**
     * Full unbind. The shared flows are nulled and the helper is detached before the control is
     * unbound and released, and the notification and ClearDeviceEvent come last.
     */
    fun clearDevice(caller: String?) {
        AppLogger.logTag(TAG, "clearDevice by $caller")
        // Captured before the control is released, because the receiver removal below needs the
        // control's watchControl.
        val watchHelper = mWatchBleControl?.watchControlHelper
        // Saved before HealthDataFetcher.dataHelper is set to null, so the ring and sync reset
        // below still reaches the old helper.
        val hfd = HealthDataFetcher.dataHelper
        HealthDataFetcher.heartFlow.tryEmit(null)
        HealthDataFetcher.spo2Flow.tryEmit(null)
        HealthDataFetcher.stressFlow.tryEmit(null)
        HealthDataFetcher.dataHelper?.apply {
            unregister()
            watchHelper?.watchControl?.removeWatchDataReceiver(this)
            onWatchReady()
        }
        HealthDataFetcher.dataHelper=null
        HealthDataFetcher.timestamp=0
        mWatchBleControl?.apply {
            unbindDevice()
            release()
            mWatchBleControl = null
        }
        WatchDataHelper.updateConnectState(BleStateCodes.DISCONNECTED)
        val dataHelper = hfd
        dataHelper?.apply {
            ringHelper?.stop()
            ringHelper = null
            cachedStepData = null
            lastSyncTime = 0
        }

        // Clearing the cache makes buildNotification show the unbound text.
        boundedDbWatch = null
        try {
            if (builder == null) {
                _startForeground(buildNotification(BleStateCodes.DISCONNECTED))
            } else {
                buildNotification(BleStateCodes.DISCONNECTED)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        EventBus.getDefault().post(ClearDeviceEvent())
    }
    /**
     * EventBus also delivers subclasses of BaseEvent here. Only add and delete events act, and
     * both re-query the bound device rather than reading the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventPost(event: BaseEvent) {
        if (event is AddBoundDeviceEvent) {
            boundedDbWatch = BluetoothStateChecker.queryBoundedDevice()
            LogExporter.writeLog("AddBoundDeviceEvent boundedDbWatch$boundedDbWatch", Log.INFO)
        } else if (event is DelDeviceEvent) {
            boundedDbWatch = BluetoothStateChecker.queryBoundedDevice()
            LogExporter.writeLog("DelDeviceEvent boundedDbWatch$boundedDbWatch", Log.INFO)
        }
    }
    /**
     * Every Bluetooth toggle clears the privileged-crash flag so connectDevice may build a control
     * again, and it resets any user-cancelled reconnect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBluetoothStateEvent(blueEvent: BluetoothStateEvent) {
        CommonUtils.putValue("bluetooth_privileged_crash", false)
        val control=getmWatchBleControl()
        if(control!=null){
            control.resetUserCancelReconnect()
            if(!blueEvent.isBluetoothOn){
                control.btOff()
                control.updateConnStateDirect(BleStateCodes.DISCONNECTED)
            }
        }
        if (boundedDbWatch == null) {
            boundedDbWatch = BluetoothStateChecker.queryBoundedDevice()
        }
        // When Bluetooth turns on, it reconnects through the cached row, which is re-queried first
        // if empty. When it turns off, the control's state is set to DISCONNECTED both directly
        // and through updateConnState.
        if (blueEvent.isBluetoothOn) {
            if (boundedDbWatch != null) {
                connectBoundedDevice(" BluetoothOn")
            } else {
                LogExporter.writeLog("蓝牙打开，未重连 ", Log.INFO)
            }
        }else{
            control?.apply {
                updateConnState(BleStateCodes.DISCONNECTED)
            }

        }
    }
    /**
     * True if either the persisted DFU pref or WatchDataHelper's in-memory DFU flag is set. The
     * pref is cleared by a "bind" connect or a failed bound-device lookup.
     */
    fun isDfuMode():Boolean{
        val hasDuf = PrefsHelper.getBoolean("lordanix_duf_mode", false)
        if(hasDuf){
            AppLogger.log("isDfuMode:SP true")
            return true
        }
        val inDfuState = WatchDataHelper.isWatchInDfuState
        if(inDfuState) {
            AppLogger.log("isDfuMode:WatchDataHelper true")
            return true
        }
        return false
    }

    private var hasBleStateChanged=false

    private var lastConnectTime:Long=0
    companion object {
        //10S
        private const val INTERVAL = 10000

        /* 申请请求码 */
        const val REQUEST_CODE_ALARM = 1

        const val ACTION_DO_TASK = "do.task"

        const val ACTION_STOP_TASK = "stop.task"

        /**
         * 保存设备版本、型号与连接来源
         */
        private fun saveDeviceConnectTag(pName: String?) {
            // Records the firmware version, the model and the connect source only when the version
            // is non-empty. The model is stored only when it too is non-empty, and a null caller
            // tag is stored as given; exceptions are swallowed.
            try {
                val service =
                    AppRegistry.getServiceByClass(EphemerisManager::class.java) as EphemerisManager?
                if (service != null) {
                    val version = service.getVersion()
                    if (!TextUtils.isEmpty(version)) {
                        CommonUtils.putValue("fb_device_code", version)
                        val projectNo = CommonUtil.getWatchModel()
                        if (!TextUtils.isEmpty(projectNo)) {
                            CommonUtils.putValue("fb_device_projectNo", projectNo)
                        }
                        CommonUtils.putValue("fb_device_connect_tag", pName)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
