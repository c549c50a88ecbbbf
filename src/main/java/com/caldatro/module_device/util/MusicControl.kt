/*
 * Connects the phone's media sessions to a connected watch. Session playback and metadata changes
 * become MusicInfo and volume pushes to the watch, and watch music codes become media key events,
 * volume steps and music-service broadcasts. init must run first: it builds the volume receiver
 * and starts collecting the watch connection state, which drives everything else. A verified
 * connection registers the volume and watch listeners and attaches to the active sessions, the
 * first idle state after that syncs volume and the playing track, and a disconnect detaches it
 * all. The shared state is the session list, the active controller, the last known play flag and
 * the cached MusicInfo, which is used to skip pushes that match it.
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
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import com.caldatro.haylou.ext.getWatchControlHelper as getControlHelper
import com.caldatro.haylou.ext.requestWhenConnected as watchCommandFlow
import com.caldatro.haylou.service.MsgNotifyService
import com.caldatro.haylou.service.watch.WatchConstant
import com.caldatro.haylou.utils.NotificationUtils
import com.caldatro.haylou.utils.ServiceHelper
import com.caldatro.haylou.utils.receiver.MediaVolumeChangeReceiver
import com.caldatro.lib_common.bean.WatchDataHelper
import com.brarivia.lib_base.utils.appScope
import com.brarivia.protocol.data.MusicOperator
import com.brarivia.protocol.data.bean.MusicInfo
import com.brarivia.protocol.data.bean.VolumeInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.l0_2
import kotlinx.coroutines.launch
import logging.Logger
import listener.WatchListener

/**
 * Its fields are read and written from the connection collector, the media session callbacks and
 * coroutines launched in appScope.
 */
class MusicControl {

    /**
     * Set by init; while it is null, initMediaController returns without attaching to sessions.
     */
    private var appContext: Context? = null

    /**
     * Fetched lazily by initMediaController or getCurrentVolumeInfo; musicOperate and adjustVolume
     * do nothing while it is null.
     */
    private var audioManager: AudioManager? = null
    /**
     * Created once in initMediaController and kept across disconnects, so releaseControllers can
     * remove the sessions listener from it.
     */
    private var sessionManager: MediaSessionManager? = null

    // 系统媒体会话列表
    private var controllers: MutableList<MediaController>? = null

    // 系统当前播放的
    private var activeController: MediaController? = null

    /**
     * lateinit: assigned in init before subscribeWatchBleState starts, because the connection
     * collector calls register and unregister on it.
     */
    private lateinit var mediaVolumeChangeReceiver: MediaVolumeChangeReceiver

    /**
     * Last known play state. Session callbacks and syncPlayingMusicInfo set it, the watch toggle
     * flips it ahead of any callback, and it is reused as the play flag when only metadata
     * changes.
     */
    private var isPlay = false

    /**
     * The last MusicInfo pushed with cache set. Null means no track is known, and then session
     * callbacks rebuild it from activeController instead of diffing; onSessionDestroyed sets it
     * back to null.
     */
    private var musicInfo: MusicInfo? = null

    /**
     * True once initMediaController has attached to the sessions and false again after
     * releaseControllers; musicOperate and adjustVolume require it, and initMediaController skips
     * all work while it is true.
     */
    private var listening = false

    /**
     * Job of the connection collector started by init through subscribeWatchBleState.
     */
    private var bleStateJob: Job? = null

    /**
     * Becomes true on the first CONNECTED_IDLE and false on DISCONNECTED, so the volume and track
     * sync runs once per connection rather than on every idle state.
     */
    private var connected = false //手表是否已连接

    /**
     * 初始化音乐控制器
     * @param context Context
     */
    fun init(context: Context) {
        Log.d(TAG, "---initMusicControl--")
        appContext = context
        mediaVolumeChangeReceiver = MediaVolumeChangeReceiver(context)

        ServiceHelper.init()
        // The collector uses mediaVolumeChangeReceiver, so it is started only after the receiver
        // exists.
        bleStateJob = subscribeWatchBleState()
    }

