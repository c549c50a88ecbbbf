/*
 * Shows a map on which the user picks a centre point and a radius, then asks the view model to
 * build offline map data for that square area under a name. The first valid location fix places
 * the marker and fits the camera to the current radius; after that, map clicks and camera stops
 * move the marker, and zoom changes recompute the radius from the visible width. Several fields
 * are shared across callbacks: lockCamera tells onCameraIdle to skip the stop caused by code,
 * isInitCameraMove holds back camera handling until the first move, and lastZoom lets zoom changes
 * be told apart from pans. Download results come back through two view model flows, which close
 * the loading state.
 */
package com.caldatro.module_device.v2

import android.content.Context
import android.content.Intent
import android.graphics.Outline
import android.graphics.RenderEffect
import android.graphics.Shader
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewOutlineProvider

import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import by.kirich1409.viewbindingdelegate.viewBinding

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.common.primitives.Doubles
import com.caldatro.haylou.app.MapHelper
import com.caldatro.haylou.view.dialog.MapCreateNameDialog
import com.caldatro.lib_common.base.BleStateActivity
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.maps.location.LocationCallback2
import com.caldatro.maps.location.LocationListener2
import com.caldatro.maps.location.LocationRequest2
import com.caldatro.maps.map.CameraUpdateLatLngZoom
import com.caldatro.maps.map.HaylouBitmapDescriptorFactory
import com.caldatro.maps.map.HaylouCameraUpdateNewLatLngBounds
import com.caldatro.maps.map.HaylouMap
import com.caldatro.maps.map.HaylouMapOptions
import com.caldatro.maps.map.HaylouMapView
import com.caldatro.maps.map.HaylouMarker
import com.caldatro.maps.map.HaylouMarkerOptions
import com.caldatro.maps.map.MarkerZPriority
import com.caldatro.module_device.databinding.DeviceActivityGeoMapBinding
import com.caldatro.module_device.v2.bean.DownloadError
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ext.dpToPx
import com.brarivia.lib_base.ext.showResultToast
import com.brarivia.lib_base.ext.showToastWithDuration
import com.brarivia.lib_base.utils.logTag

import applog.AppLogger
import logging.Logger2

import java.text.SimpleDateFormat
import java.util.Locale

import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.pow

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Description: 地貌地图界面
 */
