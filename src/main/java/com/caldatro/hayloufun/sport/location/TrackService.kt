/*
 * Keeps location tracking running as a foreground service during a workout. It either registers a
 * real provider through GpsLocationController or replays a stored track as mock locations.
 * Commands arrive as an int under KEY_CMD, either in start intents via onStartCommand or in the
 * LS_TRACK_DEMO_CMD broadcast registered in onCreate, and both routes end in receiveIntent. If the
 * key "isDebug" is present in AppConfig.globalConfig, the service decodes points from config and
 * mockRunnable reposts itself on the main-looper handler, sending each point to the controller's
 * listeners. onCreate takes a wake lock and sets one alarm, which onDestroy releases and cancels
 * along with location updates.
 */
package com.caldatro.hayloufun.sport.location

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.BitmapFactory
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.PowerManager

import androidx.compose.foundation.e_2
import androidx.legacy.content.WakefulBroadcastReceiver

import gps.GpsLocationController

import com.caldatro.hayloufun.sport.running.SportRunningManager
import com.caldatro.lib_common.utils.AppConfig
import com.caldatro.lib_room.table.LatlngPoint
import com.brarivia.hayloufun.R

import logging.Logger2

import rf.LogExporter

import app.ble.train.PolylineCodec.Companion.decodePoints

class TrackService : Service() {
    // 模拟gps点的遍历方向: 0 正向, 1 反向
    private var nextDirection = 0
    /**
     * Index of the point the next mockRunnable run will emit; reset to 0 by initMockitoLocation
     * and advanced by mockRunnable.
     */
    private var mockGpsIndex = 0
    private lateinit var mContext: Context
    private var notification: Notification? = null

    /**
     * Kept so releaseWakeLock can cancel the same alarm that acquireWakeLock scheduled.
     */
    var pendingIntent: PendingIntent? = null
    /**
     * Null until acquireWakeLock creates it; set back to null only when a held lock is released.
     */
    var wakeLock: PowerManager.WakeLock? = null
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        registerBroadcastReceiver()
        mContext = this@TrackService
        acquireWakeLock()
        // On TIRAMISU and later the receiver is registered with RECEIVER_NOT_EXPORTED, so it takes
        // this app's own broadcasts, such as the alarm below; a registration failure is only
        // printed.
        try {
            val it = IntentFilter()
            it.addAction(LS_TRACK_DEMO_CMD)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(mBroadcastReceiver, it, Context.RECEIVER_NOT_EXPORTED)
            } else {
                registerReceiver(mBroadcastReceiver, it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("InvalidWakeLockTag")
    private fun acquireWakeLock() {
        // A lock is created and acquired only when none is stored; the timeout of 60*60*1000 =
        // 3,600,000 ms makes it release itself after one hour even if releaseWakeLock never runs.
        if (null == wakeLock) {
            val pm = getSystemService(Context.POWER_SERVICE) as PowerManager?
            pm?.also {
                wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "workout:timer")
            }
            wakeLock?.acquire(60 * 60 * 1000L)
        }
        val am = getSystemService(ALARM_SERVICE) as AlarmManager?
        val intent = Intent(LS_TRACK_DEMO_CMD)
        intent.putExtra(KEY_CMD, KEEP_ALARM)
        pendingIntent = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            PendingIntent.getBroadcast(
                this,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            PendingIntent.getBroadcast(
                this,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )
        }
        // One-shot alarm 20,000 ms from now; RTC_WAKEUP wakes the device and delivers an
        // LS_TRACK_DEMO_CMD broadcast with KEEP_ALARM, which receiveIntent matches to no branch.
        am?.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 20000L, pendingIntent!!)
    }

    /**
     * Releases only a lock that is still held, then cancels the alarm by passing the stored
     * PendingIntent to AlarmManager.cancel.
     */
    private fun releaseWakeLock() {
        wakeLock?.apply {
            if (isHeld) {
                release()
                wakeLock = null
            }
        }
        pendingIntent?.apply {
            val am = getSystemService(ALARM_SERVICE) as AlarmManager?
            am?.cancel(this)
        }
    }