    /**
     * Watch-side listener that forwards watch music codes to handleWatchMusicAction; it is added
     * on a verified connection and removed on disconnect.
     */
    private val dataChangeListener = MusicDataListener()
    /**
     * Pushes each volume change reported by the receiver to the watch, with its stream type, index
     * and maximum, and 0 as the last field.
     */
    private val volumeListener =
        MediaVolumeChangeReceiver.MediaVolumeChangeListener { streamType, index, maxIndex ->
            syncVolumeInfo2Device(VolumeInfo(streamType, index, maxIndex, 0))
        }

    /**
     *  音乐播放控制 上一首，下一首，播放、暂停
     * @param operateCode Int
     */
    fun musicOperate(operateCode: Int) {
        // Same test that handleWatchMusicAction uses to decide whether to flip isPlay.
        if (!listening || audioManager == null) {
            Logger.w(TAG, "musicOperate failed $listening")
            return
        }
        // The code goes out as a down/up pair one millisecond apart, e.g. uptime 5000 gives a down
        // event at 4999 and an up event at 5000; operateCode is used directly as the key code.
        var eventTime = SystemClock.uptimeMillis() - 1
        val downEvent = KeyEvent(eventTime, eventTime, KeyEvent.ACTION_DOWN, operateCode, 0)
        audioManager?.dispatchMediaKeyEvent(downEvent)
        eventTime++
        val upEvent = KeyEvent(eventTime, eventTime, KeyEvent.ACTION_UP, operateCode, 0)
        audioManager?.dispatchMediaKeyEvent(upEvent)
        // The action is also broadcast with a command extra; codes other than play, pause,
        // previous and next are broadcast without the extra.
        val intent = Intent("com.android.music.musicservicecommand")
        if (operateCode == MusicOperator.PLAY.code) {
            intent.putExtra("command", "play")
        } else if (operateCode == MusicOperator.PAUSE.code) {
            intent.putExtra("command", "pause")
        } else if (operateCode == MusicOperator.PREVIOUS.code) {
            intent.putExtra("command", "previous")
        } else if (operateCode == MusicOperator.NEXT.code) {
            intent.putExtra("command", "next")
        }
        appContext?.sendBroadcast(intent)
    }

    /**
     *  注册多媒体播放控制器
     * @param mediaController MediaController
     */
    fun registerMediaController(mediaController: MediaController) {
        Log.i(TAG, "当前注册PackageName =" + mediaController.packageName)
        // With no playback state nothing is pushed, but the callback is still registered and the
        // controller still becomes active.
        val controlState = mediaController.playbackState
        if (controlState != null) {
            val state = controlState.state
            val position = controlState.position

            val isPlaying = state == PlaybackState.STATE_PLAYING
            Log.d(TAG, "control state =$state, position: $position")
            // Pushes the track only if it has a title and isSame reports it differs from the
            // cached MusicInfo.
            updateMusicInfoFromMetadata(
                "registerMediaController",
                isPlaying,
                position,
                mediaController.metadata
            )
        }
        mediaController.registerCallback(sessionCallback)
        // Each call overwrites it, so after setControllers the last controller in the list is the
        // active one, whether or not it is playing.
        activeController = mediaController
    }