class GeomorphologicMapActivity : BleStateActivity(R.layout.device_activity_geo_map), LocationListener2,
    GoogleMap.OnCameraMoveListener, GoogleMap.OnCameraIdleListener, HaylouMap.OnMapClickListener {

    private val mBinding: DeviceActivityGeoMapBinding by viewBinding(
        DeviceActivityGeoMapBinding::bind
    )

    private val viewModel by viewModels<GeomorphologicMapViewModel>()

    /**
     * Created on the first setMarkerAndCircle call and only repositioned after that, so the map
     * holds a single marker.
     */
    private var mMarker: HaylouMarker? = null

    /**
     * Centre of the area to be created, set by setMarkerAndCircle; inputMapName does nothing while
     * it is null.
     */
    private var currentLatLng: LatLng? = null

    /**
     * Becomes true after the first location-based camera move; until then onCameraIdle ignores
     * every camera stop.
     */
    var isInitCameraMove = false

    // 代码主动移动相机时，忽略下一次相机停止回调
    private var lockCamera = false

    private var mLocationSource: LocationCallback2? = null

    /**
     * Created in initMap and set to null in onDestroy, so any later mapView?.getMapAsync call is
     * skipped.
     */
    private var mapView: HaylouMapView? = null

    // 当前地图半径，单位为米
    private var currentRadius = 11000.0

    // 当前地图缩放等级
    var lastZoom = 14f


    private fun calculateMapWidthFromZoom(zoom: Float, latitude: Double): Double {
        // 地球赤道周长（近似值），单位为米
        val earthEquatorCircumference = 40075017.0
        // 纬度对应的缩放系数
        val latitudeFactor = cos(Math.toRadians(latitude))
        // 计算该缩放等级下对应的地图宽度
        val metersPerPixel = earthEquatorCircumference * latitudeFactor / 2.0.pow(zoom.toDouble())
        return metersPerPixel
    }

    /**
     * Builds a square box whose half-side is radiusInMeters, using 111320 m per degree of latitude
     * and narrowing longitude degrees by cos(latitude); e.g. 11000 m at latitude 60 gives about
     * ±0.0988° latitude and ±0.1976° longitude.
     */
    private fun createBoundsCameraUpdate(center: LatLng, radiusInMeters: Double): HaylouCameraUpdateNewLatLngBounds {
        val lat = center.latitude
        val lng = center.longitude

        // 纬度和经度的距离转换比例
        val latDistanceInDegrees = radiusInMeters / 111320.0
        val lngDistanceInDegrees = radiusInMeters / (111320.0 * cos(Math.toRadians(lat)))

        // 计算边界
        val northeast = LatLng(lat + latDistanceInDegrees, lng + lngDistanceInDegrees)
        val southwest = LatLng(lat - latDistanceInDegrees, lng - lngDistanceInDegrees)

        val bounds = LatLngBounds(southwest, northeast)
        // 边距（像素）

        val padding = 30.dpToPx()
        return HaylouCameraUpdateNewLatLngBounds(bounds, padding.toInt())
    }

    /**
     * Sets lockCamera so the camera stop caused by this move is not read back as a user zoom;
     * without a radius the current zoom is kept (14 if unknown), with a radius the box is fitted.
     */
    private fun moveCamera(map: HaylouMap, location: LatLng, radius: Double? = null) {
        lockCamera = true
        if (radius == null) {
            val zoom = map.getCameraPosition()?.zoom ?: 14f
            lastZoom = zoom
            map.moveCamera(CameraUpdateLatLngZoom(location, zoom))
        } else {
            map.moveCamera(createBoundsCameraUpdate(location, radius))
            // The fitted zoom is only known after the move, so it is read 100 ms later (13 if
            // unknown) and stored for onCameraIdle's zoom comparison.
            lifecycleScope.launch {
                delay(100)
                val zoom = map.getCameraPosition()?.zoom ?: 13f
                lastZoom = zoom
            }
        }
    }


    override fun init() {
        super.init()
        FileUtils.createOrExistsDir(viewModel.offlineMapDir)
        viewModel.authDevice()
        mBinding.titleBar.setText(getString(R.string.device_map_title))
        // RenderEffect needs API 31, so older devices get the panel without rounded clipping or
        // blur.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val radius = resources.getDimension(R.dimen.dp_12)
            mBinding.viewBg.setOutlineProvider(object : ViewOutlineProvider() {
                override fun getOutline(view: View, result: Outline) {
                    result.setRoundRect(0, 0, view.width, view.height, radius)
                }
            })
            mBinding.viewBg.setClipToOutline(true)
            mBinding.viewBg.setRenderEffect(
                RenderEffect.createBlurEffect(50f, 50f, Shader.TileMode.CLAMP)
            )
        }
        mBinding.btnMyMap.setOnClickListener {
            startActivity(Intent(this, MyGeoMapActivity::class.java))
        }
        mBinding.btnCreateMap.setOnClickListener {
            // The time formatted with a resource pattern becomes the suggested name shown as the
            // dialog hint.
            val defaultMapName = TimeUtils.getString(System.currentTimeMillis(), SimpleDateFormat(getString(R.string.time_yyyy_mm_dd_hh_mm), Locale.getDefault()), 0L, 1)
            createNameDialog.hint = defaultMapName
            createNameDialog.resetInputName()
            createNameDialog.show()
        }

        // Recentres on the last device fix at the current radius; does nothing before any fix has
        // arrived.
        mBinding.ivLocation.setOnClickListener {
            mapView?.getMapAsync { map ->
                currentLocationLatLng?.let {
                    setMarkerAndCircle(it)
                    moveCamera(map, it, currentRadius)
                }
            }
        }

        lifecycleScope.launch {
            // Reloads the cached list each time the screen reaches STARTED again, e.g. on return
            // from MyGeoMapActivity.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.loadCacheOfflineMapInfoList()
            }
        }

        lifecycleScope.launch {
            // Both flows close the loading state shown by inputMapName before they report the
            // result.
            viewModel.downloadErrorFlow.collect {
                dismissLoading()
                when (it) {
                    is DownloadError.OfflineMapResultAmapFail -> {
                        showResultToast("${getString(R.string.download_failed)}\n${it.error}", success = false)
                    }

                    is DownloadError.DownloadJpgtError -> {
                        showDownloadError(it)
                    }

                }
            }
        }

        lifecycleScope.launch {
            viewModel.downloadSuccessFlow.collect {
                dismissLoading()
                startActivity(Intent(this@GeomorphologicMapActivity, MyGeoMapActivity::class.java))
                Logger2.info(logTag, "lifecycleScope collect createOfflineMapDataSuccessState $it")
            }
        }
    }


    private val createNameDialog: MapCreateNameDialog by lazy {
        MapCreateNameDialog(this, getString(R.string.device_create_map), 45, false) {
            inputMapName(it)
        }
    }

    /**
     * Needs a chosen centre and a name that is not already in the cached list; a duplicate only
     * shows a toast.
     */
    private fun inputMapName(name: String) {
        val latLng = currentLatLng ?: return
        val mapList = viewModel.loadCachedOfflineMapList().offlineMapList.map { it.name }
        if (name in mapList) {
            showToastWithDuration(getString(R.string.device_map_repeated_tips), true)
            return
        }
        showLoading()
        // Passes the device fix, the centre as "longitude,latitude", and the radius truncated to
        // whole metres (e.g. 11000.0 becomes 11000).
        viewModel.createOfflineMapData(currentLocationLatLng, "${latLng.longitude},${latLng.latitude}", currentRadius.toInt(), latLng.latitude, latLng.longitude, name)
    }

    override fun isAutoMarginNavigationBarHeight() = false

    override fun navigationBarColor(): Int {
        return getColor(R.color.white)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The map view is built only after the base onCreate and is handed savedInstanceState, as
        // the map view lifecycle requires.
        initMap(savedInstanceState)
    }

    fun initMap(savedInstanceState: Bundle?) {
        val options =
            HaylouMapOptions(
                MapHelper.MapConfig.getMapProvider(),
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null,
                false, false, null, false
            )
        mapView = HaylouMapView(this@GeomorphologicMapActivity, options)
        mBinding.rlMapView.addView(mapView)
        mapView?.onCreate(savedInstanceState)
        // setMapControl runs after the settings above and turns the location button off and sets
        // the logo margin to 60, so those later values are the ones that remain.
        mapView?.getMapAsync { map ->
            map.addOnMapClickListener(this)
            map.removeScaleBar()
            map.addOnCameraIdleListener(this)
            map.getUiSettings().setMyLocationButtonEnabled(true)

            map.getUiSettings().setLogoBottomMargin(120)
            setMapControl(map)
            AppLogger.log("$logTag onMapReady", 3)
            // 保证只会移动一次相机到当前位置
            currentLocationLatLng?.let {
                if (!isInitCameraMove) {
                    setMarkerAndCircle(it)
                    moveCamera(map, it, currentRadius)
                    isInitCameraMove = true
                }
            }
            updateRadiusText()
        }
    }

    override fun onCameraMove() {

    }

    override fun onCameraIdle() {
        Logger2.info(logTag, "onCameraMove")

        // Consumes exactly one stop after a code-driven move, so fitting the camera does not
        // trigger another radius recalculation.
        if (lockCamera) {
            lockCamera = false
            return
        }

        if (!isInitCameraMove) {
            return
        }
        mapView?.getMapAsync { map ->
            val cameraPosition = map.getCameraPosition()
            val haylouMapProjection = map.getProjection()
            cameraPosition?.let {
                // A pan with no zoom change skips the radius work and only moves the marker to the
                // new target.
                if (lastZoom != it.zoom) {
                    val visibleRegion = haylouMapProjection.getVisibleRegion()
                    val latLngBounds = visibleRegion.latLngBounds
                    val westLongitude = latLngBounds.southwest.longitude
                    val eastLongitude = latLngBounds.northeast.longitude
                    val center = it.target
                    val centerLatitude = center.latitude

                    // The visible width in metres is the longitude span times 111320 times
                    // cos(latitude); e.g. 0.2° at the equator is about 22264 m.
                    val meterWidth = abs((eastLongitude - westLongitude) * 111320) * cos(Math.toRadians(centerLatitude))

                    val screenWidthWithPadding = resources.displayMetrics.widthPixels - 60.dpToPx().toInt()
                    val screenWidth = resources.displayMetrics.widthPixels

                    // Takes half the width left after 30 dp of padding on each side; e.g. 1080 px
                    // wide, 180 px padding and 22264 m gives 900 × 22264 / 1080 / 2 ≈ 9277 m.
                    val meterRadius = screenWidthWithPadding * (meterWidth / screenWidth) / 2
                    // 半径限制在 2000 到 20000 米之间
                    currentRadius = Doubles.min(max(meterRadius, 2000.0), 20000.0)
                    // When the raw radius was clamped, the camera is refitted to the clamped
                    // radius, but at the top end only when it reached 20100 m; between 20000 and
                    // 20100 m the value is clamped and the camera stays.
                    if (meterRadius != currentRadius) {
                        if (meterRadius <= 2000) {
                            moveCamera(map, it.target, currentRadius)
                        } else if (meterRadius >= 20100) {
                            moveCamera(map, it.target, currentRadius)
                        }
                    }
                }

                // After every stop that is not skipped, the marker follows the camera target,
                // which becomes the new centre.
                setMarkerAndCircle(it.target)
            }
        }
    }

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

    override fun onRestart() {
        super.onRestart()

    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView?.onSaveInstanceState(outState)
    }

    override fun onStop() {
        super.onStop()
        mapView?.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The idle listener is removed before the map view is destroyed, and the nulled reference
        // stops later callbacks from reaching the map.
        mapView?.getMapAsync { map ->
            map.removeOnCameraIdleListener(this)
        }
        mapView?.onDestroy()
        mapView = null

        mBinding.rlMapView.removeAllViews()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    /**
     * Runs inside the map-ready callback, so location updates are requested only once a map
     * exists.
     */
    private fun setMapControl(map: HaylouMap) {
        map.removeScaleBar()
        map.getUiSettings().setMyLocationButtonEnabled(false)
        // For the AMap provider the camera starts at a fixed point at zoom 13; the camera stop
        // this causes is ignored because isInitCameraMove is still false.
        if (map.getProviderName() == "AMap") {
            map.moveCamera(CameraUpdateLatLngZoom(LatLng(39.9042, 116.4074), 13f))
        }
        map.getUiSettings().setLogoBottomMargin(60)
        val locationSource = MapHelper.createLocationSource(applicationContext)
        mLocationSource = locationSource
        locationSource.requestLocation(LocationRequest2(5000L, 0L, 0f), this@GeomorphologicMapActivity)
    }

    override fun onLocationChanged(location: Location, source: LocationCallback2) {
        AppLogger.log("onLocationChanged", 4)
        mLocationSource?.addListener(this)
        // A fix with both coordinates equal to zero after conversion to float is ignored.
        if (location.latitude.toFloat() != 0f || location.longitude.toFloat() != 0f) {
            val config = MapHelper.MapConfig.getConfig()
            val provider = location.provider
            // Converts the raw fix into the map's coordinate system, chosen by the fix provider.
            val latLng = MapHelper.convertToLatLng(
                config.getLocationSource(provider),
                location.latitude,
                location.longitude,
            )
            // Updated on every valid fix, but the marker and camera move only for the first one;
            // later fixes are used only by the location button and by inputMapName.
            currentLocationLatLng = latLng
            // 保证只会移动一次相机到当前位置
            if (!isInitCameraMove) {
                setMarkerAndCircle(latLng)
                mapView?.getMapAsync { map ->
                    moveCamera(map, latLng, currentRadius)
                }
                isInitCameraMove = true
            }
        }
    }

    override fun onLocationAvailability(available: Boolean, source: LocationCallback2) {

    }

    /**
     * Records the centre and places or moves the single marker; no circle is drawn here, and only
     * the radius label is refreshed.
     */
    private fun setMarkerAndCircle(location: LatLng) {
        currentLatLng = location
        mapView?.getMapAsync { map ->
            if (mMarker == null) {
                mMarker =
                    map.addMarker(
                        HaylouMarkerOptions()
                            .position(location)
                            .icon(
                                HaylouBitmapDescriptorFactory(this@GeomorphologicMapActivity).fromVectorDrawableResource(
                                    R.drawable.ic_v4_location
                                )
                            )
                            .anchor(0.5f, 0.5f)
                            .zPriority(MarkerZPriority.MY_LOCATION)
                    )
            } else {
                mMarker?.setPosition(location)
            }
            updateRadiusText()
        }
    }

    /**
     * Recentres on the tapped point at the same zoom; because of lockCamera the radius stays as it
     * was.
     */
    override fun onMapClick(latLng: LatLng, name: String?) {
        setMarkerAndCircle(latLng)
        mapView?.getMapAsync { map ->
            moveCamera(map, latLng)
        }

        Logger2.info(logTag, "onMapClick")
    }

    private fun updateRadiusText() {
        // Shows kilometres with one decimal in the default locale, e.g. 11000 m as "11.0".
        val str = String.format("%.1f", currentRadius / 1000f)
        // 更新中间数值
        mBinding.tvRadius.setText(str)
    }

    override fun onMarginNavigationBarHeight(navigationBarHeight: Int) {
        // The bottom padding grows by the navigation bar height so the buttons stay above it.
        mBinding.llBtn.setPadding(
            15.dpToPx().toInt(),
            20.dpToPx().toInt(),
            15.dpToPx().toInt(),
            (30.dpToPx() + navigationBarHeight).toInt()
        )
    }

    private fun showDownloadError(download: DownloadError.DownloadJpgtError) {
        // A null error message is shown as an empty dialog body.
        CommonDialog(this, getString(R.string.download_failed), download.error ?: "", getString(R.string.common_confirm), null, {}, null, 0, 0, false, true, true, true).show()
    }

    companion object {
        /**
         * Kept in the companion object, so a fix survives across activity instances, and a new
         * screen can make its initial move in onMapReady before any new fix arrives.
         */
        var currentLocationLatLng: LatLng? = null

        @JvmStatic
        fun newIntent(context: Context): Intent {
            return Intent(context, GeomorphologicMapActivity::class.java)
        }

        /** Puts the marker on [latLng] and moves [map]'s camera there at the current radius. */
        @JvmStatic
        fun applyLocationOnMap(activity: GeomorphologicMapActivity, latLng: LatLng, map: HaylouMap) {
            // Goes through moveCamera, so the camera stop that follows is skipped by onCameraIdle.
            activity.setMarkerAndCircle(latLng)
            activity.moveCamera(map, latLng, activity.currentRadius)
        }
    }
}
