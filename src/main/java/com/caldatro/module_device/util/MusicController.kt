/*
 * Bridges the phone's active media sessions and a connected watch in both directions. Watch
 * connection events drive setup. On connect, the watch listener is subscribed and session tracking
 * is initialized, which needs notification-listener access. On disconnect, the cached sync state
 * is dropped. One controller per player package gets a PackageMusicCallback that caches its latest
 * MusicInfo, and each change runs pushMusicInfo, which picks the current track via
 * findCurrentMusic and sends it through syncToWatch unless it matches the last one sent. Watch
 * commands go the other way, as volume steps or as media key events plus a broadcast.
 */
package com.caldatro.module_device.util

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.MediaSessionManager
import android.media.session.PlaybackState
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import com.caldatro.haylou.ext.getWatchControlHelper
import com.caldatro.haylou.manager.DeviceModelHelper
import com.caldatro.haylou.service.MsgNotifyService
import com.caldatro.haylou.service.watch.BleStateCodes
import com.caldatro.haylou.utils.MsgNotifyUtil
import com.caldatro.haylou.utils.PermissionHelper
import com.caldatro.hayloufun.app.AppApplication
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.latestValueOrZero
import com.brarivia.lib_base.ext.formatMillis
import com.brarivia.protocol.data.MusicOperator
import com.brarivia.protocol.data.bean.MusicInfo
import com.brarivia.protocol.data.bean.VolumeInfo
import app.util.AppLogger
import receiver.WatchDataReceiver
import app.ui.support.VolumeChangeReceiver

/**
 * Singleton reached only through instance. It holds no Context of its own, so application must be
 * set before initMediaController or syncToWatch can reach the audio and session services.
 */
class MusicController private constructor() : WatchDataHelper.ConnectStateListener {
    /**
     * Provides system services and the MsgNotifyService ComponentName; initMediaController does
     * nothing at all while this is null.
     */
    var application: AppApplication? = null
    var audioManager: AudioManager? = null
    var sessionManager: MediaSessionManager? = null