    /**
     * 媒体会话回调，同步播放状态和音乐信息到手表
     */
    private val sessionCallback: MediaController.Callback = object : MediaController.Callback() {
        override fun onPlaybackStateChanged(state: PlaybackState?) {
            super.onPlaybackStateChanged(state)
            // With no cached track there is nothing to patch, so the track is rebuilt from
            // activeController, which is not necessarily the session that fired.
            if (musicInfo == null) {
                updateMusicInfoFromCurrentController()
                return
            }
            if (state != null && musicInfo != null) {
                val playState = state.state
                var isPlaying = false
                Log.d(TAG, "onPlaybackStateChanged, state:$playState")
                // Paused, stopped and error clear isPlay, and playing sets it; any other state,
                // such as buffering, keeps the previous value.
                when (playState) {
                    PlaybackState.STATE_PAUSED, PlaybackState.STATE_STOPPED -> {
                        isPlay = false
                    }
                    PlaybackState.STATE_PLAYING -> {
                        isPlaying = true
                        isPlay = isPlaying
                    }
                    PlaybackState.STATE_ERROR -> {
                        isPlay = false
                    }
                }
                // The copy is taken before the cached object is patched in place, so the
                // comparison is between old and patched values; a push happens only when isSame
                // reports a difference.
                val cp = musicInfo?.copyMusicInfo()
                val position = state.position
                musicInfo?.apply {
                    this.isPlaying = isPlay
                    playPosition = position
                }
                Log.d(TAG, "onPlaybackStateChanged, musicInfo:$musicInfo")
                if (cp?.isSame(musicInfo) == false) {
                    musicInfo?.let { updateMusicInfo2Device(it) }
                }
            }
        }

        override fun onMetadataChanged(metadata: MediaMetadata?) {
            super.onMetadataChanged(metadata)

            if (musicInfo == null) {
                updateMusicInfoFromCurrentController()
                return
            }

            // Only the metadata changed, so the cached play flag and position are reused with the
            // new metadata.
            updateMusicInfoFromMetadata(
                "onMetadataChanged",
                isPlay,
                musicInfo!!.playPosition,
                metadata
            )
        }

        override fun onSessionDestroyed() {
            super.onSessionDestroyed()
            Log.d(TAG, "onSessionDestroyed")
            // The whole controller list is emptied, not only the destroyed session, so
            // syncPlayingMusicInfo returns early until setControllers fills it again.
            controllers?.clear()
            musicInfo = null
            isPlay = false
            // Sends a default MusicInfo to the watch; cache false leaves musicInfo null, so the
            // next callback rebuilds the track from activeController.
            updateMusicInfo2Device(MusicInfo(), cache = false)
        }

        override fun onSessionEvent(event: String, extras: Bundle?) {
            super.onSessionEvent(event, extras)
            Log.d(TAG, "onSessionEvent  event =$event,extras =$extras")
            // Any session event triggers a full re-read of the playing track from the controller
            // list.
            syncPlayingMusicInfo()
        }

    }

    fun setControllers(list: List<MediaController>?) {
        // A null or empty list returns at once and leaves the previous controllers, their
        // callbacks and activeController unchanged.
        if (list.isNullOrEmpty()) {
            return
        }
        // Callbacks on the previous controllers are dropped first, so sessions no longer in the
        // list stop feeding this class.
        controllers?.let {
            for (controller in it) {
                controller.unregisterCallback(sessionCallback)
                Log.d(TAG, "取消注册PackageName 2=" + controller.packageName)
            }
        }
        // A separate copy is kept, so later changes to the caller's list don't affect it.
        controllers = ArrayList()
        controllers?.addAll(list ?: listOf())
        var controller: MediaController
        list?.let {
            var i = 0
            val size = it.size
            while (i < size) {
                controller = it[i]
                // Registers each controller in list order and pushes its track when it differs
                // from the cache; the last one becomes activeController.
                registerMediaController(controller)
                i++
            }
        }

    }

    /**
     * Detaches from all sessions on disconnect. The controller list and the cached MusicInfo are
     * kept, and setting listening to false lets the next verified connection run
     * initMediaController again.
     */
    fun releaseControllers() {
        controllers?.let {
            for (controller in it) {
                controller.unregisterCallback(sessionCallback)
                Log.d(TAG, "取消注册PackageName 1= " + controller.packageName)
            }
        }
        sessionManager?.removeOnActiveSessionsChangedListener(sessionsChangedListener)
        activeController = null
        listening = false
    }

