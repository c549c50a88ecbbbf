/*
 * Prepares each process of the app at startup and holds the app's links to the watch and scanner
 * services. In every process, onCreate sets the static instance and context holders. Only the main
 * process goes on to set up MMKV, logging, the crash handler and the stored user's database. If
 * the first-install flag was saved earlier, it then calls protocolAgreeContinue, which starts the
 * file log, activity tracking, the daemon and scanner service, the Bluetooth state receiver, the
 * downloader and the map providers. The watch service is bound on demand by bindWatchService, and
 * its binder callback fills watchBleComService, which watchConnectState and isWatchConnected read.
 * Static members in the companion give other code the instance and shared flags.
 */
package com.caldatro.haylou.app

import android.app.Activity
import app.context.AppContextHolder
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import com.caldatro.lib_common.bt.BluetoothStateManager
import rf.LogExporter
import app.file.CrashHandler
import app.file.FileUtils2
import app.file.LogManager
import logging.Logger2
import app.maps.MapProviders
import app.ota.IOtaLogger
import app.prefs.PrefsHelper
import app.ui.support.VolumeChangeReceiver
import by.kirich1409.viewbindingdelegate.ViewBindingPropertyDelegate
import com.evvirio.bluetooth.utils.LogData2File
import com.evvirio.bluetooth.utils.LogUtils
import com.blankj.utilcode.util.Utils
import com.caltenex.ble.log.BleLog
import com.caltenex.ble.log.Logger
import com.facebook.stetho.Stetho
import com.prisavan.sdk.bluetoothsdk.core.logs.BleLogger
import com.caldatro.daemonlib.service.DaemonConfig
import com.caldatro.haylou.app.MapHelper.MapConfig
import com.caldatro.haylou.bean.UserInfo
import com.caldatro.haylou.db.DbSwitcher
import com.caldatro.haylou.db.HealthDataFetcher
import com.caldatro.haylou.manager.UserSessionManager
import com.caldatro.haylou.service.BleScannerServiceImpl
import com.caldatro.haylou.service.TaskReceiver
import com.caldatro.haylou.service.watch.BleStateCodes
import com.caldatro.haylou.service.watch.WatchComService
import com.caldatro.haylou.service.watch.fitcloud.MyProcessLifecycleManager
import com.caldatro.haylou.utils.CommonUtils as ContextHolder
import com.caldatro.lib_common.base.BaseApplication
import com.caldatro.lib_common.utils.AppConfig
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_device.util.ext.OtaFileUtils
import com.caldatro.original.HealthDatabaseManager
import com.liulishuo.filedownloader.FileDownloader
import com.liulishuo.filedownloader.connection.FileDownloadUrlConnection
import com.liulishuo.filedownloader.util.FileDownloadLog
import com.tencent.mmkv.MMKV
import com.loc.p
import com.pritezo.fitcloud.sdk.v2.FcSDK
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.protocol.util.IProtocolLogger
import com.brarivia.protocol.util.ProtocolLog
import constants.ConnectStates
import io.reactivex.plugins.RxJavaPlugins
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import me.jessyan.autosize.AutoSizeConfig
import me.weishu.reflection.Reflection
import timber.log.Timber

open class HyApplication() : BaseApplication() {
    /**
     * Stays null until protocolAgreeContinue calls initLogManager; printMsg and the BLE logger set
     * up in initCommonLog read it null-safely, so lines logged before then never reach this file.
     */
    var logManager: LogManager? = null
        private set
    private var appStatusObserver: AppStatusObserver? = null
    private var pointLifecycleObserver: PageTracker? = null
    /**
     * Created and registered with the process lifecycle only in the main process; reading it in
     * any other process throws, because it is lateinit.
     */
    lateinit var processLifecycleManager: MyProcessLifecycleManager
    private var isDialogActivityRuning = false
    var country = "China"
    @JvmField
    val otaIOtaLogger: IOtaLogger = OtaLogger()