    /**
     * Set only at the end of a successful initMediaController and cleared by
     * releaseMediaController. While it is false, volume commands and sendMusicOperator do nothing
     * but log.
     */
    var mediaControlInitialized = false
    /**
     * At most one controller per package, in the order the session manager returned them. Only the
     * first one receives volume adjustments.
     */
    private var controllers: ArrayList<MediaController>? = null
    /**
     * onSessionHubListener is added to this receiver's listeners during initialization and removed
     * on release. If the receiver is still null at init time, nothing is added.
     */
    var mVolumeChangeReceiver: VolumeChangeReceiver? = null
    /**
     * Maps each package to the callback registered on its controller. The handle is needed to
     * unregister later, and findCurrentMusic reads each callback's musicInfo.
     */
    private var callbacksByPackage: HashMap<String, PackageMusicCallback>? = null
    /**
     * Compared with isSame to suppress repeat pushes. It is cleared on disconnect and before the
     * first sync, so the next push after that always goes out.
     */
    private var lastSentMusic: MusicInfo? = null // 用于缓存上一次推送的 MusicInfo
    /**
     * Limits the forced push on BLE_INIT_SUCCESS to once per connection; a disconnect resets it.
     */
    private var musicInfoSynced = false
    private val onWatchDataListener = object : WatchDataReceiver() {
        override fun onMusicControl(music: Int) {
            // Calls from other threads are posted to the main looper. Both paths are wrapped in
            // try/catch.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                Handler(Looper.getMainLooper()).post {
                    try {
                        handleWatchMusicAction(music)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                try {
                    handleWatchMusicAction(music)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * First makes sure tracking is initialized and the controller list is filled, then dispatches
     * on the code. Example: VOLUME_INCREASE with one controller calls adjustVolume(ADJUST_RAISE,
     * FLAG_PLAY_SOUND) on it; with no controllers, STREAM_MUSIC is raised with FLAG_SHOW_UI
     * instead.
     */
    private fun handleWatchMusicAction(music: Int) {
        AppLogger.d("MusicControl", "handleWatchMusicAction $music ")
        if (!mediaControlInitialized) {
            initMediaController()
        }
        // An empty list is queried again. registerControllers rebuilds both maps and pushes the
        // music. If the session manager or application is null, it receives null and just resets
        // to empty maps.
        if (controllers.isNullOrEmpty()) {
            registerControllers(
                "handleWatchMusicAction",
                sessionManager?.getActiveSessions(application?.let {
                    ComponentName(
                        it,
                        MsgNotifyService::class.java
                    )
                })
            )
        }
        if (music == MusicOperator.VOLUME_INCREASE.code || music == MusicOperator.VOLUME_DECREASE.code) {
            // Volume commands are dropped entirely until initialization has succeeded.
            if (mediaControlInitialized && audioManager != null) {
                val adjust =
                    if (music == MusicOperator.VOLUME_INCREASE.code) AudioManager.ADJUST_RAISE else AudioManager.ADJUST_LOWER
                if (!controllers.isNullOrEmpty()) {
                    AppLogger.d(
                        "MusicControl",
                        "MediaController adjustVolume $adjust ${AudioManager.FLAG_PLAY_SOUND}"
                    )
                    controllers?.firstOrNull()
                        ?.adjustVolume(adjust, AudioManager.FLAG_PLAY_SOUND)
                } else {
                    AppLogger.d(
                        "MusicControl",
                        "mAudioManager adjustStreamVolume $adjust ${AudioManager.FLAG_PLAY_SOUND}"
                    )
                    audioManager?.adjustStreamVolume(
                        AudioManager.STREAM_MUSIC,
                        adjust,
                        AudioManager.FLAG_SHOW_UI
                    )
                }
            }
        } else if (music == MusicOperator.PLAY_PAUSE.code) {
            // The toggle is resolved into an explicit PLAY or PAUSE from the current music.
            // Example: a playing track sends PAUSE; when no music is found, info is null and PLAY
            // is sent.
            val info = findCurrentMusic()
            if (info?.isPlaying == true) {
                sendMusicOperator(MusicOperator.PAUSE.code)
            } else {
                sendMusicOperator(MusicOperator.PLAY.code)
            }
        } else if (music == MusicOperator.SYNC_MUSIC_TO_DEVICE.code) {
            // A watch sync request passes isAll = true, so the track is resent even if it equals
            // lastSentMusic.
            pushMusicInfo("handleWatchMusicAction",true)
        } else {
            // Any other code is passed through unchanged and used as the media key code.
            sendMusicOperator(music)
        }
    }

    /**
     * Each change in the active session set replaces the whole controller list and its callbacks.
     */
    private val activeSessionsListener =
        MediaSessionManager.OnActiveSessionsChangedListener { controllers ->
            registerControllers("onActiveSessionsChanged", controllers)
        }

    private val onSessionHubListener = VolumeChangeListener(this)

    /**
     * Returns false only when the watch counts as connected and the push was skipped, either
     * because there is no music or because it equals the last one and isAll is false. When not
     * connected, it returns true even though nothing was sent. Example: a connected watch with an
     * unchanged track returns false, or sends anyway with isAll = true.
     */
    private fun pushMusicInfo(tag: String, isAll: Boolean): Boolean {
        // Any observed state at or above CONNECTED counts as connected; a missing value reads as
        // zero.
        if (WatchDataHelper.connectStateObserver.latestValueOrZero() >= BleStateCodes.CONNECTED) {
            val info = findCurrentMusic()
            // 比较 MusicInfo 是否与上次发送的相同
            if (info != null && (info.isSame(lastSentMusic)) && !isAll) {
                AppLogger.d("MusicControl", "Same music  ${info.isPlaying} ${info.title}")
                return false
            }
            if (info == null) {
                AppLogger.d("MusicControl", "info == null $tag")
                return false
            }
            // Empty, non-playing info is only logged here and is still sent below.
            if (!info.isPlaying && info.title.isNullOrEmpty() && info.artist.isNullOrEmpty()) {
                AppLogger.d("MusicControl", "发送空音乐 $info")
            }
            AppLogger.d("MusicControl", "发送音乐 music:$tag $info")
            syncToWatch(info)
            lastSentMusic = info.copyMusicInfo()
        }
        return true
    }

    // 从媒体会话中获取音乐信息
    fun initMediaController() {
        AppLogger.d("MusicControl", "---initMediaController--")
        try {
            if (application != null) {
                if (PermissionHelper.isNotificationListenerEnabled(application!!)) {
                    if (mediaControlInitialized) {
                        AppLogger.log(
                            "MusicControl",
                            "hasInitMediaControl is $mediaControlInitialized"
                        )
                        return
                    }
                    if (audioManager == null) {
                        audioManager =
                            application!!.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                    }
                    if (sessionManager == null) {
                        sessionManager =
                            application!!.getSystemService(Context.MEDIA_SESSION_SERVICE) as MediaSessionManager
                    }
                    mVolumeChangeReceiver?.listeners?.add(onSessionHubListener)
                    // Active-session access is granted through the notification listener
                    // component, so every session query passes MsgNotifyService's ComponentName.
                    sessionManager?.addOnActiveSessionsChangedListener(
                        activeSessionsListener,
                        ComponentName(application!!, MsgNotifyService::class.java)
                    )
                    // registerControllers ends with a forced push, so the watch receives the
                    // current music as soon as tracking starts.
                    registerControllers(
                        "initMediaController getActiveSessions",
                        sessionManager?.getActiveSessions(
                            ComponentName(
                                application!!,
                                MsgNotifyService::class.java
                            )
                        )
                    )
                    mediaControlInitialized = true
                } else {
                    AppLogger.log("MusicControl", "isNotificationListenersEnabled is false")
                    if (mediaControlInitialized) {
                        releaseMediaController()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AppLogger.d("MusicControl", "initMediaController error ${e.message}")
        }
    }

    // 控制音乐播放逻辑
    private fun sendMusicOperator(music: Int) {
        if (mediaControlInitialized && audioManager != null) {
            val eventtime = SystemClock.uptimeMillis()
            var keyEvent = KeyEvent(eventtime - 1, eventtime - 1, KeyEvent.ACTION_DOWN, music, 0)
            audioManager?.dispatchMediaKeyEvent(keyEvent)
            keyEvent = KeyEvent(eventtime, eventtime, KeyEvent.ACTION_UP, music, 0)
            audioManager?.dispatchMediaKeyEvent(keyEvent)
            val intent = Intent("com.android.music.musicservicecommand")
            if (music == MusicOperator.PLAY.code) {
                intent.putExtra("command", "play")
            } else if (music == MusicOperator.PAUSE.code) {
                intent.putExtra("command", "pause")
            } else if (music == MusicOperator.PREVIOUS.code) {
                intent.putExtra("command", "previous")
            } else if (music == MusicOperator.NEXT.code) {
                intent.putExtra("command", "next")
            } else if (music == MusicOperator.PLAY_PAUSE.code) {
                intent.putExtra("command", "togglepause")
            }
            application?.sendBroadcast(intent)
            AppLogger.d("MusicControl", "musicOperate sendBroadcast command ${intent.extras?.getString("command")} ")
        } else {
            AppLogger.d("MusicControl", "musicOperate failed $mediaControlInitialized")
        }
    }

    /**
     * Keeps the first controller seen for each package and drops those without a package name.
     * Example: [A(x), B(x), C(y)] keeps A and C. The old callbacks are unregistered, both maps are
     * rebuilt, and new callbacks are registered. Null or empty input only resets both collections
     * to empty and returns before the push.
     */
    private fun registerControllers(tag: String, newList: List<MediaController>?) {
        if (newList.isNullOrEmpty()) {
            controllers = ArrayList()
            callbacksByPackage = HashMap()
            return
        }
        val list = ArrayList<MediaController>()
        val lastPackages = ArrayList<String>()
        for (controller in newList) {
            if (controller.packageName != null) {
                if (!lastPackages.contains(controller.packageName)) {
                    list.add(controller)
                    lastPackages.add(controller.packageName)
                } else {
                    AppLogger.d("MusicControl", "音乐播放器 Duplicate package ${controller.packageName}")
                }
            }
        }
        val size = list.size
        val lastSize = controllers?.size
        val callbackSize = callbacksByPackage?.size
        AppLogger.log(
            "MusicControl",
            "registerMediaControllerAll  list $size  lastList ${lastSize} ${callbackSize} tag $tag"
        )

        // Unregistering must happen here, before callbacksByPackage is replaced below, because the
        // old callback handles are lost after that.
        controllers?.let {
            for (controller in it) {
                callbacksByPackage?.let { callbacksByPackage ->
                    val callback = callbacksByPackage[controller.packageName]
                    if (callback != null) {
                        controller.unregisterCallback(callback)
                    }
                }
                AppLogger.d("MusicControl", "取消注册PackageName 2=${controller.packageName}")
            }

        }
        controllers = ArrayList()
        callbacksByPackage = HashMap()
        controllers!!.addAll(list)

        for (i in list.indices) {
            val controller = list[i]
            val packageName = controller.packageName
            // Constructing the callback reads the controller's current metadata and state, so
            // findCurrentMusic has data before any change event arrives.
            val callback = PackageMusicCallback(packageName, controller)
            controller.registerCallback(callback)
            callbacksByPackage!![controller.packageName] = callback
        }
        // isAll = true forces the push even when the chosen track equals lastSentMusic.
        pushMusicInfo("all",true)
    }

    /**
     * Undoes initMediaController: unregisters callbacks, nulls both collections, and removes the
     * session and volume listeners. Clearing the flag makes the next initMediaController run the
     * full setup again. Afterwards findCurrentMusic returns null.
     */
    fun releaseMediaController() {
        if (controllers != null) {
            for (controller in controllers!!) {
                callbacksByPackage?.let { callbacksByPackage ->
                    val callback = callbacksByPackage[controller.packageName]
                    if (callback != null) {
                        controller.unregisterCallback(callback)
                        AppLogger.d("MusicControl", "取消注册PackageName 1= ${controller.packageName}")
                    }
                }
            }
            controllers?.clear()
            controllers = null
        }
        callbacksByPackage?.clear()
        callbacksByPackage = null
        sessionManager?.removeOnActiveSessionsChangedListener(
            activeSessionsListener
        )
        mVolumeChangeReceiver?.listeners?.remove(onSessionHubListener)
        mediaControlInitialized = false
    }

    /**
     * Per-package cache of the player's latest MusicInfo. lastUpdateTime lets findCurrentMusic
     * fall back to the most recently changed player.
     */
    private inner class PackageMusicCallback(
        private val packageName: String,
        private val controller: MediaController
    ) : MediaController.Callback() {
        var lastUpdateTime: Long = 0
        var musicInfo: MusicInfo? = null
        /**
         * Seeded from PlaybackState.isActive only on API S and later; otherwise it starts false.
         * onPlaybackStateChanged copies it into isPlaying.
         */
        private var isActive = false

        init {
            AppLogger.log("MusicControl", "注册音乐监听:" + controller.packageName)
            updateMetadata(controller.metadata)
            AppLogger.log("MusicControl", "播放器 ${controller.packageName} musicInfo $musicInfo")
        }

        /**
         * isPlaying means exactly STATE_PLAYING, and the position comes from the state; with no
         * state, the player counts as stopped at 0. musicInfo becomes null when the metadata is
         * null or has no title, and lastUpdateTime is then left unchanged.
         */
        private fun updateMetadata(metadata: MediaMetadata?) {
            val state = controller.playbackState
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                isActive = state?.isActive == true
            }
            if (state != null) {
                val mState = state.state
                val mPosition = state.position
                musicInfo = buildMusicInfo(
                    mState == PlaybackState.STATE_PLAYING,
                    mPosition,
                    metadata
                )
            } else {
                musicInfo = buildMusicInfo(false, 0, metadata)
            }
            if (musicInfo != null) {
                lastUpdateTime = System.currentTimeMillis()
            }
            Log.d("MusicControl", "updateMediaMetadata, $packageName ")
        }

        /**
         * Null metadata is ignored, so the previous track info stays. Otherwise the info is
         * rebuilt and pushed unless it is unchanged.
         */
        override fun onMetadataChanged(metadata: MediaMetadata?) {
            super.onMetadataChanged(metadata)
            if (metadata == null) {
                return
            }
            updateMetadata(metadata)
            if (musicInfo != null) {
                lastUpdateTime = System.currentTimeMillis()
            }
            pushMusicInfo("$packageName onMetadataChanged",false)
        }

        /**
         * Buffering is ignored entirely. PAUSED, STOPPED and ERROR clear isActive, PLAYING sets
         * it, and other states leave it as it was. Example: PAUSED at position 42000 gives
         * isPlaying false and playPosition 42000. Without cached info, only the push runs.
         */
        override fun onPlaybackStateChanged(state: PlaybackState?) {
            super.onPlaybackStateChanged(state)
            if (state == null) return
            val stateValue = state.state
            // 缓冲中不处理
            if (stateValue == PlaybackState.STATE_BUFFERING) return
            when (stateValue) {
                PlaybackState.STATE_PAUSED, PlaybackState.STATE_STOPPED -> {
                    isActive = false
                }

                PlaybackState.STATE_PLAYING -> {
                    isActive = true
                }

                PlaybackState.STATE_ERROR -> {
                    isActive = false
                }

                else -> {

                }
            }
            musicInfo?.let {
                musicInfo = it.copyMusicInfo()
                val position = state.position
                musicInfo?.isPlaying = isActive
                musicInfo?.playPosition = position
                lastUpdateTime = System.currentTimeMillis()
            }
            pushMusicInfo("$packageName onPlaybackStateChanged",false)
        }

        /**
         * The info becomes an empty MusicInfo rather than null and gets a fresh timestamp. With no
         * other player playing, findCurrentMusic's fallback can therefore select this empty entry.
         */
        override fun onSessionDestroyed() {
            super.onSessionDestroyed()
            AppLogger.log("MusicControl", " $packageName onSessionDestroyed")
            musicInfo = MusicInfo()
            lastUpdateTime = System.currentTimeMillis()
            isActive = false
            // A false result means the push was skipped. Unless another player is still playing,
            // empty music is sent directly and cached as the last sent info. This way the watch
            // still learns that the session ended.
            if (!pushMusicInfo("$packageName onSessionDestroyed",false) && findCurrentMusic()?.isPlaying != true){
                syncToWatch(MusicInfo())
                lastSentMusic = MusicInfo().copyMusicInfo()
                AppLogger.d("MusicControl", "发送空音乐111 music: $musicInfo")
            }
        }

        override fun onSessionEvent(event: String, extras: Bundle?) {
            super.onSessionEvent(event, extras)
        }
    }

    /**
     * The first pass returns a playing entry with a non-empty title; if several qualify, the last
     * one in HashMap order wins. Otherwise it returns the entry with the newest lastUpdateTime,
     * where ties keep the earlier one. Example: A paused at 100 and B paused at 200 gives B. Each
     * non-null info is stamped with its package name along the way.
     */
    private fun findCurrentMusic(): MusicInfo? {
        val map = callbacksByPackage ?: return null
        var music: MusicInfo? = null
        for ((packageName, callback) in map) {
            val info = callback.musicInfo
            if (info != null) {
                info.pkgName = packageName
                if (info.isPlaying && !TextUtils.isEmpty(info.title)) {
                    if (music != null) {
                        AppLogger.log("MusicControl", "两个播放器都在播放 $packageName $info  $music")
                    }
                    music = info
                }
            } else {
                Log.d("MusicControl", "播放器$packageName is null")
            }
        }
        if (music != null) {
            return music
        }
        var lastUpdateTime: Long = 0
        for ((packageName, callback) in map) {
            val info = callback.musicInfo
            if (info != null) {
                val time = callback.lastUpdateTime
                // The comparison is strict from zero, so a callback whose lastUpdateTime is still
                // 0 is never chosen.
                if (time > lastUpdateTime) {
                    Log.d(
                        "MusicControl",
                        "筛选$packageName ${time.formatMillis()}  old:" + lastUpdateTime.formatMillis() + " "
                    )
                    lastUpdateTime = callback.lastUpdateTime
                    music = info
                }
            } else {
                Log.d("MusicControl", "播放器$packageName is null")
            }
        }
        return music
    }

    // 同步音乐播放状态到手表端
    fun syncToWatch(info: MusicInfo) {
        if (audioManager == null) {
            audioManager =
                application?.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        }
        val volumeInfo =
            audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC)?.let {
                VolumeInfo(
                    it,
                    it,
                    audioManager!!.getStreamMaxVolume(AudioManager.STREAM_MUSIC),
                    0
                )
            }
        val newVolumeInfo =
            if (volumeInfo == null || lastVolume != volumeInfo.currentVolume) volumeInfo else null
        val currentModel = DeviceModelHelper.getCurrentDeviceModel()
        // The caller's info object is modified in place to carry the current device model.
        info.model = currentModel
        getWatchControlHelper()?.updateMusic(info, newVolumeInfo)
        getWatchControlHelper()?.updateMusicInfo(info)
        // The separate volume update goes out only for the first volume sent since lastVolume was
        // reset.
        if (lastVolume == -1 && newVolumeInfo != null) {
            getWatchControlHelper()?.updateVolumeInfo(newVolumeInfo)
        }
        newVolumeInfo?.let {
            lastVolume = it.currentVolume
        }
    }

    /**
     * −1 means no volume has been sent since creation or the last disconnect.
     */
    private var lastVolume = -1

    /**
     * Disconnect resets the sync state and unsubscribes from watch commands. CONNECTED subscribes
     * and initializes tracking. BLE_INIT_SUCCESS forces one full push per connection. All other
     * states are ignored.
     */
    override fun onConnectStateChanged(state: Int) {
        AppLogger.d("MusicControl", "state ====> ${Integer.toHexString(state)}")
        if (state == BleStateCodes.STATE_DISCONNECTED) {
            AppLogger.d("MusicControl", " disconnected ")
            musicInfoSynced = false
            lastSentMusic = null
            lastVolume = -1
            getWatchControlHelper()?.watchControl
                ?.removeWatchDataReceiver(onWatchDataListener)
        } else if (state == BleStateCodes.STATE_CONNECTING) {
            // 该状态无需处理
        } else if (state == BleStateCodes.CONNECTED) {
            getWatchControlHelper()?.watchControl
                ?.addWatchDataReceiver(onWatchDataListener)
            // Runs after subscribing to watch commands; it is a no-op if tracking is already
            // initialized.
            initMediaController()
            MsgNotifyUtil.ensureCollectorRunning()
        } else if (state == BleStateCodes.BLE_INIT_SUCCESS) {
            if (!musicInfoSynced) {
                lastSentMusic = null
                AppLogger.d("MusicControl", "prepare to update music info =====")
                // musicInfoSynced becomes true below whether or not this push actually sent
                // anything.
                pushMusicInfo("connect", true)
            }
            musicInfoSynced = true

        }
    }

    companion object {
        val instance: MusicController by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MusicController() } // 懒汉式单例实例
        /**
         * Returns null unless the metadata has a non-empty title. Artist and album may be null,
         * and a missing duration reads as 0. Example: title "X" with no artist gives
         * MusicInfo(isPlaying, 0, null, "X", null, duration, playPosition).
         */
        fun buildMusicInfo(
            isPlaying: Boolean,
            playPosition: Long,
            metadata: MediaMetadata?
        ): MusicInfo? {
            if (metadata != null) {
                val artist = metadata.getString(MediaMetadata.METADATA_KEY_ARTIST)
                val album = metadata.getString(MediaMetadata.METADATA_KEY_ALBUM)
                val title = metadata.getString(MediaMetadata.METADATA_KEY_TITLE)
                val duration = metadata.getLong(MediaMetadata.METADATA_KEY_DURATION)
                if (!title.isNullOrEmpty()) {
                    return MusicInfo(
                        isPlaying,
                        0,
                        artist,
                        title,
                        album,
                        duration,
                        playPosition
                    )
                }
            }
            return null
        }
    }
}
