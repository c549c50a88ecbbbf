/*
 * Runs the live workout screen: a map with the recorded route and its markers, a bottom sheet that
 * holds the data fragment, and a start countdown. Route data comes from SportRunningManager. Each
 * location block first redraws from the full pathPoints list, then extends the polyline one point
 * at a time from lastPointState, while eventFlow decides when to show loading, hide it or close.
 * The map view is built in code and receives each activity lifecycle callback by hand. The finish
 * check compares the session with per-scene duration and distance minimums before stopping.
 */
package com.caldatro.hayloufun.sport.v2

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.hardware.SensorManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.app.MapHelper
import com.caldatro.haylou.base.launchRepeatOnResumed
import com.caldatro.hayloufun.sport.data.SportCache
import com.caldatro.hayloufun.sport.data.manager.SportDataManager
import com.caldatro.hayloufun.sport.location.TrackService
import com.caldatro.hayloufun.sport.running.RunningState
import com.caldatro.hayloufun.sport.running.SportRunningManager
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.lib_common.bean.WeatherInfo
import com.caldatro.lib_common.event.SportFinishEvent
import com.caldatro.lib_common.ktx.hide
import com.caldatro.lib_common.ktx.show
import com.caldatro.lib_common.utils.AppConfig
import com.caldatro.maps.map.CameraUpdateLatLngZoom
import com.caldatro.maps.map.HaylouBitmapDescriptorFactory
import com.caldatro.maps.map.HaylouMapOptions
import com.caldatro.maps.map.HaylouMapView
import com.caldatro.maps.map.HaylouMarker
import com.caldatro.maps.map.HaylouMarkerOptions
import com.caldatro.maps.map.HaylouPolyline
import com.caldatro.maps.map.HaylouPolylineOptions
import com.caldatro.maps.map.MarkerZPriority
import com.brarivia.hayloufun.R
import com.brarivia.hayloufun.databinding.ActivitySportRunningBinding
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.logTag
import countdown.CountDownAnimator
import entity.GpsEntity
import intents.IntentProvider
import app.util.AppLogger
import logging.LogUtils
import rf.LogExporter
import app.device.AppRegistry
import app.util2.CollectionUtils
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SportRunningActivity : BaseActivity(R.layout.activity_sport_running) {
    private val mBinding: ActivitySportRunningBinding by viewBinding(ActivitySportRunningBinding::bind)
    
    val mViewModel: SportRunningViewModel by viewModels()
    
    /**
     * Created in initMap and added to mapViewContainer; it stays null if onCreate returns early,
     * so every use goes through safe calls.
     */
    private var mapView: HaylouMapView? = null
    /**
     * Route line on the map. Null means it was never added or was removed because pathPoints was
     * empty, and that makes drawPolyline rebuild it from scratch.
     */
    var polyline: HaylouPolyline? = null
    /**
     * Marker for the latest position. Once created it is moved rather than re-added, and
     * animateCameraCurrentLocation prefers its position over TrackService's coordinates.
     */
    var currentMarker: HaylouMarker? = null
    var startMarker: HaylouMarker? = null
    internal var lastMoveMapTime: Long = 0
    
    /**
     * Built in onWindowFocusChanged, after layout has given the countdown text a real height.
     */
    private var appearAnim: ValueAnimator? = null
    private var hiddenAnim: ValueAnimator? = null
    
    // BottomSheetBehavior for data fragment
    private var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null

    companion object {
        const val SOURCE_FOR_HOME_AUTO = 1
        const val SOURCE_FOR_HOME_CLICK = 2
        const val SOURCE_FOR_TARGET = 3
        /**
         * Set true by createIntent before the activity exists and cleared in onDestroy, so it also
         * covers the gap between sending the intent and onCreate.
         */
        var isStartRunningActivity = false
        /**
         * True from the moment onCreate passes its source checks until onDestroy.
         */
        var isRunningActivity = false

        /**
         * Builds the launch intent. The source must be one of the three SOURCE_FOR_ constants, or
         * onCreate sends the user home and finishes.
         */
        fun createIntent(
            context: Context, source: Int, title: String, weatherInfo: WeatherInfo?
        ): Intent {
            isStartRunningActivity = true
            return Intent(context, SportRunningActivity::class.java).apply {
                putExtra("source", source)
                putExtra("sport_title", title)
                putExtra("weatherData", weatherInfo)
            }
        }
        
    }

    /**
     * Adds the data fragment with commitNow so it is attached synchronously before the sheet
     * behavior is set up; the sheet opens expanded.
     */
    override fun init() {
        initTargetData()
        supportFragmentManager.beginTransaction()
            .add(R.id.data_fragment_container, SportRunningDataFragment())
            .commitNow()
        bottomSheetBehavior = BottomSheetBehavior.from(mBinding.bottomSheetData)
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        
        bottomSheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // slideOffset: 0.0 (collapsed) to 1.0 (expanded)
                updateMapBottomPadding(slideOffset)
            }
            
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Any settled state reports a full offset of 1f, whatever newState is.
                updateMapBottomPadding(1f)
            }
        })
    }

    private fun initTargetData() {
    }

    private fun updateMapBottomPadding(slideOffset: Float) {
    }

    override fun isAutoMarginNavigationBarHeight(): Boolean = false

    override fun navigationBarColor(): Int = Color.WHITE

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Masks uiMode down to its night bits. Only a change into night mode re-applies the
        // provider's map type; a change to day does nothing here.
        val currentUiMode = newConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK
        val isNight = currentUiMode == Configuration.UI_MODE_NIGHT_YES
        if (isNight) {
            mapView?.getMapAsync {
                it.setMapType(MapHelper.MapConfig.getMapProvider(), null)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra reads as 0, which falls into the unknown-source branch.
        val intExtra = intent.getIntExtra("source", 0)
        when (intExtra) {
            SOURCE_FOR_HOME_CLICK, SOURCE_FOR_HOME_AUTO, SOURCE_FOR_TARGET -> {
                LogUtils.logWithValue(intExtra, 4, "SportRunningActivity onCreate ")
            }

            else -> {
                LogUtils.logWithValue(intExtra, 4, "未知source ")
                // Unknown source: opens the home screen through the registered IntentProvider and
                // closes before events are registered or the map is created.
                AppRegistry.startActivitySafely(
                    AppRegistry.getService(IntentProvider::class.java)?.buildHomeIntent(), this
                )
                finish()
                return
            }
        }
        
        // An auto launch is only valid while a sport is already running; otherwise there is
        // nothing to show, so the activity closes at once.
        if (intExtra == SOURCE_FOR_HOME_AUTO) {
            if (!SportDataManager.isSportRunning()) {
                AppLogger.log("SportRunningManager", "SportRunningActivity onCreate source is auto, but !isSportRunning")
                finish()
                return
            }
        }

        // Registration happens only after both early exits, so eventPost can only reach an
        // activity that got this far.
        EventBus.getDefault().register(this)
        isRunningActivity = true

        initMap(savedInstanceState)

        // Back does not finish the activity. It sends the user to the launcher and leaves this
        // screen and the running sport in place.
        onBackPressedDispatcher.addCallback {
            val launcherIntent = Intent(Intent.ACTION_MAIN)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addCategory(Intent.CATEGORY_HOME)
            startActivity(launcherIntent)
        }
        
        // Runs before startSport, so the countdown decision reads SportRunningManager.sportStarted
        // as it was on entry.
        initCountDownAnimation()
        
        SportRunningManager.startSport(this, null)
        
        initObservers()
        
        mBinding.ivLocation.apply { 
            setOnClickListener {
                animateCameraCurrentLocation()
            }
            // Debug-only shortcut that leaves for the launcher as a back press does, then finishes
            // the activity 3000 ms later. Returning true consumes the long click in every build.
            setOnLongClickListener {
                if (AppConfig.isDebug) {
                    onBackPressedDispatcher.onBackPressed()
                    lifecycleScope.launch {
                        delay(3000.toDuration(DurationUnit.MILLISECONDS))
                        finish()
                    }
                }
                true
            }
        }
    }

    private fun initObservers() {
        launchRepeatOnResumed(lifecycle) {
            // Each value emitted by distanceState is handed straight to the signal view.
            SportRunningManager.distanceState.collect { gpsAccuracy ->
                mBinding.viewSignal.setAccuracyData(gpsAccuracy)
            }
        }
        launchRepeatOnResumed(lifecycle) {
            // Each emission, whatever its count, triggers a full redraw of the start marker,
            // camera, current marker and polyline from pathPoints.
            SportRunningManager.errorCountState.collect { errorCount ->
                
                val pathPoints = SportRunningManager.pathPoints
                val firstOrNull = pathPoints.firstOrNull()
                if (firstOrNull != null) {
                    drawStartMarker(firstOrNull.latitude, firstOrNull.longitude)
                }
                val lastOrNull: GpsEntity? = pathPoints.lastOrNull()
                if (lastOrNull != null) {
                    mapView?.getMapAsync(CameraMoveCallback(lastOrNull))
                    drawCurrentMarker(lastOrNull.latitude, lastOrNull.longitude, 17f)
                }
                // Null coordinates make drawPolyline replace all its points with pathPoints
                // instead of appending one.
                drawPolyline(null, null)
                
            }
        }
        launchRepeatOnResumed(lifecycle) {
            // Before following new points, the route is redrawn from the whole pathPoints list so
            // that points recorded while this block was not collecting still appear. After that,
            // each lastPointState value appends a single point.
            val pathPoints = SportRunningManager.pathPoints
            val firstOrNull = pathPoints.firstOrNull()
            if (firstOrNull != null) {
                drawStartMarker(firstOrNull.latitude, firstOrNull.longitude)
            }
            drawPolyline(null, null)
            val lastOrNull: GpsEntity? = pathPoints.lastOrNull()
            if (lastOrNull != null) {
                mapView?.getMapAsync(CameraMoveCallback(lastOrNull))
                drawCurrentMarker(lastOrNull.latitude, lastOrNull.longitude, 17f)
            }
            SportRunningManager.lastPointState.collect { entity ->
                entity?.let { point ->
                    drawPolyline(point.latitude, point.longitude)
                    mapView?.getMapAsync(MapLocationCallback(this@SportRunningActivity, point))
                }
            }
        }
        // Runs in lifecycleScope for as long as the activity exists, not tied to resume, so state
        // changes are still handled while the screen is paused or stopped.
        lifecycleScope.launch {
            SportRunningManager.eventFlow.collect { runningState ->
                AppLogger.log("SportRunningManager", "eventFlow is $runningState")
                // IdleState closes the screen, ActiveState hides the loading indicator and
                // FinishedState shows it.
                when (runningState) {
                    is RunningState.IdleState -> {
                        finish()
                    }
                    is RunningState.ActiveState -> {
                        dismissLoading()
                    }
                    is RunningState.FinishedState -> {
                        showLoading()
                    }
                }
            }
        }
    }
    
    /**
     * Targets the current marker when it exists, falls back to TrackService's last known
     * coordinates otherwise, and animates there at zoom 17 over 500 ms.
     */
    private fun animateCameraCurrentLocation() {
        var moveLat = TrackService.sCurrentLatitude
        var moveLng = TrackService.sCurrentLongitude
        currentMarker?.position?.let {
            moveLat = it.latitude
            moveLng = it.longitude
        }
        mapView?.getMapAsync { map ->
            val latLng = LatLng(moveLat, moveLng)
            val cameraUpdate = CameraUpdateLatLngZoom(
                latLng, 17f
            )
            map.animateCamera(cameraUpdate, 500, null)
        }
    }

    /**
     * Three paths. An empty pathPoints removes the line. With no line yet, one is built from all
     * of pathPoints. An existing line gets the given point appended, or its points replaced with
     * all of pathPoints when either coordinate is null. Example: a new point arriving while the
     * line exists adds one vertex instead of resending the whole route.
     */
    internal fun drawPolyline(latitude: Double?, longitude: Double?) {
        val pathPoints = SportRunningManager.pathPoints
        if (pathPoints.isEmpty()) {
            polyline?.remove()
            polyline = null
            return
        }
        when (polyline) {
            null -> {
                // The add happens in the async map callback. The remove inside it keeps only one
                // line if two calls queued before either callback ran. While the add is pending,
                // polyline is still null, so another call queues another rebuild.
                mapView?.getMapAsync { map ->
                    polyline?.remove()
                    polyline = map.addPolyline(
                        HaylouPolylineOptions()
                            .points(ArrayList<LatLng>(pathPoints.map { entity ->
                                LatLng(
                                    entity.latitude,
                                    entity.longitude
                                )
                            }))
                            .width(10f)
                            .zIndex(9f)
                            .color(ContextCompat.getColor(this, R.color.color_ff7964))
                    )
                }
            }
            else -> {
                if (latitude != null && longitude != null) {
                    // Passes only the new vertex as a one-element list, so each update touches one
                    // point.
                    polyline?.addPoint(CollectionUtils.listOf(LatLng(latitude, longitude)))
                } else {
                    polyline?.setPoints(ArrayList<LatLng>(pathPoints.map { entity ->
                        LatLng(
                            entity.latitude,
                            entity.longitude
                        )
                    }))
                }
            }
        }
    }

    /**
     * Each call replaces the start marker and also animates the camera to the start point at zoom
     * 17, so every redraw also moves the view toward the route start.
     */
    internal fun drawStartMarker(latitude: Double, longitude: Double) {
        val markerOptions = HaylouMarkerOptions().position(
            LatLng(
                latitude, longitude
            )
        ).icon(
            HaylouBitmapDescriptorFactory(HyApplication.getContext()).fromVectorDrawableResource(
                R.drawable.sport_ic_sport_path_start
            )
        ).anchor(0.5f, 0.5f)
            .zPriority(MarkerZPriority.START_POINT)
        mapView?.getMapAsync { map ->
            startMarker?.remove()
            startMarker = map.addMarker(markerOptions)
            val cameraUpdate =
                CameraUpdateLatLngZoom(
                    LatLng(latitude, longitude), 17f
                )
            map.animateCamera(cameraUpdate, 500, null)
        }
    }

    /**
     * Moves the existing marker synchronously when there is one. Only a call with no marker
     * creates it, inside the async map callback, where removing any marker keeps a single one if
     * several creations were queued.
     */
    fun drawCurrentMarker(latitude: Double, longitude: Double, zoom: Float) {
        if (currentMarker != null) {
            currentMarker?.position = LatLng(latitude, longitude)
            return
        }

        val haylouMarkerOptions = HaylouMarkerOptions().position(LatLng(latitude, longitude))
            .icon(
                HaylouBitmapDescriptorFactory(HyApplication.getContext()).fromVectorDrawableResource(
                    R.drawable.ic_v4_location
                )
            ).anchor(0.5f, 0.5f)
            .zPriority(MarkerZPriority.MY_LOCATION)
        mapView?.getMapAsync { map ->
            currentMarker?.remove()
            currentMarker = map.addMarker(haylouMarkerOptions)
        }
    }
    
    fun initMap(savedInstanceState: Bundle?) {
        // The map view is built in code and added to mapViewContainer, so its onCreate must be
        // forwarded here with the saved state before getMapAsync is used.
        val provider = MapHelper.MapConfig.getMapProvider()
        // Map type plus three options switched off
        val build = HaylouMapOptions(
            provider,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null,
            false, false, null, false
        )
        mapView = HaylouMapView(this, build)
        mBinding.mapViewContainer.addView(mapView)
        mapView?.onCreate(savedInstanceState)
        mapView?.getMapAsync { map ->
            map.removeScaleBar()
            map.uiSettings.apply {
                setMyLocationButtonEnabled(false)
                setZoomControlsEnabled(false)
            }
            
            // Restore location if available
            if (TrackService.sCurrentLatitude != 0.0)  {
                // Reached only when the latitude is non-zero; an exact 0.0 is treated as having
                // no fix.
                val latitude = TrackService.sCurrentLatitude
                val longitude = TrackService.sCurrentLongitude
                val update = CameraUpdateLatLngZoom(
                    LatLng(latitude, longitude), 16f
                )
                // The restored camera uses zoom 16, while the marker call passes 17.
                map.animateCamera(update)
                drawCurrentMarker(latitude, longitude, 17f)
            }

            //地图加载成功
            LogExporter.writeLog("${logTag} onMapReady", 1003)
        }
    }

    /**
     * Slides the countdown text over 450 ms from twice its height below its resting place up to
     * that place, and disables the view while it moves. The height is only valid after layout,
     * which is why onWindowFocusChanged builds this animator.
     */
    private fun setApperaAnimationView() {
        val height = mBinding.countDownTime.numberAnimText.height.toFloat()
        appearAnim = ValueAnimator.ofFloat(height * 2, 0f)
        appearAnim?.apply {
            duration = 450
            setTarget(mBinding.countDownTime.numberAnimText)
            addUpdateListener { animation ->
                val animatedValue = animation.animatedValue as Float
                mBinding.countDownTime.numberAnimText.translationY = animatedValue
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: android.animation.Animator) {
                    // 动画开始时禁用
                    mBinding.countDownTime.numberAnimText.isEnabled = false
                }

                override fun onAnimationEnd(animation: android.animation.Animator) {
                    // 动画结束时启用
                    mBinding.countDownTime.numberAnimText.isEnabled = true
                }

                override fun onAnimationCancel(animation: android.animation.Animator) {
                    // 动画取消时也启用
                    mBinding.countDownTime.numberAnimText.isEnabled = true
                }

                override fun onAnimationRepeat(animation: android.animation.Animator) {}
            })
        }
    }

    /**
     * Mirror of the appear animation: from rest down to twice the text height over 450 ms. A
     * cancel re-enables the view just as a normal end does.
     */
    private fun setHiddenAnimationView() {
        val height = mBinding.countDownTime.numberAnimText.height.toFloat()
        hiddenAnim = ValueAnimator.ofFloat(0f, height * 2)
        hiddenAnim?.apply {
            duration = 450
            setTarget(mBinding.countDownTime.numberAnimText)
            addUpdateListener { animation ->
                val animatedValue = animation.animatedValue as Float
                mBinding.countDownTime.numberAnimText.translationY = animatedValue
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: android.animation.Animator) {
                    // 动画开始时禁用
                    mBinding.countDownTime.numberAnimText.isEnabled = false
                }

                override fun onAnimationEnd(animation: android.animation.Animator) {
                    // 动画结束时启用
                    mBinding.countDownTime.numberAnimText.isEnabled = true
                }

                override fun onAnimationCancel(animation: android.animation.Animator) {
                    // 动画取消时也启用
                    mBinding.countDownTime.numberAnimText.isEnabled = true
                }

                override fun onAnimationRepeat(animation: android.animation.Animator) {}
            })
        }
    }


    
    /**
     * Offers continue or finish. Continue resumes through continueSport. Finish stops with the
     * third flag true and closes the screen itself, unlike the paths in checkSportFinishForPhone
     * that pass their minimums and call stopSport without finish().
     */
    private fun showSportDialog(summary: String) {
        val stopSpeed = getString(R.string.sport_finish_sport)
        val continueSpeed = getString(R.string.sport_continue_sport)
        CommonDialog(
            this,
            "",
            summary,
            continueSpeed,
            stopSpeed,
            {
                SportRunningManager.continueSport(this, false)
            },
            {
                SportRunningManager.stopSport(this, false, true)
                finish()
            },
            0,
            0,
            false,
            false,
            false,
            true).show()
    }
    
    /**
     * With no session, the short-duration dialog is shown. Otherwise each scene has its own
     * minimums: passing stops the sport, and failing shows a dialog whose message names the failed
     * check. Example: duration 90 and distance 50 give the distance message in scene 2, and the
     * duration message in scene 1 because 90 < 120.
     */
    fun checkSportFinishForPhone() {
        val workoutSession = SportRunningManager.workoutSession
        if (workoutSession == null) {
            showSportDialog(getString(R.string.sport_duration_short_tips))
            return
        }
        
        // Check based on scene
        when (SportCache.sportScene) {
            0 -> {
                // Scene 0 checks both limits in one condition and always uses the duration
                // message, even when only the distance is short.
                if (workoutSession.sportDuration < 60 || workoutSession.sportDistance < 100) {
                    showSportDialog(getString(R.string.sport_duration_short_tips))
                    return
                }
                SportRunningManager.stopSport(this, false, false)
            }
            // These scenes check duration only, against 120, so distance never blocks them.
            1, 4, 6 -> {
                if (workoutSession.sportDuration < 120) {
                    showSportDialog(getString(R.string.sport_duration_short_tips))
                    return
                }
                SportRunningManager.stopSport(this, false, false)
            }
            // Scenes 2 and 3 share the same two-step check: a duration below 60 shows the duration
            // message, then a distance below 100 shows the distance message.
            2 -> {
                if (workoutSession.sportDuration < 60) {
                    showSportDialog(getString(R.string.sport_duration_short_tips))
                    return
                }
                if (workoutSession.sportDistance < 100) {
                    showSportDialog(getString(R.string.sport_distance_short_tips))
                    return
                }
                SportRunningManager.stopSport(this, false, false)
            }
            3 -> {
                if (workoutSession.sportDuration < 60) {
                    showSportDialog(getString(R.string.sport_duration_short_tips))
                    return
                }
                if (workoutSession.sportDistance < 100) {
                    showSportDialog(getString(R.string.sport_distance_short_tips))
                    return
                }
                SportRunningManager.stopSport(this, false, false)
            }
            5 -> {
                // Scene 5 pairs the 120 duration minimum with the 100 distance minimum, checked
                // one after the other.
                if (workoutSession.sportDuration < 120) {
                    showSportDialog(getString(R.string.sport_duration_short_tips))
                    return
                }
                if (workoutSession.sportDistance < 100) {
                     showSportDialog(getString(R.string.sport_distance_short_tips))
                    return
                }
                SportRunningManager.stopSport(this, false, false)
            }
            else -> {
                // Any other scene falls back to the 60 duration and 100 distance limits, checked
                // in that order.
                if (workoutSession.sportDuration < 60) {
                     showSportDialog(getString(R.string.sport_duration_short_tips))
                    return
                }
                if (workoutSession.sportDistance < 100) {
                     showSportDialog(getString(R.string.sport_distance_short_tips))
                    return
                }
                SportRunningManager.stopSport(this, false, false)
            }
        }
    }

    /**
     * Delivered on the main thread, so finish() runs there; the subscription lasts from
     * registration in onCreate to onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventPost(event: SportFinishEvent) {
        AppLogger.log("SportRunningManager", "eventPost  ")
        finish()
    }

    fun initCountDownAnimation() {
        // If the sport has already started, the countdown is hidden. Otherwise it is shown, and
        // its overlay is hidden when CountDownAnimator reports the end.
        val limitCountDown = SportRunningManager.sportStarted
        if (limitCountDown) {
            mBinding.countDownTime.root.hide()
        } else {
            mBinding.countDownTime.root.show()
            CountDownAnimator.start(mBinding.countDownTime.numberAnimText, object : CountDownAnimator.EndListener {
                override fun end() {
                    mBinding.countDownTime.root.hide()
                }
            })
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The map view stores its state in the same bundle that initMap passes back to its
        // onCreate.
        mapView?.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        mapView?.onStart()
    }
    
    override fun onStop() {
        super.onStop()
        mapView?.onStop()
    }

    override fun onMarginNavigationBarHeight(height: Int) {
        super.onMarginNavigationBarHeight(height)
        // Keeps the data container above the navigation bar by setting its bottom margin to the
        // reported height; reassigning layoutParams applies the change.
        mBinding.dataFragmentContainer.apply {
            val params = layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = height
            layoutParams = params
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only logged; a relaunch with a new intent does not re-run the source checks from
        // onCreate.
        AppLogger.log("SportRunningManager", "SportRunningActivity onNewIntent")
        
    }
    
    override fun onDestroy() {
        super.onDestroy()
        // Forwards destroy to the map view after super, then clears both companion flags and the
        // EventBus registration.
        mapView?.onDestroy()
        isRunningActivity = false
        isStartRunningActivity = false
        EventBus.getDefault().unregister(this)
    }
    
    override fun onPause() {
        super.onPause()
        mapView?.onPause()
        // Stops rotation updates while the screen is in the background; onResume registers the
        // same helper again.
        mViewModel.sensorHelper?.apply {
            val sensorManager = sensorManager
            sensorManager.unregisterListener(this, rotationSensor)
        }
    }
    
    override fun onResume() {
        super.onResume()
        mapView?.onResume()
        mViewModel.sensorHelper?.apply {
            // Routes sensor changes to the view model before registering at normal delay, with the
            // helper itself as the listener.
            setOnSensorChangeListener(mViewModel)
            val sensorManager = sensorManager
            sensorManager.registerListener(this, rotationSensor, SensorManager.SENSOR_DELAY_NORMAL)
        }
    }
    
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // Both animators are rebuilt on every focus gain, each time reading the current text
        // height, and they replace the previous instances.
        if (hasFocus) {
            setApperaAnimationView()
            setHiddenAnimationView()
        }
        super.onWindowFocusChanged(hasFocus)
    }
}