    /**
     * 监听连接状态，主动开始后台同步音量，播放信息
     *
     * @return Job
     */
    fun subscribeWatchBleState(): Job {
        return appScope().launch(l0_2.c()) {
            // States other than the three handled below are ignored.
            WatchDataHelper.connectStateObserver.collect { state ->
                Log.d(TAG, "state ====> $state")
                // A disconnect reverses what a verified connection set up: the volume receiver,
                // the watch listener and the session callbacks.
                if (state == WatchConstant.WatchBleState.DISCONNECTED) {
                    Logger.w(TAG, "DISCONNECTED ====")
                    connected = false
                    mediaVolumeChangeReceiver.unregister()
                    mediaVolumeChangeReceiver.removeListener(volumeListener)
                    getControlHelper()?.getWatchControl()?.removeListener(dataChangeListener)
                    releaseControllers()
                } else if (state == WatchConstant.WatchBleState.CONNECTED_VERIFY_SUCC) {
                    mediaVolumeChangeReceiver.register()
                    mediaVolumeChangeReceiver.addListener(volumeListener)

                    Logger.w(TAG, "CONNECTED_VERIFY_SUCC ====, controlHelper is ${getControlHelper()}")
                    val control = getControlHelper()?.getWatchControl()
                    control?.addListener(dataChangeListener)
                    initMediaController()
                } else if (state == WatchConstant.WatchBleState.CONNECTED_IDLE) {
                    Logger.w(TAG, "prepare to update music info =====")
                    // Runs once per connection: after a disconnect the first idle state syncs, and
                    // later idle states do nothing until the next disconnect.
                    if (!connected) {
                        syncVolumeInfo()
                        syncPlayingMusicInfo()
                    }
                    connected = true
                }
            }
        }
    }

    /**
     * 获取当前正在播放应用的播放状态和正在播放的音乐
     */
    fun syncPlayingMusicInfo() {
        try {
            // Returns when no controllers are known, as before initMediaController or after
            // onSessionDestroyed.
            if (controllers.isNullOrEmpty()) {
                return
            }
            Log.d(TAG, "播放器list:${controllers?.size}")
            // Calling iterator on an iterator returns that same iterator.
            val iterator = controllers?.iterator()?.iterator()
            var mediaController: MediaController? = null
            // Takes the first playing controller; if none is playing, the loop ends on the last
            // one and that one's state is used.
            while (iterator?.hasNext() == true) {
                mediaController = iterator.next()
                if (mediaController.playbackState?.state == PlaybackState.STATE_PLAYING) { //处于播放状态
                    break
                }
            }
            if (mediaController != null) {
                var title = ""
                val metadata = mediaController.metadata
                if (metadata != null) {
                    title = metadata.getString(MediaMetadata.METADATA_KEY_TITLE)
                }
                val state = mediaController.playbackState?.state
                val position = mediaController.playbackState?.position
                Log.d(TAG, "获取当前播放音乐信息：" + title + ", 播放状态：" + state + ", position: " + position);
                // Paused and playing set isPlay, and other states keep the old value; a missing
                // position is sent as 0.
                if (mediaController.playbackState?.state == PlaybackState.STATE_PAUSED) {
                    isPlay = false
                } else if (mediaController.playbackState?.state == PlaybackState.STATE_PLAYING) {
                    isPlay = true
                }
                updateMusicInfoFromMetadata("syncMusicInfo", isPlay, position ?: 0L, metadata)
            }

        } catch (e: Exception) {
            // Any failure is printed and this sync is skipped.
            System.out.print(e.message)
        }
    }

    /**
     *  同步设备当前音量信息
     */
    fun syncVolumeInfo(): Job {
        // Reads the volume in a coroutine and sends it only when an audio service is available.
        return appScope().launch {
            val volumeInfo = getCurrentVolumeInfo()
            volumeInfo?.let {
                syncVolumeInfo2Device(volumeInfo)
            }
        }
    }

    /**
     *  同步设备的音量
     * @param volumeInfo volumeInfo
     */
    private fun syncVolumeInfo2Device(volumeInfo: VolumeInfo) = appScope().launch {
        // The send runs inside the flow built by watchCommandFlow; errors end in the catch with
        // only a log, and each emitted result is logged.
        watchCommandFlow {
            getControlHelper()?.sendVolumeInfo(volumeInfo = volumeInfo)
        }.catch {
            Log.d(TAG, "updateVolumeInfo2Device, error ====")
        }.collect {
            Log.d(TAG, "music ctrCode is $it")
        }
    }

