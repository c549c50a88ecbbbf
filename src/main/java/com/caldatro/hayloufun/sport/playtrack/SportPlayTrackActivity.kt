/*
 * Plays a recorded workout's route on a map by growing a polyline and moving a marker along camera
 * frames that the view model emits, and can screen-record that playback. The workout arrives
 * either from the companion cache filled by createIntent or by loading the "sport_id" extra. The
 * view model then emits, in turn, map bounds, sport type, camera keys and pause events, which
 * initData collects. In record mode the flow is: play button, then projection consent, then
 * RecorderService ACTION_START with a ResultReceiver; code 1 starts playback, and the finish path
 * sends ACTION_STOP; code 2 then deletes or finalizes the video. The flags recorderStopRequested
 * and pendingRecordingSave and three audio timestamps link these steps, and resetRecordingState
 * clears them at each recording start.
 */
package com.caldatro.hayloufun.sport.playtrack

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Color
import android.media.projection.MediaProjectionConfig
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import app.ble.train.WatchUiUtils
import com.brarivia.lib_base.ext.toast
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.TimeUtils
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.common.collect.BitmapFileUtils
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.manager.UserSessionManager
import com.caldatro.hayloufun.sport.bean.SportRunningData
import com.caldatro.hayloufun.sport.bean.getFormatPace
import com.caldatro.hayloufun.sport.data.SportTypeManager
import com.caldatro.hayloufun.sport.playtrack.usecase.PlaybackTrackUseCase
import com.caldatro.hayloufun.sport.screenrecorder.RecorderService
import com.caldatro.hayloufun.sport.screenrecorder.SoundPlayer
import com.caldatro.lib_common.ktx.hide
import com.caldatro.lib_common.ktx.show
import com.caldatro.lib_common.utils.UnitUtils
import com.caldatro.lib_common.utils.DeviceUtils2
import com.caldatro.lib_common.utils.dpIntToPx
import com.caldatro.maps.map.HaylouBitmapDescriptorFactory
import com.caldatro.maps.map.HaylouCameraUpdateNewLatLngBounds
import com.caldatro.maps.map.HaylouFreeCameraUpdate
import com.caldatro.maps.map.HaylouMap
import com.caldatro.maps.map.HaylouMapOptions
import com.caldatro.maps.map.HaylouMapView
import com.caldatro.maps.map.HaylouMarker
import com.caldatro.maps.map.HaylouMarkerOptions
import com.caldatro.maps.map.HaylouPolyline
import com.caldatro.maps.map.HaylouPolylineOptions
import com.caldatro.maps.map.MarkerZPriority
import com.brarivia.hayloufun.R
import com.brarivia.hayloufun.databinding.ActivitySportPlayTrackBinding
import com.brarivia.lib_base.ui.BaseActivity
import app.context.UnitFormatter
import app.share.ShareCallback
import app.sport2.speed
import app.sport2.convertDistance
import app.sport2.formatTime
import workout.map.Workout3DPlaybackCameraConfig
import rf.LogExporter
import java.io.File
import java.text.SimpleDateFormat
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class SportPlayTrackActivity : BaseActivity(R.layout.activity_sport_play_track) {
    companion object {
        private const val AUDIO_MUX_TAG = "SportTrackAudioMux"
        const val KEY_IS_RECORD = "KEY_IS_RECORD"
        const val KEY_MAP_TYPE = "KEY_MAP_TYPE"

        /**
         * Holds the workout passed to createIntent, kept outside the Intent extras. Each call
         * overwrites it, so the latest call wins. initData posts it only when the intent has no
         * "sport_id".
         */
        private var shareCacheData: SportRunningData? = null

        /**
         * Builds the launch intent. Only the record flag and map type travel as extras; the
         * workout itself goes into shareCacheData.
         */
        fun createIntent(
            context: FragmentActivity,
            sportRunningData: SportRunningData,
            isRecord: Boolean,
            mapType: Int
        ): Intent {
            return Intent(context, SportPlayTrackActivity::class.java).apply {
                putExtra(KEY_IS_RECORD, isRecord)
                putExtra(KEY_MAP_TYPE, mapType)
                // This runs inside the Intent's apply block but assigns the companion field, not
                // an extra.
                shareCacheData = sportRunningData
            }
        }
    }

    private val mBinding: ActivitySportPlayTrackBinding
            by viewBinding(ActivitySportPlayTrackBinding::bind)

    internal val mViewModel by viewModels<SportPlayTrackViewModel>()

    /**
     * Read from the intent in initData. It picks the recording path for the play button, the
     * consent result, playFinish and showSlogan.
     */
    var isRecord = false
    var musicPlayerUtil: SoundPlayer? = null

    /**
     * If consent is granted, recording starts. If it is refused in record mode, the screen closes
     * with a result. Otherwise the code falls back to plain playback without capture.
     */
    private val mediaProjectionPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                startRecordingAndPlayTrack(result.data)
            } else if (isRecord) {
                finishByResult()
            } else {
                isRecord = false
                startPlay(false)
            }
        }

    /**
     * Makes stopRecording run only once per recording. It is also checked in onRecorderStarted, so
     * a start callback that arrives after a stop request stops the service at once.
     * resetRecordingState clears it.
     */
    private var recorderStopRequested = false
    /**
     * Copied from playFinish's argument. It is true only after the normal end through showSlogan,
     * and false after interruptPlay, in which case onRecorderStopped deletes the file.
     */
    private var pendingRecordingSave = false
    var newShareFilePath: String? = null
    var videoName: String? = null
    var allPointPolyline: HaylouPolyline? = null
    var lastZoom: Float? = null
    var trackPlayPolyline : HaylouPolyline? = null
    var trackCurrentMarker : HaylouMarker? = null
    // 声明 HaylouMarker 变量以便管理 Marker 对象
    var startMarker: HaylouMarker? = null
    var endMarker: HaylouMarker? = null
    /**
     * These timestamps use the SystemClock.elapsedRealtime milliseconds clock, and 0 means not
     * set. finalizeRecordedVideo converts the two audio starts into offsets from this value.
     */
    private var recordingStartedAtMs: Long = 0L
    private var mainAudioStartedAtMs: Long = 0L
    private var outroAudioStartedAtMs: Long = 0L

    lateinit var mapView: HaylouMapView
    /**
     * Built on the main looper, so recorder callbacks run on the UI thread and can touch views
     * directly.
     */
    private val recorderResultReceiver = object : ResultReceiver(Handler(Looper.getMainLooper())) {
        override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
            // 1：录制已开始，2：录制已停止，3：录制出错
            when (resultCode) {
                1 -> onRecorderStarted(resultData)
                2 -> onRecorderStopped()
                3 -> onRecorderError(resultData?.getString("EXTRA_ERROR_MESSAGE"))
            }
        }
    }

    override fun isAutoMarginNavigationBarHeight(): Boolean = false

    /**
     * Turning off force-dark on Android 10 and later keeps these two overlay buttons in their
     * designed colors over the map.
     */
    override fun init() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                mBinding.btnPlay.isForceDarkAllowed = false
                mBinding.ivBack.isForceDarkAllowed = false
        }

        mBinding.btnPlay.setOnClickListener {
            if (isRecord) {
                startPlayAndRecording()
            } else {
                startPlay(false)
            }
        }
        mBinding.ivBack.setOnClickListener {
            finishByResult()
        }
    }

    /**
     * With no active track, back closes the screen with a result. Otherwise it restores the full
     * summary figures, which update3d overwrote during playback, and pauses with PauseButton. It
     * always returns true, so the default back handling never runs.
     */
    override fun onBackIntercept(): Boolean {
        if (!mViewModel.playbackUseCase.hasActiveTrack()) {
            finishByResult()
        } else {
            mViewModel.sportData.value?.let {
                setSportDataInfo(it)
            }
            interruptPlay(PlaybackTrackUseCase.WorkoutPlaybackPauseReason.PauseButton)
        }
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The window flags are applied before the base class runs its creation steps.
        applyRecordFullscreenWindow()
        super.onCreate(savedInstanceState)
        // The map is set up before initData, because its collectors reach the lateinit mapView
        // through setDefaultMap and update3d.
        initMap(savedInstanceState)
        initData()
    }

    fun hideSystemBarsForRecording() {
        applyRecordFullscreenWindow()
    }

    /**
     * Applies both the legacy systemUiVisibility flags and WindowInsetsControllerCompat. Bars stay
     * hidden, and a swipe shows them only briefly.
     */
    private fun applyRecordFullscreenWindow() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        window.decorView.setBackgroundColor(Color.TRANSPARENT)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        WindowInsetsControllerCompat(window, window.decorView).apply {
            hide(WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.navigationBars())
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }

    /**
     * The map view needs each activity lifecycle callback forwarded to it. The same applies to the
     * three overrides below.
     */
    override fun onStart() {
        super.onStart()
        mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onStop() {
        super.onStop()
        mapView.onStop()
        Log.d("devlog", "onStop")
        // Leaving the screen pauses with ScreenExit. Through playFinish(false), a running
        // recording is then stopped without saving.
        if (mViewModel.playbackUseCase.hasActiveTrack()) {
            interruptPlay(PlaybackTrackUseCase.WorkoutPlaybackPauseReason.ScreenExit)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        animatorSet?.cancel()
        mapView.onDestroy()
        // Stops and releases the sound player's MediaPlayer and drops it, so later play calls
        // cannot reuse a released player.
        musicPlayerUtil?.apply {
            mediaPlayer?.apply {
                if (isPlaying) {
                    stop()
                }
                release()
            }
            mediaPlayer = null
            playing = false
        }
        // Removes the playback overlays, then asks RecorderService to stop.
        clearPlayData()
        releaseRecorderService()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView.onSaveInstanceState(outState)
    }

    /**
     * Assigned only inside getMapAsync, so calls made through map? before the map is ready do
     * nothing.
     */
    private var map : HaylouMap? = null


    private fun initMap(savedInstanceState: Bundle?) {
        // 当应用被重新启动时（例如，用户从最近使用的应用列表中重新选择应用），savedInstanceState 通常是 null。
        // 当应用因系统原因（例如，旋转屏幕、内存不足被系统杀死）被销毁并重新创建时，savedInstanceState 会包含之前保存的数据。
        var mapType = intent?.getIntExtra(KEY_MAP_TYPE, 1001)

        if (mapType == 1001 || mapType == 1003) {
            mapType = if (DeviceUtils2.isMainland()) {
                1000
            } else {
                1001
            }
        }

        val options = HaylouMapOptions(
            mapType, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null,
            true, true, null, false
        )
        mapView = HaylouMapView(this, options)
        mBinding.mapContainer.addView(mapView)
        mapView.onCreate(savedInstanceState)

        mapView.getMapAsync { map ->
            this.map = map
            map.removeScaleBar()
            map.uiSettings.apply {
                setMyLocationButtonEnabled(false)
                setZoomControlsEnabled(false)
                // All gestures are turned off, so only playback code moves the camera.
                setAllGesturesEnabled(false)
                setLogoBottomMargin(90)
            }
        }
    }

    /**
     * Replaces the full-route line: any earlier polyline is removed first (failures are
     * swallowed), then the whole route is drawn at width 10 and z-index 9.
     */
    private fun addAllPointPolyline(polylineLatLanList: List<LatLng>) {
        try {
            allPointPolyline?.remove()
        }catch (e : Exception){

        }
        allPointPolyline = map?.addPolyline(
            HaylouPolylineOptions()
                .points(polylineLatLanList)
                .width(10f)
                .zIndex(9f)
                .color(ContextCompat.getColor(this, R.color.trackLineColor))
        )
    }


    /**
     * Runs on every mapBounds emission. It clears playback overlays, hides the slogan, fits the
     * camera to the bounds with 80 dp padding, then redraws the route and both end markers.
     * trackPoints must not be empty, because first() and last() throw on an empty list.
     */
    internal fun setDefaultMap(latLngBounds: LatLngBounds) {
        clearPlayData()
        mBinding.rlSlogan.hide()//隐藏slogan
        mapView.getMapAsync { map ->
            map.moveCamera(
                HaylouCameraUpdateNewLatLngBounds(
                    latLngBounds,
                    dpIntToPx(80).toInt()
                )
            )
            addAllPointPolyline(mViewModel.trackPoints)//绘制全部点轨迹折线
            drawStartMarker(mViewModel.trackPoints.first())//绘制起点
            drawEndMarker(mViewModel.trackPoints.last())//绘制终点
        }

    }

    // 自定义函数，用于绘制 Marker
    internal fun drawStartMarker(position: LatLng) {
        // 如果之前存在 marker，先移除它
        startMarker?.remove()
        // 创建一个 MarkerOptions 对象
        val markerOptions = HaylouMarkerOptions()
            .position(position)
            .anchor(
                /*anchorU = */0.5f,
                /*anchorV = */1.0f
            )
            .icon(
                HaylouBitmapDescriptorFactory(HyApplication.getContext())
                    .fromVectorDrawableResource(R.drawable.sport_ic_sport_path_start)
            ).zPriority(MarkerZPriority.START_POINT)
        // 添加 Marker 到 HaylouMap 上
        startMarker = map?.addMarker(markerOptions)
    }

    // 自定义函数，用于绘制 Marker
    internal fun drawEndMarker(position: LatLng) {
        // 如果之前存在 marker，先移除它
        endMarker?.remove()
        // 创建一个 MarkerOptions 对象
        val markerOptions = HaylouMarkerOptions()
            .position(position)
            .icon(
                HaylouBitmapDescriptorFactory(HyApplication.getContext())
                    .fromVectorDrawableResource(R.drawable.sport_ic_sport_path_end)
            ).zPriority(MarkerZPriority.END_POINT)
        // 添加 Marker 到 HaylouMap 上
        endMarker = map?.addMarker(markerOptions)
    }

    /**
     * Shows the final totals. Sport types flagged by isShowHourSpeed get speed per hour; all
     * others get pace per distance unit. Both use the current distance unit.
     */
    internal fun setSportDataInfo(it: SportRunningData) {
        mBinding.groupCal.show()
        mBinding.groupPace.show()
        mBinding.tvDistance.text = UnitFormatter.formatDistance(it.totalDistance,3,false)
        mBinding.tvDistanceUnit.text = UnitUtils.getDistanceUnit()
        mBinding.tvDuration.text = BitmapFileUtils.formatDuration(it.duration)
        if (SportTypeManager.isShowHourSpeed(it.sportType)) {
            mBinding.tvPaceTitle.text = getString(R.string.sport_hour_speed)
            mBinding.tvPace.text = speed(it.duration, it.totalDistance)
            mBinding.tvPaceUnit.text = UnitUtils.getDistanceUnit() + "/h"
        } else {
            mBinding.tvPace.text =
                it.getFormatPace().convertDistance().formatTime()
            mBinding.tvPaceUnit.text = "/" + UnitUtils.getDistanceUnit()
        }

        mBinding.tvKcal.text = it.totalKcal
    }

    private fun initSportRunningData(it: SportRunningData) {
        // Only the first workout this view model sees resets the buffers and starts track loading
        // on Dispatchers.Default. Later emissions, such as after the activity is recreated with
        // the same view model, only refresh the text.
        if (mViewModel.sportRunningData == null) {
            mViewModel.sportRunningData = it
            mViewModel.pathBuffer.clear()
            mViewModel.trackPoints.clear()
            mViewModel.viewModelScope.launch(Dispatchers.Default) {
                mViewModel.startTrackLoading(it)
            }
        }
        mBinding.tvSportType.text = getString(SportTypeManager.getSportTypeData(it.sportType).title)

        //运动数据
        setSportDataInfo(it)

        //load用户信息
        val loadUserInfo = UserSessionManager.getInstance().loadUserInfo()
        loadUserInfo?.let {
            // 设置用户信息
            setPersonalPhoto(it.sex)
            mBinding.tvNickName.text = it.nickName
        }
        // startTime is in seconds, so it is multiplied by 1000 for the millisecond-based formatter
        // with pattern "yyyy/MM/dd  HH:mm".
        mBinding.tvStartTime.text =
            TimeUtils.getString((it.startTime * 1000), SimpleDateFormat("yyyy/MM/dd  HH:mm"), 0L, 1)
    }

    /**
     * sex 1 uses the boy placeholder, and every other value uses the girl placeholder. The stored
     * avatar is passed in, and it may be null.
     */
    private fun setPersonalPhoto(sex: Int) {
        val loadUserInfo = UserSessionManager.getInstance().loadUserInfo()
        if (sex == 1) {
            WatchUiUtils.loadImageOrResource(mBinding.ivAvatar,
                R.mipmap.common_photo_boy,
                loadUserInfo?.avatar
            )
        } else {
            WatchUiUtils.loadImageOrResource(mBinding.ivAvatar,
                R.mipmap.common_photo_girl,
                loadUserInfo?.avatar
            )
        }
    }

    /**
     * Runs the block each time the lifecycle reaches STARTED and cancels it when the activity
     * stops.
     */
    private fun launchOnStart(block: suspend CoroutineScope.() -> Unit): Job =
        lifecycleScope.launch { repeatOnLifecycle(Lifecycle.State.STARTED, block) }

    private fun initData() {
        isRecord = intent.getBooleanExtra(KEY_IS_RECORD, false)

        if (isRecord) {
            musicPlayerUtil = SoundPlayer(this)
        }
        mBinding.ivBack.show()
        // Collectors below use plain lifecycleScope.launch, so they keep running while the
        // activity is stopped and end only when it is destroyed.
        mViewModel.sportData.observe(this){
            if (it != null) {
                initSportRunningData(it)
            }
        }

        lifecycleScope.launch {
            // A missing or empty "sport_id" means the workout came through createIntent's cache.
            // Otherwise the view model loads it by id.
            val sportId = intent.getStringExtra("sport_id").orEmpty()
            if (sportId.isEmpty()) {
                shareCacheData?.let(mViewModel.sportData::postValue)
            } else {
                mViewModel.loadSportById(sportId)
            }
        }

        lifecycleScope.launch {
            mViewModel.playButtonVisibility.collect { showPlayButton ->
                mBinding.btnPlay.isVisible = showPlayButton
            }
        }

        lifecycleScope.launch {
            mViewModel.playbackErrors.collect { job ->
                getString(job.errorMessageRes).toast()
            }
        }

        lifecycleScope.launch {
            mViewModel.mapBounds.collect { bounds ->
                setDefaultMap(bounds)// 默认地图状态
            }
        }

        lifecycleScope.launch {
            // collectLatest cancels earlier work only at suspension points. update3d never
            // suspends, so each key is applied in full.
            mViewModel.currentKey.collectLatest { currentKey ->
            currentKey?.let(::update3d)
        } }


        lifecycleScope.launch { mViewModel.pauseEvents.collect {
            interruptPlay(it)
        } }

        // Reaching the Active pause state is the normal end of playback, and it leads to the
        // slogan and then the finish.
        lifecycleScope.launch {
            mViewModel.pauseState.collect {
                if (it is PlaybackPauseState.Active) {
                    showSlogan()
                }
            }
        }

        // Each sport type rebuilds the empty play polyline and the hidden current marker. Only
        // outdoor types load a track, and only once sportRunningData is set; otherwise
        // return@collectLatest skips the load.
        lifecycleScope.launch {
            mViewModel.sportType.filterNotNull().collectLatest { sportType ->
                clearPlayData()
                initPlayMapData()
                val shouldLoadTrack = sportType.isOutdoor

                if (shouldLoadTrack) {
                    mViewModel.playbackUseCase.loadTrack(
                        mViewModel.sportRunningData ?: return@collectLatest
                    )
                }
            }
        }
    }

    private fun releaseRecorderService() {
        stopService(Intent(this, RecorderService::class.java))
    }

    private var animatorSet: AnimatorSet? = null
    /**
     * This is the shared end of playback. In record mode it hands over to stopRecording, passing
     * on whether to keep the file. Otherwise it pauses any sound and shows the play button again.
     */
    private fun playFinish(playResultSucceed: Boolean = true) {
        //判断页面是否还存在
        if (isDestroyed) return
        mBinding.ivBack.show()// 显示退出
        mBinding.rlSlogan.hide()//隐藏slogan
        if (isRecord) {
            stopRecording(playResultSucceed)
        } else {
            musicPlayerUtil?.apply {
                if (playing) {
                    mediaPlayer?.pause()
                    playing = false
                }
            }
            mBinding.btnPlay.show()
        }
    }

    /**
     * Pauses the use case, leaves 3D mode and ends the playback as unsuccessful, so a recording in
     * progress is discarded.
     */
    private fun interruptPlay(pauseReason: PlaybackTrackUseCase.WorkoutPlaybackPauseReason) {
        LogExporter.writeLog("interruptPlay pauseReason=$pauseReason", 4)
        mViewModel.playbackUseCase.pausePlayback(pauseReason)
        map?.setMap3dModeEnabled(false)
        playFinish(false)
    }

    /**
     * In record mode it stamps the outro audio start and plays the end sound. It then fades the
     * slogan in over 800 ms, fades fadeView from 1 to 0.1 over 1000 ms, and calls playFinish()
     * with success, about 1800 ms in total. Without recording it finishes at once.
     */
    internal fun showSlogan() {
        if (isRecord) {
            outroAudioStartedAtMs = SystemClock.elapsedRealtime()
            musicPlayerUtil?.play(R.raw.end_acc)
            mBinding.rlSlogan.show()
            ObjectAnimator.ofFloat(mBinding.rlSlogan, View.ALPHA, 0f, 1f).apply {
                duration = 800L
                start()
            }
            lifecycleScope.launch {
                delay(800.milliseconds)
                ObjectAnimator.ofFloat(mBinding.fadeView, "alpha", 1f, 0.1f).apply {
                    duration = 1000
                    start()
                }

                delay(1000.milliseconds)
                playFinish()

            }

        } else {
            playFinish()
        }
    }

    private fun startPlay(needRecord: Boolean) {
        // It does nothing until a playback source and path points exist, and it never starts a
        // second active track.
        if (mViewModel.playbackSource == null || mViewModel.pathBuffer.isEmpty() || mViewModel.playbackUseCase.hasActiveTrack()) {
            return
        }
        if (needRecord) {
            val mediaProjectionManager =
                getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
            // On Android 14 and later, the consent intent is configured for the default display.
            val permissionIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                mediaProjectionManager.createScreenCaptureIntent(
                    MediaProjectionConfig.createConfigForDefaultDisplay()
                )
            } else {
                mediaProjectionManager.createScreenCaptureIntent()
            }
            mediaProjectionPermissionLauncher.launch(permissionIntent)
        } else {
            playInit()
            mViewModel.startPlayback()
        }
    }

    private fun startPlayAndRecording() {
        startPlay(true)
    }

    /**
     * Playback does not start here. The activity hides controls and bars, resets the recording
     * flags, waits 200 ms, then starts the foreground recorder; playback begins only when result
     * code 1 arrives.
     */
    private fun startRecordingAndPlayTrack(resultData: Intent?) {
        lifecycleScope.launch(Dispatchers.Main) {
            mBinding.ivBack.hide()
            mBinding.btnPlay.hide()
            resetRecordingState()
            hideSystemBarsForRecording()
            delay(200.milliseconds)

            val serviceIntent = Intent(this@SportPlayTrackActivity, RecorderService::class.java).apply {
                action = "ACTION_START"
                putExtra("EXTRA_VIDEO_URI", mViewModel.videoPath)
                putExtra("EXTRA_RESULT_DATA", resultData)
                putExtra("EXTRA_RESULT_RECEIVER", recorderResultReceiver)
            }
            // The recorder receives the output path, the consent data and the receiver that
            // reports codes 1 to 3.
            ContextCompat.startForegroundService(this@SportPlayTrackActivity, serviceIntent)
        }
    }

    private fun stopRecording(playResultSucceed: Boolean) {
        // The guard stops a second ACTION_STOP from being sent, for example when a pause arrives
        // after the slogan has already finished.
        if (recorderStopRequested) return
        recorderStopRequested = true
        pendingRecordingSave = playResultSucceed

        musicPlayerUtil?.apply {
            if (playing) {
                mediaPlayer?.pause()
                playing = false
            }
        }

        stopRecorderService()
    }

    private fun stopRecorderService() {
        startService(Intent(this, RecorderService::class.java).apply {
            action = "ACTION_STOP"
            putExtra("EXTRA_RESULT_RECEIVER", recorderResultReceiver)
        })
    }

    private fun onRecorderStarted(resultData: Bundle?) {
        // A start that arrives after the screen began closing, or after a stop request, is stopped
        // straight away instead of starting playback.
        if (isFinishing || isDestroyed || recorderStopRequested) {
            stopRecorderService()
            return
        }
        // Uses the service's reported event time if it has one, falling back to now. This becomes
        // the base for the audio offsets.
        recordingStartedAtMs = resultData?.getLong(
            "EXTRA_EVENT_TIME_MS",
            SystemClock.elapsedRealtime()
        ) ?: SystemClock.elapsedRealtime()
        playInit()
        mViewModel.startPlayback()
    }

    internal fun onRecorderError(message: String?) {
        Log.e("SportPlayTrack", "Screen recording failed: $message")
        // Marking the stop as requested means later start callbacks are stopped at once and
        // stopRecording will not send another stop.
        recorderStopRequested = true
        musicPlayerUtil?.apply {
            if (playing) {
                mediaPlayer?.pause()
                playing = false
            }
        }
        restoreSystemUiAfterRecording()
        File(mViewModel.videoPath).delete()
        mBinding.btnPlay.show()
        // Pauses the track directly instead of through interruptPlay, so playFinish and
        // stopRecording are not run for a recorder that already failed.
        if (mViewModel.playbackUseCase.hasActiveTrack()) {
            val pauseReason = PlaybackTrackUseCase.WorkoutPlaybackPauseReason.ScreenExit
            LogExporter.writeLog("interruptPlay pauseReason=$pauseReason", 4)
            mViewModel.playbackUseCase.pausePlayback(pauseReason)
        }
        // In record mode a failed recording closes the screen with no file path.
        if (isRecord && !isFinishing) {
            finishByResult()
        }
    }

    private fun onRecorderStopped() {
        // The save flag is read before anything else; on the discard branch resetRecordingState
        // clears it.
        val shouldSave = pendingRecordingSave
        restoreSystemUiAfterRecording()
        mBinding.btnPlay.show()

        if (!shouldSave) {
            File(mViewModel.videoPath).delete()
            resetRecordingState()
            return
        }

        finalizeRecordedVideo()
    }

    /**
     * Converts the two audio start times into microsecond offsets from the recording start. It
     * then finishes the video in lifecycleScope, writing the muxed output next to the raw file as
     * temp_sport_playback_muxed.mp4.
     */
    private fun finalizeRecordedVideo() {
        val stopDispatchStartMs = SystemClock.elapsedRealtime()
        val rawVideoFile = File(mViewModel.videoPath)
        val muxedVideoFile = File(rawVideoFile.parentFile, "temp_sport_playback_muxed.mp4")
        // For example, with the recording started at 10000 ms, main audio at 10250 ms and outro at
        // 40000 ms, the offsets are 250000 µs and 30000000 µs.
        val mainAudioStartUs = elapsedUs(mainAudioStartedAtMs, recordingStartedAtMs)
        val outroAudioStartUs = elapsedUs(outroAudioStartedAtMs, recordingStartedAtMs)
        Log.i(
            AUDIO_MUX_TAG,
            "stage=activity_finalize_start inputBytes=${rawVideoFile.length()} " +
                "mainStartUs=$mainAudioStartUs outroStartUs=$outroAudioStartUs"
        )
            lifecycleScope.launch {
                finalizeRecordedVideo(
                    muxedVideoFile,
                    rawVideoFile,
                    stopDispatchStartMs,
                    mainAudioStartUs,
                    outroAudioStartUs
                )

            }
    }

    internal fun finishByResult(playFilePath: String? = null) {
        val resultData = Intent().apply {
            // "isRecord" is true only for a non-empty path. Calling with no argument therefore
            // reports false with a null path, and the result code is always RESULT_OK.
            putExtra("isRecord", !playFilePath.isNullOrEmpty())
            putExtra("playFilePath", playFilePath)
        }
        setResult(RESULT_OK, resultData)
        finish()
    }

    /**
     * Re-applies the same fullscreen window setup used during recording.
     */
    fun restoreSystemUiAfterRecording() {
        applyRecordFullscreenWindow()
    }

    /**
     * Clears every timestamp to the unset value 0 and both flags, ready for a new recording or
     * after a discarded one.
     */
    private fun resetRecordingState() {
        recordingStartedAtMs = 0L
        mainAudioStartedAtMs = 0L
        outroAudioStartedAtMs = 0L
        recorderStopRequested = false
        pendingRecordingSave = false
    }

    /**
     * Returns 0 when either time is unset, and clamps a target earlier than the base to 0. For
     * example, target 10250 and base 10000 give 250 ms, which is 250000 µs.
     */
    private fun elapsedUs(targetMs: Long, baseMs: Long): Long {
        return if (targetMs <= 0L || baseMs <= 0L) {
            0L
        } else {
            (targetMs - baseMs).coerceAtLeast(0L) * 1000L
        }
    }

    /**
     * Creates a new callback object on every call.
     */
    private fun getShareResultListener(): ShareCallback {
        return ShareResultCallback()
    }

    /**
     * Removes the playback polyline and marker and nulls them, so a repeat call does nothing.
     */
    private fun clearPlayData() {
        trackPlayPolyline?.remove()
        trackPlayPolyline = null
        trackCurrentMarker?.remove()
        trackCurrentMarker = null
    }
    /**
     * Places the current-position marker at the first track point but keeps it hidden until the
     * first camera key moves it. trackPoints must be non-empty.
     */
    private fun initCurrentMarker() {
        trackCurrentMarker?.remove()
        trackCurrentMarker = map?.addMarker(
            HaylouMarkerOptions()
                .position(mViewModel.trackPoints.first())
                .icon(
                    HaylouBitmapDescriptorFactory(HyApplication.getContext())
                        .fromVectorDrawableResource(
                            R.drawable.sport_ic_sport_path_current,
                        )
                )
                .zPriority(MarkerZPriority.START_POINT)
        )
        trackCurrentMarker?.isVisible = false
    }

    /**
     * Starts an empty playback line at width 12, slightly wider than the full route. drawPolyLine
     * appends points to it.
     */
    private fun initPolyLine() {
        trackPlayPolyline?.remove()
        trackPlayPolyline = map?.addPolyline(
            HaylouPolylineOptions()
                .width(12f)
                .zIndex(9f)
                .color(ContextCompat.getColor(this, R.color.trackLineColor))
        )
    }

    private fun initPlayMapData() {
        initPolyLine()
        initCurrentMarker()
    }

    /**
     * Removes the full route and end marker so only the growing line and the start marker remain.
     * It hides the stats as INVISIBLE, which keeps their layout space. The sound player exists
     * only in record mode, so there is no sound otherwise.
     */
    private fun playInit() {
        if (isRecord) {
            mBinding.ivBack.hide()
        }
        allPointPolyline?.remove()
        endMarker?.remove()
        initPlayMapData()
        mBinding.groupCal.visibility = View.INVISIBLE
        mBinding.groupPace.visibility = View.INVISIBLE
        mBinding.btnPlay.hide()
        // Saves the zoom as it is just before playback moves the camera.
        lastZoom = map?.cameraPosition?.zoom
        LogExporter.writeLog("setDefaultMap lastZoom $lastZoom", 4)
        if (isRecord) {
            // Stamps the main audio start, which is measured against recordingStartedAtMs when the
            // video is finalized.
            mainAudioStartedAtMs = SystemClock.elapsedRealtime()
        }
        musicPlayerUtil?.play(R.raw.play)
    }

    /**
     * Applies one camera frame. It updates the live distance and time, moves the camera only when
     * isMovePosition is set, and on every key moves the marker and extends the line.
     */
    internal fun update3d(key: Workout3DPlaybackCameraConfig) {
        val latLng = key.markerPosition  // 抽取公共LatLng对象
        //当前屏显距离
        val distanceInKm: Float = key.markerDistance.toFloat()/1000
        val totalDistance = mViewModel.sportRunningData?.totalDistance ?: 0f
        // For example, markerDistance 5230 gives 5.23; with a totalDistance of 5.2, the screen
        // shows 5.2.
        val calTotalDistance = if (totalDistance > distanceInKm) distanceInKm else totalDistance
        mBinding.tvDistance.text = UnitFormatter
            .formatDistance(calTotalDistance,3,false)

        // workoutDurationMillis is divided by 1000 because the formatter is given seconds here, as
        // it is with duration in setSportDataInfo.
        mBinding.tvDuration.text = BitmapFileUtils.formatDuration(key.workoutDurationMillis / 1000)

        mapView.getMapAsync { map ->
            if (key.isMovePosition) {
                map.moveCamera(
                    HaylouFreeCameraUpdate(
                        latLng,
                        latLng,
                        key.cameraAltitude,
                        key.cameraPitch,
                        key.cameraBearing
                    )
                )

            }

            updateCurrentMarker(
                position = latLng,
            )
            drawPolyLine(latLng = latLng)
        }
    }

    /**
     * The marker created hidden by initCurrentMarker becomes visible on its first update.
     */
    private fun updateCurrentMarker(position: LatLng, ) {
        trackCurrentMarker?.let {
            it.position = position
            if (!it.isVisible) it.isVisible = true
        }
    }

    /**
     * Appends a single point to the playback line on each camera key.
     */
    internal fun drawPolyLine(latLng: LatLng) {
        trackPlayPolyline?.addPoint(listOf(latLng))
    }

}