    class OtaLogger : IOtaLogger

    /*
    prisavan
     */
    class PrisaVanBleLogger : BleLogger() {
        /**
         * Prisavan errors and warnings are always logged, both at warn level. Debug and info messages
         * are kept only in debug builds.
         */
        override fun e(tag: String) {
            Logger2.warn("Prisavan", tag)
        }

        override fun w(tag: String) {
            Logger2.warn("Prisavan", tag)
        }

        override fun d(tag: String) {
            if (AppConfig.DEBUG) {
                Logger2.debug("Prisavan", tag)
            }
        }

        override fun i(tag: String) {
            if (AppConfig.DEBUG) {
                Logger2.info("Prisavan", tag)
            }
        }
    }

    class EmptyCallback

    class ProtocolLogger : IProtocolLogger {
        /**
         * The level is passed through unchanged; initBtState, for example, sends 6, the value of
         * Log.ERROR.
         */
        override fun logBle(level: Int, tag: String, msg: String) {
            Logger2.log(level, tag, msg)
        }

        override fun logDebug(tag: String, msg: String) {
            LogUtil.b(tag, msg)
        }
    }

    override fun isV4(): Boolean {
        return true
    }

    /**
     * MultiDex.install runs right after super, so classes in secondary dex files can load before
     * the rest of the app needs them. On API 28 to 32, Reflection.unseal is also called with the
     * base context; any exception is printed and startup goes on.
     */
    public override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt in 28..32) {
            try {
                Reflection.unseal(base)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onCreate() {
        // mApp is set first so that getContext(), getInstance() and the static members work for
        // everything that follows, in every process (AppContextHolder's and n.a's readers too).
        mApp = this
        AppContextHolder.sContext = this
        com.google.common.base.n.a = this
        Utils.init(this)
        // Everything below runs only in the main process; other processes get only the static
        // context setup above.
        if (isMainProcess()) {
            processLifecycleManager = MyProcessLifecycleManager()
            ProcessLifecycleOwner.get().lifecycle.addObserver(processLifecycleManager)
            // initMMCache has to come before initCommonLog, which reads CommonUtils.mmkv for the
            // net_http_log flag.
            initMMCache()
            initCommonLog()
            super.onCreate()
            //数据库调试工具
            if (AppConfig.DEBUG) {
                Stetho.initializeWithDefaults(this)
            }
            // Undeliverable RxJava errors are printed here instead of reaching the thread's
            // uncaught exception handler.
            RxJavaPlugins.setErrorHandler { throwable -> throwable.printStackTrace() }

            ContextHolder.application = this
            // Install the crash handler once, writing crash files to external storage when mounted
            if (CrashHandler.instance == null) {
                // Double-checked lock, so that only one CrashHandler is created even if another
                // thread reaches this point at the same moment.
                synchronized(CrashHandler::class.java) {
                    if (CrashHandler.instance == null) {
                        CrashHandler.instance = CrashHandler()
                    }
                }
            }
            // Non-null here because of the block above.
            val crashHandler = CrashHandler.instance!!
            // isInit is set only after the handler has been installed, so a NameNotFoundException
            // leaves it false and the setup is tried again on the next start.
            if (!crashHandler.isInit) {
                var crashDir: String
                try {
                    // With external storage mounted, API 28 and up use the app's own external
                    // "crash" folder, which is an empty path if that folder is unavailable. Older
                    // versions use a "<packageName>/crash/" folder at the root of external
                    // storage. Otherwise, and whenever this block throws, the cache dir's "crash/"
                    // folder is used.
                    if ("mounted" == Environment.getExternalStorageState()) {
                        if (Build.VERSION.SDK_INT >= 28) {
                            val externalFilesDir = ContextHolder.getContext().getExternalFilesDir("crash")
                            crashDir = if (externalFilesDir == null) {
                                ""
                            } else {
                                externalFilesDir.absolutePath
                            }
                        } else {
                            val packageName = ContextHolder.getContext().packageName
                            val absolutePath = Environment.getExternalStorageDirectory().absolutePath
                            val separator = File.separator
                            crashDir = absolutePath + separator + packageName + separator + "crash" + separator
                        }
                    } else {
                        val path = ContextHolder.getContext().cacheDir.path
                        val separator = File.separator
                        crashDir = path + separator + "crash" + separator
                    }
                    val file = File(crashDir)
                    if (!file.exists()) {
                        file.mkdirs()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    val separator = File.separator
                    crashDir = ContextHolder.getContext().cacheDir.path + separator + "crash" + separator
                }
                crashHandler.crashDir = crashDir
                try {
                    val packageInfo = ContextHolder.getContext().packageManager
                        .getPackageInfo(ContextHolder.getContext().packageName, 0)
                    crashHandler.versionName = packageInfo.versionName
                    crashHandler.versionCode = packageInfo.versionCode
                    // The previous default handler is kept on the crash handler before it replaces
                    // that handler as the process-wide default.
                    crashHandler.defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
                    Thread.setDefaultUncaughtExceptionHandler(crashHandler)
                    crashHandler.isInit = true
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }
            }

            // "0" is both the default and the value meaning no user, so only a stored id other
            // than "0" makes the database switch to that user.
            val LOGIN_USER_ID = PrefsHelper.getString("login_user_id_str", "0")
            if (LOGIN_USER_ID != "0") {
                Logger2.info("AppApplication", "onCreate LOGIN_USER_ID is $LOGIN_USER_ID")
                DbSwitcher.getInstance().switchDatabase(LOGIN_USER_ID)
                HealthDatabaseManager.closeUserDatabase(LOGIN_USER_ID)
            }else {
                Logger2.info("AppApplication", "onCreate not init db LOGIN_USER_ID is $LOGIN_USER_ID")
            }

            ViewBindingPropertyDelegate.strictMode = false

            // initThemeMode runs 1000 ms later on the main thread, after onCreate has returned.
            Handler(Looper.getMainLooper()).postDelayed({
                CommonUtils.initThemeMode()
            }, 1000)

            // On a fresh install the flag is absent, which reads as false, so
            // protocolAgreeContinue is not started here, and neither are the services, the file
            // log or lifecycle tracking.
            if (CommonUtils.mmkv.decodeBool("notFirstInstall", false)) {
                protocolAgreeContinue()
            }

            // Font sizes in sp are left out of AutoSize's screen adaptation.
            AutoSizeConfig.getInstance().getUnitsManager().setSupportSP(false)
        }
    }

    override fun onTerminate() {
        super.onTerminate()
        unRegisterActivityLifecycle()
    }

    /**
     * Sets the logging switches for the app and for the SDKs it uses. In debug builds,
     * net_http_log is written true first. As a result, DEBUG_MODE, the log toggles and the SDK
     * loggers all follow one condition: always on in debug builds, and in release builds only when
     * net_http_log was stored. An exception in the first block is printed, and the SDK logger
     * setup after it still runs.
     */
    private fun initCommonLog() {
        try {
            if (AppConfig.DEBUG) {
                CommonUtils.putValue("net_http_log", true)
            }
            Logger2.init(this)
            // The log export's folders (rf.LogExporter): the log library's files, their parsed
            // copies, the crash reports it adds, and the exported file.
            LogExporter.logSourceDir = FileUtils2.getExternalDirectory("logan")
            LogExporter.exportDir = FileUtils2.getExternalDirectory("logParse")
            LogExporter.extraDir = FileUtils2.getExternalDirectory("crash")
            LogExporter.outputDir = FileUtils2.getExternalDirectory("logExport")
            DEBUG_MODE = AppConfig.DEBUG || CommonUtils.mmkv.decodeBool("net_http_log", false)
            LogUtils.setShowLog(DEBUG_MODE)
            BleLog.isPrint = DEBUG_MODE //crp手表日志

            // The BLE logger writes to logcat and to the file log. It reads logManager on every
            // call, so file output begins once initLogManager has run.
            if (DEBUG_MODE) {
                BleLog.logger = object : Logger {
                    override fun i(tag: String) {
                        android.util.Log.i("MoYoung", tag)
                        logManager?.logWithLevel(Log.INFO, tag)
                    }

                    override fun e(tag: String) {
                        android.util.Log.e("MoYoung", tag)
                        logManager?.logWithLevel(Log.ERROR, tag)
                    }

                    override fun d(tag: String) {
                        android.util.Log.d("MoYoung", tag)
                        logManager?.logWithLevel(Log.DEBUG, tag)
                    }
                }
            }

            // Both branches turn on the same file logging: always in debug builds, and in release
            // builds only when the net_http_log flag is stored.
            if (!AppConfig.DEBUG) {
                if (CommonUtils.mmkv.decodeBool("net_http_log", false)) {
                    LogData2File.getInstance().init(this)
                    LogData2File.getInstance().setSaveLog(true)
                    LogData2File.getInstance().setSaveOriginalData(true)
                }
            } else {
                LogData2File.getInstance().init(this)
                LogData2File.getInstance().setSaveLog(true)
                LogData2File.getInstance().setSaveOriginalData(true)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

        com.prisavan.sdk.bluetoothsdk.core.logs.BleLog.registerLogger(PrisaVanBleLogger())
        unnamed.OtaPackageHelper.versionConfig = EmptyCallback()
        ProtocolLog.init(ProtocolLogger())

        OtaFileUtils.logger = object {}

        FcSDK.OTA_IGNORE_LOG = true
        plantFcSdkLogTree()
    }

    /**
     * The flag is read on every log call, so switching net_http_log takes effect without planting
     * the tree again. A throwable's message is appended directly to the log text, and tags get a
     * fixed prefix before they go to Logger2.
     */
    private fun plantFcSdkLogTree() {
        val tree: Timber.Tree = object : Timber.Tree() {
            override fun isLoggable(tag: String?, priority: Int): Boolean {
                return AppConfig.DEBUG || CommonUtils.mmkv.decodeBool("net_http_log", false)
            }

            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                val msg = if (t != null) t.message else ""
                Logger2.log(priority, "FcSdk:" + tag, message + msg)
            }
        }
        Timber.plant(tree)
    }

    /**
     * Writes only in debug builds, and only when the message is non-empty and a log manager
     * exists; otherwise the message is dropped.
     */
    fun printMsg(message: String?) {
        if (AppConfig.DEBUG) {
            val lManager = getContext().logManager
            if (!TextUtils.isEmpty(message) && lManager != null) {
                lManager.write(message, true)
            }
        }
    }

    /**
     * Unregistering the previous observer first keeps repeated calls from stacking callbacks, so
     * each activity event is handled once. The PageTracker is replaced with a fresh one at the
     * same time.
     */
    private fun initBackgroundCallBack() {
        LogUtil.b("ys_HyApplication", "initBackgroundCallBack ======")
        val oldObserver = appStatusObserver
        if (oldObserver != null) {
            unregisterActivityLifecycleCallbacks(oldObserver)
            appStatusObserver = null
        }
        pointLifecycleObserver = PageTracker()
        val observer = AppStatusObserver()
        appStatusObserver = observer
        registerActivityLifecycleCallbacks(observer)
    }

    fun unRegisterActivityLifecycle() {
        LogUtil.b("ys_HyApplication", "unRegisterActivityLifecycle ======")
        val observer = appStatusObserver
        if (observer != null) {
            unregisterActivityLifecycleCallbacks(observer)
        }
    }

    /**
     * 应用状态监听
     */
    inner class AppStatusObserver : Application.ActivityLifecycleCallbacks {
        /**
         * BaseActivity subclasses report their own pointName; any other activity falls back to its
         * simple class name.
         */
        private fun getActivityName(activity: Activity): String {
            return if (activity is BaseActivity) {
                (activity as BaseActivity).pointName()
            } else activity.javaClass.simpleName
        }

        override fun onActivityCreated(
            activity: Activity,
            bundle: Bundle?
        ) {
            Logger2.d(
                TAG,
                "onActivityCreated activityCount:$activityCount ${getActivityName(activity)}"
            )
            pointLifecycleObserver?.recordLifecycle(activity, Lifecycle.Event.ON_CREATE)
        }

        override fun onActivityStarted(activity: Activity) {
            // The count rises on start and falls on stop, so it holds the number of started
            // activities; zero means none is started.
            activityCount++
            Logger2.d(
                TAG,
                "onActivityStarted activityCount:$activityCount ${getActivityName(activity)}"
            )
            pointLifecycleObserver?.recordLifecycle(activity, Lifecycle.Event.ON_START)
        }

        override fun onActivityResumed(activity: Activity) {
            Logger2.d(
                TAG,
                "onActivityResumed activityCount:$activityCount ${getActivityName(activity)}"
            )
            pointLifecycleObserver?.recordLifecycle(activity, Lifecycle.Event.ON_RESUME)
        }

        override fun onActivityPaused(activity: Activity) {
            Logger2.d(TAG, "onActivityPaused activityCount:$activityCount ${getActivityName(activity)}")
            pointLifecycleObserver?.recordLifecycle(activity, Lifecycle.Event.ON_PAUSE)
        }

        override fun onActivityStopped(activity: Activity) {
            activityCount--
            Logger2.d(
                TAG,
                "onActivityStopped activityCount:$activityCount ${getActivityName(activity)}"
            )
            pointLifecycleObserver?.recordLifecycle(activity, Lifecycle.Event.ON_STOP)
        }

        override fun onActivitySaveInstanceState(
            activity: Activity,
            bundle: Bundle
        ) {
        }

        override fun onActivityDestroyed(activity: Activity) {
            Logger2.d(
                TAG,
                "onActivityDestroyed activityCount:$activityCount ${getActivityName(activity)}"
            )
            pointLifecycleObserver?.recordLifecycle(activity, Lifecycle.Event.ON_DESTROY)
        }
    }

    /**
     * True once the state is at or above ConnectStates.CONNECTED. With no service or no control,
     * the state falls back to BleStateCodes.DISCONNECTED.
     */
    val isWatchConnected: Boolean
        get() {
            val watchState = watchConnectState
            return watchState >= ConnectStates.CONNECTED
        }
    val watchConnectState: Int
        get() {
            // Both the service and its BLE control must exist; a service that is bound but has no
            // control yet reports disconnected.
            if (watchBleComService != null && watchBleComService!!.getmWatchBleControl() != null) {
                return watchBleComService!!.getmWatchBleControl()!!.bleConnState
            }
            return BleStateCodes.DISCONNECTED
        }

    /**
     * Binds only when no service reference is held yet.
     */
    fun startWatchService() {
        if (watchBleComService == null) {
            bindWatchService()
        }
    }

    private fun startTask() {
        val intent = Intent(this, TaskReceiver::class.java)
        intent.action = "do.task"
        sendBroadcast(intent)
    }

    /**
     * The background flag is recorded even when no data helper exists yet; the watch is told only
     * when one does.
     */
    fun syncAppState2Device(isAppBackground: Boolean) {
        this.isAppBackground = isAppBackground
        // The data helper's status flow sends it to the watch (1: in the background).
        HealthDataFetcher.dataHelper?.appStatusState?.value = if (isAppBackground) 1 else 0
    }

    @JvmField
    var isPlay = true
    private fun stopTask() {
        val intent = Intent(this, TaskReceiver::class.java)
        intent.action = "stop.task"
        sendBroadcast(intent)
    }

    fun setDialogActivityRuning(isDialogActivityRuning: Boolean) {
        this.isDialogActivityRuning = isDialogActivityRuning
    }

    /*蓝牙连接服务*/
    var bleScannerService: BleScannerServiceImpl? = null
        private set
    /*手表蓝牙连接服务 */
    var watchBleComService: WatchComService? = null
    /**
     * Copies the static instance's service reference first. If that is still null, it binds with
     * BIND_AUTO_CREATE and also starts the service as a foreground service; each failure is
     * printed and ignored. The field is filled only later, in mBleComServiceConnection's
     * onServiceConnected, so a second call before then binds again.
     */
    fun bindWatchService() {
        try {
            watchBleComService = mApp.watchBleComService
            if (watchBleComService == null) {
                val watchIntent = Intent(this, WatchComService::class.java)
                bindService(watchIntent, mBleComServiceConnection, BIND_AUTO_CREATE)
                val intent = Intent(this, WatchComService::class.java)
                try {
                    ContextCompat.startForegroundService(this, intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Connection for the scanner service bound in initBleService. A binder of another type fails
     * the cast; the error is printed and bleScannerService stays null.
     */
    private val mServiceConnection: ServiceConnection =
        object : ServiceConnection {
            override fun onServiceConnected(
                componentName: ComponentName,
                iBinder: IBinder?
            ) {
                if (iBinder != null) {
                    try {
                        bleScannerService = (iBinder as BleScannerServiceImpl.LocalBinder).service
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onServiceDisconnected(componentName: ComponentName) {
                bleScannerService = null
            }
        }

    /**
     * Stores the service on the static instance and on this object, so callers that use either one
     * see it. A disconnect clears only this object's field.
     */
    protected var mBleComServiceConnection: ServiceConnection =
        object : ServiceConnection {
            override fun onServiceConnected(
                componentName: ComponentName,
                iBinder: IBinder?
            ) {
                Logger2.d(TAG, "WatchComService onServiceConnected")
                if (iBinder != null) {
                    try {
                        val binder = iBinder as WatchComService.LocalBinder
                        mApp.watchBleComService = binder.service
                        watchBleComService = mApp.watchBleComService
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onServiceDisconnected(componentName: ComponentName) {
                Logger2.warn(TAG, "WatchComService onServiceDisconnected")
                watchBleComService = null
            }
        }

    /**
     * Missing user info, or a null or empty country code, counts as China. So a code of "US" gives
     * false, and "" gives true.
     */
    val isChinaUser: Boolean
        get() {
            var lastCountryCode: String? = CONNTRYCODE_CHINA
            val userSessionManager = UserSessionManager.getInstance()
            val userInfo: UserInfo? = userSessionManager.loadUserInfo()
            if (userInfo != null) {
                lastCountryCode = userInfo.countryCode
            }
            if (TextUtils.isEmpty(lastCountryCode)) {
                lastCountryCode = CONNTRYCODE_CHINA
            }
            return if (lastCountryCode == CONNTRYCODE_CHINA) {
                true
            } else false
        }

    /**
     * Must run before any read of CommonUtils.mmkv; onCreate calls it before initCommonLog for
     * this reason.
     */
    fun initMMCache() {
        MMKV.initialize(this)
        CommonUtils.mmkv = MMKV.defaultMMKV()
    }

    var isAppBackground = true
        private set

    /**
     * An empty tag becomes "ys_". Error, debug and info levels each go to their own LogUtil call.
     * Any other level is logged at VERBOSE with the tag prefixed to the message, and a null
     * message at such a level is dropped.
     */
    private fun printLog(level: Int, tag: String?, msg: String?) {
        var internalTag = tag
        if (TextUtils.isEmpty(tag)) {
            internalTag = "ys_"
        }
        when (level) {
            Log.ERROR -> LogUtil.c(internalTag, msg)
            Log.DEBUG -> LogUtil.b(internalTag, msg)
            Log.INFO -> LogUtil.f(internalTag, msg)
            else -> {
                val logMsg = msg ?: return
                LogUtil.g("$internalTag $logMsg", LogUtil.Level.VERBOSE)
            }
        }
    }

    private fun isAppProcess(): Boolean {
        android.os.Process.myPid()
        return false
    }

    private var mediaVolumeChangeReceiver: VolumeChangeReceiver? = null

    private var activityCount = 0


    fun initBugly() {}

    /*启动蓝牙服务*/
    fun initBleService() {
        val serviceIntent = Intent(this, BleScannerServiceImpl::class.java)
        bindService(serviceIntent, mServiceConnection, BIND_AUTO_CREATE)
    }

    /**
     * Connect and read timeouts are both 30000 ms, or 30 s. The library's own logging follows the
     * build's debug flag.
     */
    private fun initFileDownloader() {
        val timeout: Int = 30000
        FileDownloadLog.NEED_LOG = AppConfig.DEBUG
        FileDownloader.setupOnApplicationOnCreate(mApp).connectionCreator(
            FileDownloadUrlConnection.Creator(
                FileDownloadUrlConnection.Configuration().connectTimeout(timeout).readTimeout(timeout)
            )
        ).commit()
    }

    /**
     * A stored crashFlag is cleared and the event is written to the export log; when no flag is
     * stored, nothing happens.
     */
    private fun initCactus() {
        if (CommonUtils.getBoolean("crashFlag", false)) {
            CommonUtils.putValue("crashFlag", false)
            LogExporter.writeLog("Cactus 禁止启动", Log.INFO)
        }
    }

    /**
     * Runs only in the main process; onCreate calls it when notFirstInstall is stored. The file
     * log and lifecycle observer start first, so the steps after them can log and be tracked. The
     * DaemonConfig fields and the initialized flag are set before startService starts the scanner
     * service, which is then also bound through initBleService.
     */
    fun protocolAgreeContinue() {
        if (isMainProcess()) {
            initLogManager()
            initBackgroundCallBack()
            p.a(false)

            DaemonConfig.context = this
            DaemonConfig.serviceClass = BleScannerServiceImpl::class.java
            DaemonConfig.wakeUpInterval = 360000
            DaemonConfig.initialized = true
            DaemonConfig.startService(BleScannerServiceImpl::class.java)
            initBtState()
            initBleService()
            initFileDownloader()
            initCactus()
            initBugly()
            onAgreeProtocol()

            MapConfig.getConfig()
            MapHelper.initMapStyles()
            MapConfig.getConfig()
            MapConfig.getConfig()
            // Each registered map provider is initialized with the application context.
            for (provider in MapProviders.providers.values) {
                provider.initialize(this)
            }
        }
    }

    /**
     * 程序的蓝牙连接状态监测
     */
    private fun initBtState() {
        // Registering the receiver can throw; the error goes to the protocol log at level 6, and
        // the rest of setup carries on.
        val bt = BluetoothStateManager.getInstance()
        val btFilter = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        try {
            registerReceiver(bt, btFilter)
        } catch (e: Exception) {
            ProtocolLog.logBle(6, "", "BluetoothStateManager init fail " + e.message + " ")
        }
    }

    /**
     * An existing manager is first stopped, and its directory and date cleared under its own lock,
     * before it is dropped; this way its writer ends before the new manager starts. The new
     * manager writes into the external "appLogs" folder under a yyyy-MM-dd file name. That name is
     * formatted with the English locale, so it keeps ASCII digits in any device language. Any
     * exception is swallowed, which can leave logManager null.
     */
    private fun initLogManager() {
        try {
            val oldManager = logManager
            if (oldManager != null) {
                synchronized(oldManager) {
                    oldManager.logWriter?.requestStop()
                    oldManager.logDir = null
                    oldManager.currentDate = null
                }
                logManager = null
            }
            val externalLogPath: String = FileUtils2.getExternalDirectory("appLogs")
            val simpleDateFormat: SimpleDateFormat =
                SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            val date = Date()
            val fileName: String = simpleDateFormat.format(date)
            LogUtil.b("HyApplication", "initLogManager, fileName: $fileName")
            logManager = LogManager()
            logManager?.init(externalLogPath, fileName, false)
            logManager?.write("initLogManager =================", true)
        } catch (e: Exception) {
        }
    }

    /**
     * Does nothing when stop_sync_flag is set or no last device address is stored; otherwise it
     * binds the watch service if no reference is held.
     */
    fun autoStartWatchService() {
        val address: String = PrefsHelper.getString("last_connect_mac", "")
        val stopFlag = CommonUtils.mmkv.decodeBool("stop_sync_flag", false)
        if (stopFlag) {
            LogExporter.writeLog(
                "autoStartWatchService stop sync flage is true",
                Log.DEBUG
            )
            return
        }
        if (!TextUtils.isEmpty(address)) {
            if (watchBleComService == null) {
                bindWatchService()
            }
        } else {
            LogExporter.writeLog("autoStartWatchService device not found", Log.DEBUG)
        }
    }

    companion object {
        @JvmField
        var CONNTRYCODE_CHINA = "CN"

        /**
         * Set first in onCreate, in every process; reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var mApp: HyApplication
        /**
         * Recomputed in initCommonLog from the build's debug flag and the net_http_log flag; it
         * stays true only until then.
         */
        @JvmField
        var DEBUG_MODE = true
        const val TAG = "ys_HyApplication"
        /**
         * 10 * 60 * 1000 = 600000 ms, which is ten minutes.
         */
        const val MAX_MSG_NOTIFY_TIME = 10 * 60 * 1000

        /**
         * 2 * 60 * 1000 = 120000 ms, which is two minutes; isLowPowerMode uses it.
         */
        const val MAX_LOCK_TIME = 2 * 60 * 1000
        @JvmField
        var NFC_DEBUG_MODE = false
        @JvmField
        var lastLockScreen: Long = 0L
        @JvmField
        var lastMsgNotifyTime: Long = 0
        @JvmField
        var sIsBackground = false

        @JvmField
        var isCanStartWorkService = true
        const val RESULT_CODE = 0x00
        const val REQUEST_CODE = 0x65

        @JvmField
        var scanCount = 0

        private var enterTime: Long = 0
        @JvmField
        var sIsLockScreen = false

        @JvmStatic
        fun getContext(): HyApplication {
            return mApp
        }

        @JvmStatic
        fun getInstance(): HyApplication {
            return mApp
        }

        @get:JvmName("instance")
        val instance: HyApplication get() = mApp

        /**
         * True only when the screen is locked and at least MAX_LOCK_TIME has passed since
         * lastLockScreen. A lock 90 s ago gives false, and a lock 150 s ago gives true. Math.abs
         * makes a clock that was set backwards count as elapsed time as well.
         */
        @JvmStatic
        val isLowPowerMode: Boolean
            get() = sIsLockScreen && Math.abs(System.currentTimeMillis() - lastLockScreen) >= MAX_LOCK_TIME

        /**
         * Reads the first line of /proc/<pid>/cmdline and trims it; the trim predicate removes
         * leading and trailing NUL bytes as well as spaces. Returns null when the file cannot be
         * read, or when it is empty, because readLine then returns null. The reader is closed in
         * every case.
         */
        @JvmStatic
        fun getProcessName(pid: Int): String? {
            var reader: BufferedReader? = null
            try {
                reader = BufferedReader(FileReader("/proc/" + pid + "/" + "cmdline"))
                var processName = reader.readLine()
                if (!TextUtils.isEmpty(processName)) {
                    processName = processName.trim { it <= ' ' }
                }
                return processName
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
            } finally {
                try {
                    reader?.close()
                } catch (exception: IOException) {
                    exception.printStackTrace()
                }
            }
            return null
        }
    }
}