    /**
     *  同步设备播放状态、播放音乐
     * @param musicInfo MusicInfo
     */
    fun updateMusicInfo2Device(musicInfo: MusicInfo, cache: Boolean = true): Job {
        return appScope().launch {
            try {
                Logger.w(TAG, "updateMusic, music: $musicInfo")
                // The cache is set before sending, so later isSame checks compare against it even
                // if the send fails. Without cache it stays as it is.
                if (cache) this@MusicControl.musicInfo = musicInfo
                // The current volume is read inside the request and sent together with the track.
                val flow = watchCommandFlow {
                    //音乐信息
                    val volumeInfo = getCurrentVolumeInfo()
                    getControlHelper()?.sendMusicInfo(musicInfo, volumeInfo)
                }.catch {
                    Log.d(TAG, "updateMusicInfo2Device, error ====")
                }
                flow.collect {
                    Log.d(TAG, "music ctrCode is $it")
                }
            } catch (e: Exception) {
                // Exceptions outside the flow's catch are printed and this push is dropped.
                e.printStackTrace()
            }
        }
    }

    private fun updateMusicInfoFromMetadata(
        from: String,
        isActive: Boolean,
        playPosition: Long,
        metadata: MediaMetadata?
    ) {
        // Null metadata or an empty title pushes nothing and leaves the cache as it is.
        if (metadata == null) {
            return
        }
        val singer = metadata.getString(MediaMetadata.METADATA_KEY_ARTIST)
        val album = metadata.getString(MediaMetadata.METADATA_KEY_ALBUM)
        val title = metadata.getString(MediaMetadata.METADATA_KEY_TITLE)
        // getLong returns 0 when no duration is set.
        val duration = metadata.getLong(MediaMetadata.METADATA_KEY_DURATION)
        if (TextUtils.isEmpty(title)) {
            return
        }

        val info = MusicInfo(isActive, 0, singer, title, album, duration, playPosition)

        Log.d(TAG, "updateMusicInfo2Device =======$from $isActive   $title")
        // The cache itself is replaced inside the coroutine launched by updateMusicInfo2Device,
        // not here.
        if (!info.isSame(musicInfo)) {
            updateMusicInfo2Device(info)
        } else {
            Log.d(TAG, "updateMusicInfo2Device isSame")
        }
    }

    /**
     *  当音乐信息为空更新当前音乐播放控制器信息
     */
    fun updateMusicInfoFromCurrentController() {
        // Does nothing without an active controller or a playback state, or when a track is
        // already cached; only the playing state counts as playing.
        activeController?.apply {
            if (musicInfo == null) {
                playbackState?.let {
                    val state = it.state
                    val position = it.position
                    val isPlaying = state == PlaybackState.STATE_PLAYING
                    Log.d(TAG, "control state =$state, position: $position")
                    updateMusicInfoFromMetadata(
                        "updateMusicInfoFromCurrentMediaControl",
                        isPlaying,
                        position,
                        metadata
                    )
                }
            }
        }

    }

    /**
     * 调节音量
     * @param operateCode Int
     */
    fun adjustVolume(operateCode: Int) {
        if (!listening || audioManager == null) {
            return
        }
        // Any code other than VOLUME_INCREASE lowers the volume by one step; FLAG_SHOW_UI shows
        // the system volume panel.
        val vol =
            if (operateCode == MusicOperator.VOLUME_INCREASE.code) AudioManager.ADJUST_RAISE else AudioManager.ADJUST_LOWER
        audioManager?.adjustStreamVolume(AudioManager.STREAM_MUSIC, vol, AudioManager.FLAG_SHOW_UI)
    }