    /**
     * The mock list is cleared and the runnable removed on the main thread, the same thread the
     * handler uses, so no mock step can run in between. isLocating is reset so a later START
     * registers updates again.
     */
    override fun onDestroy() {
        super.onDestroy()
        mockGpsPointList.clear()
        handler.removeCallbacks(mockRunnable)
        try {
            unregisterReceiver(mBroadcastReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        LogExporter.writeLog("onDestroy停止", 1004)
        unregisterBroadcastReceiver()
        stopForeground(true)
        releaseWakeLock()
        val gps = GpsLocationController.getInstance()
        gps.isLocating = false
        (getSystemService(Context.LOCATION_SERVICE) as LocationManager).removeUpdates(gps.locationListener)
    }

    /**
     * Promotes the service to the foreground on every command, before the command is handled. The
     * null check covers a restart that delivers no intent.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        notification = showNotify()
        startForeground(NotificatioID, notification)
        intent?.also {
            receiveIntent(intent)
        }
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * A missing extra yields -1, which matches no branch; PAUSE, KEEP_ALARM and unknown values
     * also do nothing, and RESUME has an empty branch.
     */
    fun receiveIntent(intent: Intent) {
        val type = intent.getIntExtra(KEY_CMD, -1)
        when (type) {
            START -> startLocation()
            STOP -> stopLocation()
            RESUME -> {
            }
        }
    }

    private fun startLocation() {
        // Mock mode depends only on the key being present, so an "isDebug" entry mapped to false
        // still selects the mock path. The decoded list is reused across starts, and replay
        // resumes from the current index and direction.
        val mock = AppConfig.globalConfig["isDebug"]
        if (null != mock) {
            if (mockGpsPointList.isEmpty()) {
                initMockitoLocation()
            }
            startMockitoLocation()
            return
        } else {
            LogExporter.writeLog("启动定位", 1004)
            val gps = GpsLocationController.getInstance()
            // The isLocating guard stops a repeated START from registering the listener twice.
            // Only GPS is taken from the enabled providers returned by getProviders(true).
            if (!gps.isLocating) {
                val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
                val providerList: List<String> = locationManager.getProviders(true)
                LogExporter.writeLog("location provider size" + providerList.size, 1004)
                for (providerStr in providerList) {
                    if (providerStr.equals(LocationManager.GPS_PROVIDER, ignoreCase = true)) {
                        LogExporter.writeLog("add gps provider", 1004)
                        gps.requestUpdates(locationManager, providerStr)
                        gps.isLocating = true
                    } else {
                        LogExporter.writeLog(
                            "忽略其他provice:" + providerStr,
                            1004
                        )
                    }
                }
                // With no GPS provider, the first enabled provider is used instead. If none is
                // enabled, nothing is registered and isLocating stays false, so the next START
                // tries again.
                if (!gps.isLocating) {
                    // 没有GPS，获取第一个provice
                    if (providerList.isNotEmpty()) {
                        val defaultProviceStr = providerList[0]
                        LogExporter.writeLog(
                            "异常，没有gps,默认使用第0个$defaultProviceStr",
                            1006
                        )
                        gps.requestUpdates(locationManager, defaultProviceStr)
                        gps.isLocating = true
                    }
                }
            }
        }
    }

    /**
     * Creates the low-importance channel on every call before building, since the builder's
     * CHANNEL_ID must name an existing channel.
     */
    fun showNotify(): Notification {
        var builder: Notification.Builder = Notification.Builder(getApplicationContext(), CHANNEL_ID)
        val intent = Intent()
        var pendingIntent: PendingIntent? = null
        val channel = NotificationChannel(
            CHANNEL_ID, NOTIFICATION_CHANNEL_NAME,
            NotificationManager.IMPORTANCE_LOW
        )
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(
                this, 0,
                intent, PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            pendingIntent = PendingIntent.getActivity(
                this, 0,
                intent, PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
        builder = builder.setContentIntent(pendingIntent)
            .setLargeIcon(
                BitmapFactory.decodeResource(
                    resources,
                    R.mipmap.ic_haylou_logo
                )
            ) //设置大图标
            .setSmallIcon(R.mipmap.ic_haylou_logo) //设置小图标
            .setSound(null)
            .setContentTitle(getString(R.string.app_name))
            .setContentText(getString(R.string.sport_app_working))
            .setPriority(Notification.PRIORITY_HIGH)
            .setWhen(System.currentTimeMillis())
        val notification = builder.build()
        notification.defaults = Notification.DEFAULT_VIBRATE
        return notification
    }

    /**
     * In mock mode only the scheduled step is cancelled; the list, index and direction are kept
     * for the next START. Otherwise the listener is removed and isLocating is cleared.
     */
    private fun stopLocation() {
        val mock = AppConfig.globalConfig["isDebug"]
        if (null != mock) {
            stopMockitoLocation()
        } else {
            LogExporter.writeLog("停止定位", 1004)
            val gps = GpsLocationController.getInstance()
            gps.isLocating = false
            (getSystemService(Context.LOCATION_SERVICE) as LocationManager).removeUpdates(gps.locationListener)
        }
    }

////////////////////////////////////////////////////////////////////////////////////////////////////
    /**
     * 以下为模拟轨迹 生成代码
     */
    ///////////////////////////////////////////////////////////////////////////////////////////////
    private fun initMockitoLocation() {
        // Missing config keys become empty strings before decoding. Resetting index and direction
        // makes replay begin at the first point, moving forward.
        val config = AppConfig.globalConfig
        val gps = config["gpsPoint"]?.toString() ?: ""
        val times = config["gpsTimes"]?.toString() ?: ""
        val trackPath = decodePoints(1, gps, times)
        mockGpsIndex = 0
        nextDirection = 0
        mockGpsPointList.clear()
        e_2.e(trackPath.size, "initMockitoLocation gpsList size ", "SportRunningManager")
        mockGpsPointList.addAll(trackPath)

    }

    /**
     * removeCallbacks first ensures a repeated START leaves a single chain of posts, whose first
     * step runs 2000 ms later.
     */
    private fun startMockitoLocation() {
        //2s 后 开始模拟数据
        val delayTime = 2 * 1000L
        handler.removeCallbacks(mockRunnable)
        handler.postDelayed(mockRunnable, delayTime)
    }

    private fun stopMockitoLocation() {
        handler.removeCallbacks(mockRunnable)
    }

    /**
     * The chain continues only while points exist and SportRunningManager.sportRunning is true;
     * once it stops, only a new START restarts it.
     */
    private fun nextMock(delayTime: Long) {
        // 模拟数据
        if (mockGpsPointList.isNotEmpty()) {
            // 更新数据
            if (SportRunningManager.sportRunning) {
                Logger2.info("SportRunningManager", "mockitoLocation delayTime $delayTime")
                handler.postDelayed(mockRunnable, delayTime)
            }
        }
    }

    private fun registerBroadcastReceiver() {
    }

    private fun unregisterBroadcastReceiver() {
    }

    /**
     * Runs on the main thread and sends LS_TRACK_DEMO_CMD broadcasts into the same receiveIntent
     * path as start intents.
     */
    private val mBroadcastReceiver: BroadcastReceiver = object : WakefulBroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            val action = intent.action
            if (null != action) {
                if (LS_TRACK_DEMO_CMD == action) {
                    receiveIntent(intent)
                }
            }
        }
    }
    /**
     * Filled by initMockitoLocation and cleared in onDestroy; when it is empty, mockRunnable finds
     * no point, logs, and stops.
     */
    private val mockGpsPointList = mutableListOf<LatlngPoint>()

    val handler = Handler(Looper.getMainLooper())
    /**
     * Builds a Location under provider name "test" with altitude 10, accuracy 10 and the current
     * time, and delivers it straight to the controller's listeners rather than through
     * LocationManager.
     */
    val mockRunnable = Runnable {
        // 更新
        val point = mockGpsPointList.getOrNull(mockGpsIndex)
        if (null != point) {
            val location = Location("test")
            location.latitude = point.latitude
            location.longitude = point.longitude
            location.altitude = 10.0
            location.accuracy = 10F
            location.time = System.currentTimeMillis()
            Logger2.info("SportRunningManager", "mockitoLocation $mockGpsIndex location $location")
            val controller = GpsLocationController.getInstance()
            // Indices bounce between the ends of the list. With 3 points the order is 0,1,2; at 2
            // the next index is 3, which is at least the size, so the direction flips and the
            // index becomes 1, then 0. At 0, -1 flips it forward again. With a single point the
            // next index becomes -1, so the following run finds no point.
            var nextIndex = if (nextDirection == 0) {
                mockGpsIndex + 1
            } else {
                mockGpsIndex - 1
            }

            if (nextIndex >= mockGpsPointList.size) {
                // 反向
                nextDirection = 1
                nextIndex = mockGpsIndex - 1
            } else if (nextIndex < 0) {
                // 正向
                nextDirection = 0
                nextIndex = mockGpsIndex + 1
            }
            controller.listeners.forEach {
                it.onLocationChange(location)
            }
            // The delay is the next point's time minus the current one's. For times 1000 and 4000
            // it is 3000 ms. A gap of 100, or a negative gap when moving backward, falls outside
            // 500..30000 and is replaced by 2000 ms.
            var delayTime = 2 * 1000L
            val nextPoint = mockGpsPointList.getOrNull(nextIndex)
            // 当前GpsPoint 中带有 time  作为轨迹时间 开启间隔
            if (null != nextPoint) {
                if (point.time > 0 && nextPoint.time > 0) {
                    delayTime = nextPoint.time - point.time
                    if (delayTime in 500..30000L) {
                        // 啥也不做
                    } else {
                        delayTime = 2 * 1000L
                    }
                }
            }
            // The index is advanced before scheduling, so the next run emits nextIndex.
            mockGpsIndex = nextIndex
            nextMock(delayTime)
        } else {
            LogExporter.writeLog("mockRunnable fail size ${mockGpsPointList.size} index:$mockGpsIndex", 4)
        }
    }

    companion object TrackCompanion {
        const val LS_TRACK_DEMO_CMD = "LS_TRACK_DEMO_CMD"

        const val KEY_CMD = "key_cmd"
        /**
         * Values carried under KEY_CMD; only START and STOP start or stop anything in
         * receiveIntent.
         */
        const val START = 1
        const val PAUSE = 2
        const val RESUME = 3
        const val STOP = 4
        const val KEEP_ALARM = 5
        /**
         * The same ID is used to create the channel and to build the notification, so they stay
         * linked.
         */
        private const val CHANNEL_ID = "100"
        private const val NOTIFICATION_CHANNEL_NAME = "Sports services"
        /**
         * Reusing one ID on each startForeground call replaces the notification rather than adding
         * another.
         */
        private const val NotificatioID = 111
        const val LOCATION_TEST_PROVIDER = "test"
        @JvmField
        var sCurrentLatitude = 0.0 // 纬度
        @JvmField
        var sCurrentLongitude = 0.0 // 经度
    }
}
