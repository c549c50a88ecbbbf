/*
 * Shows a GPS track on a map, either a saved TrackPathBean or a GPX file opened by URI, and lets
 * the user save an imported track under a name or share a saved one. onCreate reads the intent,
 * starts loading through TrackMapViewModel and then builds the map view. init runs observeUi,
 * whose collectors react when a route, a saved track, a load error or a save event arrives. Each
 * route emitted is flattened, optionally smoothed using stored settings, drawn as a polyline with
 * start and end markers, and framed by the camera. The map view is created in code and gets each
 * activity lifecycle callback forwarded by hand.
 */
package com.caldatro.hayloufun.sport.v2

import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.caldatro.gps.GpsFixtureManager
import com.caldatro.gps.GpsSignal
import com.caldatro.haylou.app.MapHelper
import com.caldatro.haylou.bean.CoordType
import com.caldatro.haylou.view.dialog.MapCreateNameDialog
import com.caldatro.hayloufun.sport.routes.Point
import com.caldatro.hayloufun.sport.routes.Route
import com.caldatro.hayloufun.sport.v2.bean.TrackEvent
import com.caldatro.hayloufun.sport.v2.bean.TrackLoadError
import com.caldatro.hayloufun.sport.v2.bean.TrackPathBean
import com.caldatro.lib_common.utils.dpIntToPx
import com.caldatro.maps.map.HaylouBitmapDescriptorFactory
import com.caldatro.maps.map.HaylouCameraUpdateNewLatLngBounds
import com.caldatro.maps.map.HaylouMapOptions
import com.caldatro.maps.map.HaylouMapView
import com.caldatro.maps.map.HaylouMarkerOptions
import com.caldatro.maps.map.HaylouPolylineOptions
import com.caldatro.maps.map.MarkerZPriority
import com.caldatro.module_device.util.ext.CommonUtils
import com.brarivia.hayloufun.R
import com.brarivia.hayloufun.databinding.ActivityTrackMapBinding
import com.brarivia.lib_base.ext.showResultToast
import com.brarivia.lib_base.ext.showToastRes
import com.brarivia.lib_base.utils.AppGlobals
import kotlinx.coroutines.launch
import app.geo.GpsFixtures
import kotlin.math.roundToInt
import rf.LogExporter
import java.io.File

class TrackMapActivity : Hilt_TrackMapActivity(R.layout.activity_track_map) {
    private val mBinding by viewBinding(ActivityTrackMapBinding::bind)
    private var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null
    /**
     * Created in initMap only when loadGpxRoute returned true. Otherwise it stays null, which is
     * why every lifecycle forward and getMapAsync call goes through a safe call.
     */
    private var mapView: HaylouMapView? = null

    private val mViewModel by viewModels<TrackMapViewModel>()

    /**
     * Handles saving: addTrackPathBean is called from the name dialog, and its eventFlow reports
     * AddTrackSuccess back to observeUi.
     */
    private val mMyTrackViewModel by viewModels<MyTrackViewModel>()

    /**
     * Called with the text entered in the name dialog. Saving needs both the parsed route and the
     * source URI, and the name is dropped silently if either is still null. uriFlow is only set on
     * the GPX branch of loadGpxRoute, so a track opened from a TrackPathBean never reaches
     * addTrackPathBean.
     */
    private fun inputMapName(s: String) {
        val r = mViewModel.routeState.value ?: return
        val u = mViewModel.uriFlow.value ?: return
        mMyTrackViewModel.addTrackPathBean(s, u, r)
    }

    /**
     * Built on first use, so the dialog is created only once a route name is pushed into it or the
     * confirm icon is tapped.
     */
    private val createNameDialog by lazy {
        MapCreateNameDialog(
            this,
            getString(R.string.sport_create_track), 15
        ) {
            inputMapName(it)
        }
    }

    override fun isAutoMarginNavigationBarHeight(): Boolean {
        return false
    }