    /**
     * 获取系统当前播放音乐音量
     * @return VolumeInfo?
     */
    private fun getCurrentVolumeInfo(): VolumeInfo? {
        // Fetches the audio service on first use; the context must already be set by init.
        if (audioManager == null) {
            audioManager = appContext?.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        }
        if (audioManager != null) {
            val streamVolume = audioManager!!.getStreamVolume(AudioManager.STREAM_MUSIC)
            val maxVolume = audioManager!!.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            // Both leading fields carry the current music volume, e.g. volume 7 of max 15 gives
            // VolumeInfo(7, 7, 15, 0).
            return VolumeInfo(streamVolume, streamVolume, maxVolume, 0)
        }
        return null
    }

    /**
     * 手表控制系统播放音乐
     * @param ctrCode Int
     */
    fun handleWatchMusicAction(ctrCode: Int) {
        Logger.w(TAG, "handleWatchMusicAction $ctrCode isPlay: $isPlay")
        // Volume codes adjust the stream, SYNC_MUSIC_TO_DEVICE toggles between play and pause, and
        // every other code goes to musicOperate as a key code.
        if (ctrCode == MusicOperator.VOLUME_INCREASE.code || ctrCode == MusicOperator.VOLUME_DECREASE.code) {
            adjustVolume(ctrCode)
        } else if (ctrCode == MusicOperator.SYNC_MUSIC_TO_DEVICE.code) {
            // 切换播放/暂停
            if (isPlay) {
                musicOperate(MusicOperator.PAUSE.code)
            } else {
                musicOperate(MusicOperator.PLAY.code)
            }
            // isPlay flips only under the same condition musicOperate checks, so it stays as it
            // was when no key was sent; e.g. isPlay true sends PAUSE and becomes false before any
            // session callback confirms it.
            if (listening && audioManager != null) {
                isPlay = !isPlay
            }
        } else {
            musicOperate(ctrCode)
        }
    }

    /**
     * Registered with MsgNotifyService as the listener component in initMediaController and
     * removed in releaseControllers.
     */
    private val sessionsChangedListener =
        MediaSessionManager.OnActiveSessionsChangedListener { list ->
            Log.d(TAG, "---onActiveSessionsChanged--")
            // Every change of the active sessions rebuilds the list, including one that keeps the
            // count.
            setControllers(list)
        }

    fun initMediaController() {
        try {
            Log.d(TAG, "---initMediaController--")
            val context = appContext ?: return
            // getActiveSessions throws a SecurityException unless the component is an enabled
            // notification listener; an instance that is already listening must not register a
            // second time.
            if (!NotificationUtils.isNotificationListenerEnabled(context) || listening
            ) {
                return
            }
            Log.d(TAG, "---initMediaController next--")
            if (audioManager == null) {
                audioManager =
                    context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            }
            if (sessionManager == null) {
                sessionManager =
                    context.getSystemService(Context.MEDIA_SESSION_SERVICE) as MediaSessionManager
            }
            // The sessions listener and the session query both name MsgNotifyService as the
            // notification listener component.
            sessionManager?.addOnActiveSessionsChangedListener(sessionsChangedListener, ComponentName(context, MsgNotifyService::class.java))
            val mediaControllers = sessionManager?.getActiveSessions(ComponentName(context, MsgNotifyService::class.java))
            setControllers(mediaControllers)
            // listening becomes true only after the sessions are attached; an exception leaves it
            // false, so the next verified connection tries again.
            listening = true
        } catch (e: Exception) {
            System.out.print(e)
        }
    }


    companion object {
        private const val TAG = "MusicControl"
        /**
         * Synchronized lazy: the first getInstance call builds the instance once, even when
         * callers arrive concurrently.
         */
        private val instance: Lazy<MusicControl> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            MusicControl()
        }

        fun getInstance(): MusicControl {
            return instance.value
        }

    }

    /**
     * Inner class, so it can call handleWatchMusicAction on its enclosing instance.
     */
    inner class MusicDataListener : WatchListener() {
        override fun onMusicDataChange(musicCode: Int) {
            super.onMusicDataChange(musicCode)
            try {
                // Exceptions from handling a watch code are swallowed and do not reach the code
                // that delivers watch events.
                handleWatchMusicAction(musicCode)
            } catch (e: Exception) {

            }
        }
    }

}