    override fun onMarginNavigationBarHeight(navigationBarHeight: Int) {
        super.onMarginNavigationBarHeight(navigationBarHeight)
        // The bottom sheet's fragment container is lifted by the navigation bar height so it is
        // not covered. The map container's layout is left unchanged here.
        mBinding.dataFragmentContainer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            bottomMargin = navigationBarHeight
        }
    }

    /**
     * 加载GPX文件
     */
    private fun loadGpxRoute(): Boolean {
        // Loading is shown before either branch. The routeState and loadErrorState collectors in
        // observeUi dismiss it.
        showLoading()
        val intent = intent
        // A saved track takes priority: when this extra is present, the URI extra and the intent
        // data are both ignored.
        val tb = intent?.getParcelableExtra<TrackPathBean>(KEY_TRACK_PATH_BEAN)
        if (tb != null) {
            mViewModel.loadTrackPath(tb)
        } else {
            // The KEY_GPX_URI extra set by createIntent is preferred, with the intent's data URI
            // as the fallback.
            val uri: Uri? = intent?.getParcelableExtra(KEY_GPX_URI) ?: intent?.data
            // With no source at all the activity finishes, and false tells onCreate to skip map
            // setup.
            if (uri == null) {
                finish()
                return false
            }
            LogExporter.writeLog("${AppGlobals.getTag(this)} Loading GPX from: $uri, scheme: ${uri.scheme}", 1003)

            // Stored before loading starts so inputMapName can later save the track together with
            // its source URI.
            mViewModel.uriFlow.value = uri

            mViewModel.loadGpxRoute(uri, "Imported Route")
        }
        return true
    }

    private fun observeUi() {
        // Applied once from the current value so the toolbar is set up at once, then again on each
        // emission collected below.
        setToolbarInfo(mViewModel.trackPathFlow.value)
        lifecycleScope.launch {
            mViewModel.trackPathFlow.collect {
                setToolbarInfo(it)
            }
        }

        lifecycleScope.launch {
            // Each route emission ends loading. For an imported file (no saved track) the route's
            // name prefills the save dialog. A null route only dismisses loading and draws
            // nothing.
            mViewModel.routeState.collect { route ->
                dismissLoading()
                if (mViewModel.trackPathFlow.value == null) {
                    route?.name?.let {
                        createNameDialog.updateInputName(it)
                    }
                }
                route?.let {
                    drawRouteOnMap(it)
                }
            }
        }

        lifecycleScope.launch {
            // After a successful save the user is sent to the track list and this screen closes.
            // Other events are ignored here.
            mMyTrackViewModel.eventFlow.collect { event ->
                if (event == TrackEvent.AddTrackSuccess) {
                    startActivity(Intent(this@TrackMapActivity, MyTrackPathActivity::class.java))
                    finish()
                }
            }
        }

        lifecycleScope.launch {
            // A null value means no error. Both error kinds show the same parse-failed toast and
            // then close the activity.
            mViewModel.loadErrorState.collect {
                if (it == null) return@collect
                dismissLoading()
                when(it) {
                    is TrackLoadError.FileNotFound -> {
                        showToastRes(R.string.file_parse_failed)
                    }
                    is TrackLoadError.GPXLoadError -> {
                        showToastRes(R.string.file_parse_failed)
                    }
                }
                finish()
            }
        }
    }

    /**
     * Runs once the map is ready. Points from all segments are joined in order into one list, so
     * consecutive segments are drawn as one connected line.
     */
    private fun drawRouteOnMap(route: Route) {
        mapView?.getMapAsync { map ->
            // Gather all points
            var allPoints = ArrayList<Point>().apply {
                route.segments.forEach { segment ->
                    addAll(segment.routePoints)
                }
            }

            // An empty route draws nothing, which also keeps first() and last() below from
            // throwing.
            if (allPoints.isEmpty()) return@getMapAsync
            // Optional smoothing of the track, controlled by stored settings
            if (CommonUtils.mmkv.decodeBool("cbTrackGpsFix") && allPoints.isNotEmpty()
                && (allPoints.first().time ?: 0L) != 0L) {
                // Reached only when cbTrackGpsFix is stored as true and the first point carries a
                // non-zero time. isGpsFix counts as true when it is unset.
                if (CommonUtils.mmkv.decodeBool("isGpsFix", true)) {
                    val newPts = ArrayList<Point>();
                    // gpsAcc defaults to 20 and gpsSmooth to 3.3 when not stored. The smooth
                    // factor is set on the shared GpsFixtureManager instance before any point is
                    // processed.
                    val acc = CommonUtils.mmkv.decodeFloat("gpsAcc",20f)
                    val smth = CommonUtils.mmkv.decodeFloat("gpsSmooth",3.3f)
                    GpsFixtureManager.getInstance().setSmoothFactor(smth)
                    var lastTimeStamp: Long = 0
                    // Each point is classed by position: the first is START, the last is STOP and
                    // the rest are ON. A single-point list yields only START, since idx 0 is
                    // tested first.
                    for ((idx, p) in allPoints.withIndex()) {
                        val sg = when {
                            idx == 0 -> GpsSignal.GPS_START
                            idx == allPoints.size-1 -> GpsSignal.GPS_STOP
                            else -> GpsSignal.GPS_ON
                        }
                        val timeStamp = p.time ?: 0L
                        when (sg) {
                            GpsSignal.GPS_ON -> {
                                // A middle point with no time, or with a time not later than the
                                // latest seen, is copied through unchanged and skips the fixture.
                                // For example, with times 1000, 3000 and 2000, the 2000 point is
                                // compared with 3000 and added as is.
                                if (timeStamp != 0L && timeStamp > lastTimeStamp) {
                                    GpsFixtures.applyFixtureToPoint(newPts, p, timeStamp, acc, sg)
                                } else {
                                    newPts.add(p)
                                }
                            }
                            GpsSignal.GPS_STOP -> {
                                // A last point with a bad time is given the latest time plus 1000,
                                // so it is still processed after all the others. For example, a
                                // latest time of 5000 and a last time of 0 gives 6000.
                                if (timeStamp == 0L || timeStamp <= lastTimeStamp) {
                                    // 如果时间戳不合法，还是放在最末
                                    GpsFixtures.applyFixtureToPoint(newPts, p, lastTimeStamp + 1000, acc, sg)
                                } else {
                                    GpsFixtures.applyFixtureToPoint(newPts, p, timeStamp, acc, sg)
                                }
                            }
                            else -> {
                                // Only START reaches this branch, and its time is non-zero because
                                // of the guard checked before smoothing.
                                GpsFixtures.applyFixtureToPoint(newPts, p, timeStamp, acc, sg)
                            }
                        }
                        // Only a newer time is stored, so the reference time never drops and
                        // later points are compared against the latest time seen.
                        lastTimeStamp = maxOf(lastTimeStamp, timeStamp)
                    }
                    // From here on the drawn track uses newPts, which holds the points appended by
                    // applyFixtureToPoint plus the middle points copied unchanged.
                    allPoints = newPts
                }
            }
            // Calculate Bounds
            val boundsBuilder = LatLngBounds.builder()

            // Convert to LatLng for PolylineOptions
            val latLngPoints = allPoints.map { point ->
                val convertedLatLng = MapHelper.convertToLatLng(CoordType.GPS.id, point.latitude, point.longitude)
                // Each point is converted from GPS coordinates to the map's coordinate system and
                // added to the bounds in the same pass, so the camera frame matches the drawn
                // line.
                boundsBuilder.include(convertedLatLng)
                convertedLatLng
            }
            val bounds = boundsBuilder.build()

            // Create PolylineOptions
            val polylineOptions = HaylouPolylineOptions()
                .points(latLngPoints)
                .width(10f)
                .zIndex(9f)
                .color(getColor(R.color.trackLineColor))

            // The line is added before the markers. The start and end markers sit on the first and
            // last converted points, which are the same point for a single-point track.
            map.addPolyline(polylineOptions)
            // Start Marker
            map.addMarker(
                HaylouMarkerOptions()
                    .position(latLngPoints.first())
                    .icon(HaylouBitmapDescriptorFactory(this).fromVectorDrawableResource(R.drawable.sport_ic_sport_path_start))
                    .anchor(0.5f, 0.5f)
                    .zPriority(MarkerZPriority.START_POINT)
            )
            // End Marker
            map.addMarker(
                HaylouMarkerOptions()
                    .position(latLngPoints.last())
                    .icon(HaylouBitmapDescriptorFactory(this).fromVectorDrawableResource(R.drawable.sport_ic_sport_path_end))
                    .anchor(0.5f, 0.5f)
                    .zPriority(MarkerZPriority.END_POINT)
            )

            // Move Camera
            map.moveCamera(
                HaylouCameraUpdateNewLatLngBounds(
                    bounds,
                    100.dpIntToPx().roundToInt()
                )
            )
        }
    }

    private fun updateMapBottomPadding(slideOffset: Float) {
    }

    /**
     * Starts the collectors, then adds TrackMapDataFragment with commitNow so it is attached
     * before the bottom sheet is configured. The sheet opens expanded.
     */
    override fun init() {
        observeUi()
        supportFragmentManager.beginTransaction().apply {
            add(R.id.data_fragment_container, TrackMapDataFragment())
            commitNow()
        }

        bottomSheetBehavior = BottomSheetBehavior.from(mBinding.bottomSheetData).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    updateMapBottomPadding(slideOffset)
                }

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    updateMapBottomPadding(1f)
                }
            })
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Map setup is skipped when loadGpxRoute has already finished the activity, which leaves
        // mapView null.
        if (loadGpxRoute()) {
            initMap(savedInstanceState)
        }
    }

    /**
     * The options pass the provider from MapHelper, with every other argument null or false as
     * listed. The view is added to its container and given onCreate with the saved state. The
     * overrides below forward the later lifecycle calls.
     */
    fun initMap(savedInstanceState: Bundle?) {
        // Initialize Map
        val options = HaylouMapOptions(
            MapHelper.MapConfig.getMapProvider(),
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null,
            false, false, null, false
        )
        mapView = HaylouMapView(this, options)
        mBinding.mapViewContainer.addView(mapView)
        mapView?.onCreate(savedInstanceState)

        // The scale bar and the my-location button are turned off once the map is ready.
        mapView?.getMapAsync { map ->
            map.removeScaleBar()
            map.uiSettings.setMyLocationButtonEnabled(false)
            LogExporter.writeLog("${AppGlobals.getTag(this)} onMapReady", 1003)
        }
    }

    /**
     * Each lifecycle callback is forwarded to the map view. The safe call makes these no-ops when
     * initMap never ran.
     */
    override fun onStart() {
        super.onStart()
        mapView?.onStart()
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    override fun onStop() {
        super.onStop()
        mapView?.onStop()
    }



    override fun onDestroy() {
        super.onDestroy()
        mapView?.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The map view writes its state into the same bundle that initMap later passes to its
        // onCreate.
        mapView?.onSaveInstanceState(outState)
    }

    companion object {
        private const val KEY_GPX_URI = "KEY_GPX_URI"
        private const val KEY_TRACK_PATH_BEAN = "key_trackpathbean"

        /**
         * MIME types for choosing a track file. Since application/octet-stream is among them, the
         * name check in createIntent is what filters by file type.
         */
        val LAUNCH_TRACK_LIST = arrayOf(
            "application/gpx+xml",
            "application/xml",
            "text/xml",
            "application/octet-stream"
        )

        /**
         * Returns null for a null URI, or for a file whose display name is known and does not end
         * in .gpx (case ignored), showing a toast in that second case. When the provider gives no
         * display name the URI is accepted unchecked. For example, route.GPX passes and route.kml
         * is rejected.
         */
        fun createIntent(context: FragmentActivity, uri: Uri?): Intent? {
            if (uri == null) {
                return null
            }
            var name: String? = null
            context.contentResolver.query(uri, null, null, null, null)
                ?.use { cursor ->
                    val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    if (nameIndex >= 0 && cursor.moveToFirst()) {
                        name = cursor.getString(nameIndex)
                    }
                }
            if (name != null && ! name!!.endsWith(".gpx", ignoreCase = true)) {
                showResultToast(
                    context.getString(R.string.please_select_gpx_file),
                    false
                )
                return null
            }
            LogExporter.writeLog("${AppGlobals.getTag(this)} Selected GPX file: $uri", 1003)

            val intent = Intent(context, TrackMapActivity::class.java)
            intent.putExtra(KEY_GPX_URI, uri)
            return intent
        }
    }

    /**
     * Without a saved track the right icon is a blue confirm that opens the name dialog, prefilled
     * with the route's name or left empty if there is none. With a saved track it becomes a share
     * icon.
     */
    private fun setToolbarInfo(trackPath: TrackPathBean?) {
        if (trackPath == null) {
            mBinding.titleBar.setRightIcon(R.drawable.icon_v4_confirm)
            mBinding.titleBar.setRightIconTintColor(ColorStateList.valueOf(getColor(R.color.functionMainBlue4)))
            mBinding.titleBar.setOnRightClickListener {
                createNameDialog.show()
                createNameDialog.updateInputName(mViewModel.routeState.value?.name ?: "")
            }
            return
        }
        mBinding.titleBar.setRightIconTintColor(ColorStateList.valueOf(getColor(R.color.textDarkGrey4)))
        mBinding.titleBar.setRightIcon(R.drawable.icon_v4_share)
        mBinding.titleBar.setOnRightClickListener {
            val file = File(trackPath.filePath)
            // The file is shared through this app's FileProvider authority with read permission
            // granted, so the receiving app can open the URI.
            val uri = FileProvider.getUriForFile(this, "${packageName}.provider", file)
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "application/gpx+xml"
                putExtra(Intent.EXTRA_STREAM, uri)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            startActivity(Intent.createChooser(shareIntent, "Share GPX file"))
        }
    }
}
