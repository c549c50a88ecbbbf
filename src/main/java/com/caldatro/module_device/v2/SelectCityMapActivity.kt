/*
 * Lets the user pick a point on a map and returns it, with a reverse-geocoded city name, as a
 * GeoLocationData result when the confirm icon is tapped. onCreate builds the map view, and its
 * ready callback registers the click and camera-idle listeners and starts location requests. The
 * first view is centred on the saved weather city, or else on the last device fix, by whichever of
 * map-ready or the first location fix gets there first. Taps, the locate button and camera pans
 * all go through setMarkerAndCircle, which records the selection, moves the markers and starts a
 * geocoder lookup.
 */
package com.caldatro.module_device.v2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.lifecycle.lifecycleScope

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.caldatro.haylou.app.MapHelper
import com.caldatro.haylou.utils.getAddressGeocoder
import com.caldatro.lib_common.bean.GeoLocationData
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.maps.location.LocationCallback2
import com.caldatro.maps.location.LocationListener2
import com.caldatro.maps.location.LocationRequest2
import com.caldatro.maps.map.CameraUpdateLatLngZoom
import com.caldatro.maps.map.HaylouBitmapDescriptorFactory
import com.caldatro.maps.map.HaylouMap
import com.caldatro.maps.map.HaylouMapOptions
import com.caldatro.maps.map.HaylouMapView
import com.caldatro.maps.map.HaylouMarker
import com.caldatro.maps.map.HaylouMarkerOptions
import com.caldatro.maps.map.MarkerZPriority
import com.caldatro.module_device.databinding.ActivitySelectCityMapBinding
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ext.dpToPx
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.AppGlobals
import com.brarivia.protocol.base.LatlngPoint

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import rf.LogExporter
import logging.Logger2

/**
 * Receives location fixes, camera-idle and map-click events from the map layer as its own listener
 * for each.
 */
class SelectCityMapActivity : BaseActivity(R.layout.activity_select_city_map),
    LocationListener2, GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener,
    HaylouMap.OnMapClickListener {

    private val mBinding: ActivitySelectCityMapBinding by viewBinding(ActivitySelectCityMapBinding::bind)
    /**
     * Zoom used for initial centring, the locate button, and as the last fallback in moveCamera.
     */
    val defaultZoom = 13f
    /**
     * Created once at the first selected point; afterwards it moves only when setMarkerAndCircle
     * gets isLocation = true.
     */
    private var mLocationMarker: HaylouMarker? = null
    private var mSelectMarker: HaylouMarker? = null

    private var mLocationSource: LocationCallback2? = null
    /**
     * The selected point; stays null until the first setMarkerAndCircle, and confirming does
     * nothing while it is null.
     */
    private var currentLatLng: LatLng? = null
    private var mCityName: String = ""
    /**
     * Incremented for each geocoder lookup so that an older reply arriving late cannot overwrite a
     * newer city name.
     */
    private var mGeoRequest: Int = 0
    /**
     * When true, the next camera-idle event is ignored and the flag is cleared.
     */
    private var lockCamera: Boolean = false

    private var mapView: HaylouMapView? = null

    /**
     * Main-looper handler used only to debounce runnableCameraPosition.
     */
    private val handle: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * Treats wherever the camera settled as a new selection, which also refreshes the city name.
     */
    private val runnableCameraPosition = Runnable {
        mapView?.getMapAsync { map ->
            map.getCameraPosition()?.let { setMarkerAndCircle(it.target) }
        }
    }

    companion object {
        const val KEY_GEO_LOCATION_DATA = "GeoLocationData"

        @JvmStatic
        fun newIntent(context: Context): Intent {
            return Intent(context, SelectCityMapActivity::class.java)
        }


        /**
         * Kept in the companion so the last fix outlives this activity instance and a later
         * opening can centre on it before any new fix arrives.
         */
        private var currentLocationLatLng: LatLng? = null
    }

    override fun init() {
        mBinding.titleBar.let {
            it.setText(getString(R.string.device_location_select))
            it.setRightIcon(R.drawable.icon_v4_confirm)
            // Confirm and locate handlers are wired here; the map itself is built separately in
            // onCreate.
            it.setOnRightClickListener(this::onConfirmClicked)
        }
        mBinding.ivLocation.setOnClickListener(this::onLocateClicked)
    }

    fun initMap(savedInstanceState: Bundle?) {
        val providerType = MapHelper.MapConfig.getMapProvider()
        val options = HaylouMapOptions(
            mapType = providerType,
            zoomControlsEnabled = false,
            compassEnabled = false,
            mapToolbarEnabled = false
        )
        mapView = HaylouMapView(this, options)
        // The map view is created in code and added to the layout container; the lifecycle
        // overrides below forward each activity callback to it.
        mBinding.rlMapView.addView(mapView)
        mapView?.onCreate(savedInstanceState)

        mapView?.getMapAsync { map ->
            map.addOnMapClickListener(this)
            map.removeScaleBar()
            map.addOnCameraIdleListener(this)

            // setMapControl runs right after and overrides both settings, so the button ends up
            // disabled and the logo margin at 60.
            map.uiSettings.let {
                it.setMyLocationButtonEnabled(true)
                it.setLogoBottomMargin(120)
            }

            setMapControl(map)
            LogExporter.writeLog("${AppGlobals.getLogTag(this)} onMapReady", 3)

            // 移动地图以显示当前位置
            var location: LatLng? = null
            val cityInfo = WatchDataHelper.getWeatherCityInfo()
            // Both coordinates must be non-zero; a saved city at latitude 0.0, longitude 8.5 falls
            // back to the last device fix.
            if (cityInfo.latitude != 0.0 && cityInfo.longitude != 0.0) {
                location = LatLng(cityInfo.latitude, cityInfo.longitude)
            } else {
                location = currentLocationLatLng
            }
            location?.let {
                // Shared with onLocationChanged so the initial centring happens only once,
                // whichever path runs first.
                if (!isInitCameraMove) {
                    setMarkerAndCircle(it)
                    moveCamera(map, it, defaultZoom)
                    isInitCameraMove = true
                }
            }
        }
    }

    override fun isAutoMarginNavigationBarHeight(): Boolean {
        return false
    }

    /**
     * Also gates onCameraIdle, so camera moves before initial centring never change the selection.
     */
    var isInitCameraMove: Boolean = false

    /**
     * After a pan settles, the pin jumps to the camera centre at once, while the selection and
     * city lookup follow 1.5 s later.
     */
    override fun onCameraIdle() {
        Logger2.log(AppGlobals.getLogTag(this),"onCameraIdle")
        if(lockCamera)
        {
           lockCamera = false
           return
        }
        if (isInitCameraMove) {
            mapView?.getMapAsync { onCameraIdleMap(it) }
            handle.removeCallbacks(runnableCameraPosition)
            // Each idle restarts the timer: idles at 0 s and 1 s give one selection update at 2.5
            // s.
            handle.postDelayed(runnableCameraPosition, 1500L)
        }

    }

    override fun onCameraMove() {
        Logger2.log(AppGlobals.getLogTag(this),"onCameraMove")
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initMap(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The idle listener is removed before the map view is destroyed, then the container is
        // emptied.
        mapView?.getMapAsync { map ->
            map.removeOnCameraIdleListener(this)
        }
        mapView?.onDestroy()
        mapView = null
        mBinding.rlMapView.removeAllViews()

    }

    override fun onLocationAvailability(boolean: Boolean, source: LocationCallback2) {
    }

    override fun onLocationChanged(location: Location, source: LocationCallback2) {
        LogExporter.writeLog("onLocationChanged", 4)
        mLocationSource?.addListener(this)
        // Accepts a fix if either coordinate is non-zero, unlike the saved-city check, which needs
        // both.
        if (location.latitude.toFloat() != 0f || location.longitude.toFloat() != 0f) {
            MapHelper.MapConfig.getConfig()
            currentLocationLatLng = MapHelper.convertToLatLng(
                0,
                location.latitude,
                location.longitude
            )
            // 移动地图以显示当前位置
            if (!isInitCameraMove) {
                var location: LatLng? = null
                val cityInfo = WatchDataHelper.getWeatherCityInfo()
                if (cityInfo.latitude != 0.0 && cityInfo.longitude != 0.0) {
                    location = LatLng(cityInfo.latitude, cityInfo.longitude)
                } else {
                    location = currentLocationLatLng
                }
                location?.let {
                    if (!isInitCameraMove) {
                        setMarkerAndCircle(it)
                        mapView?.getMapAsync { map ->
                            moveCamera(map, it, defaultZoom)
                        }
                        isInitCameraMove = true
                    }
                }
                // Set even if no location was found, so later fixes stop trying to centre the map.
                isInitCameraMove = true
            }
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    /**
     * A tap selects the point and recentres on it at the current zoom, since no zoom is passed.
     */
    override fun onMapClick(latLng: LatLng, placeName: String?) {
        setMarkerAndCircle(latLng)
        mapView?.getMapAsync { map ->
            moveCamera(map, latLng)
        }
        Logger2.log(AppGlobals.getLogTag(this),"onMapClick")
    }

    override fun onMarginNavigationBarHeight(navigationBarHeight: Int) {
        // Bottom padding is 30 dp plus the navigation bar height in pixels, keeping the buttons
        // above the bar.
        mBinding.llBtn.setPadding(
            15.dpToPx().toInt(),
            20.dpToPx().toInt(),
            15.dpToPx().toInt(),
            (30.dpToPx() + navigationBarHeight).toInt()
        )
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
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

    private fun moveCamera(map: HaylouMap, latLng: LatLng, zoom: Float? = null) {
        // Zoom falls back from the argument to the current camera zoom to defaultZoom, so a tap at
        // zoom 16 stays at 16.
        val zoom = zoom ?: map.getCameraPosition()?.zoom ?: defaultZoom
        map.moveCamera(
            CameraUpdateLatLngZoom(latLng, zoom)
        )
    }

    private fun setMapControl(map: HaylouMap) {
        map.removeScaleBar()
        map.uiSettings.setMyLocationButtonEnabled(false)

        // With this provider the map starts at a fixed view until a saved city or a fix recentres
        // it.
        if (map.providerName == "AMap") {
            // 北京
            map.moveCamera(
                CameraUpdateLatLngZoom(
                    LatLng(39.904200, 116.407400),
                    13f
                )
            )
        }

        map.uiSettings.setLogoBottomMargin(60)
        MapHelper.MapConfig.getConfig()
        val locationSource = MapHelper.createLocationSource(applicationContext)
        mLocationSource = locationSource
        // Fixes from this request arrive in onLocationChanged, with this activity as listener.
        locationSource.requestLocation(
            LocationRequest2(
                5000L,
                0L,
                0f
            ),
            this
        )

    }

    /**
     * 设置当前选中的经纬度并更新地图标记
     */
    private fun setMarkerAndCircle(latLng: LatLng, isLocation: Boolean = false) {
        // The selection and lookup are updated at once; the markers change only when the map is
        // ready.
        currentLatLng = latLng
        updateGeoLocation(latLng)
        mapView?.getMapAsync {
            // On the first call both markers are created at the same point.
            if (mLocationMarker == null) {
                // 添加我的位置标记
                mLocationMarker = it.addMarker(
                    HaylouMarkerOptions().position(
                        latLng
                    ).icon(
                        HaylouBitmapDescriptorFactory(this@SelectCityMapActivity).fromVectorDrawableResource(
                            R.drawable.ic_v4_location
                        )
                    )
                        .anchor(0.5f, 0.5f)
                        .zPriority(MarkerZPriority.MY_LOCATION)

                )
            } else {
                // No caller in this class passes isLocation, so here the location marker stays
                // where it was first placed.
                if (isLocation) {
                    mLocationMarker?.setPosition(latLng)
                }
            }
            // 更新选择的位置标记
            if (mSelectMarker == null) {
                // Anchored at bottom centre so the pin tip sits on the point, while the location
                // icon is centred on it.
                mSelectMarker = it.addMarker(
                    HaylouMarkerOptions().position(
                        latLng
                    ).icon(
                        HaylouBitmapDescriptorFactory(this@SelectCityMapActivity).fromVectorDrawableResource(
                            R.drawable.ic_v4_select_location
                        )
                    )
                        .anchor(0.5f, 1.0f)
                        .zPriority(MarkerZPriority.MY_LOCATION)

                )
            } else {
                mSelectMarker?.setPosition(latLng)
            }
        }
    }

    private fun updateGeoLocation(latlng: LatLng) {
        // Every finishing lookup dismisses the loading view, even a stale one, so with two lookups
        // pending the first reply hides it.
        showLoading()
        val request = ++mGeoRequest
        lifecycleScope.launch(Dispatchers.IO) {
            val latLng = LatlngPoint(latlng.latitude, latlng.longitude)
            // Geocoding runs on the IO dispatcher; the result is applied back on Main.
            val point = getAddressGeocoder(latLng)
            withContext(Dispatchers.Main) {
                dismissLoading()
                // Only the newest lookup sets the city name; a failed lookup clears it.
                if (request == mGeoRequest) {
                    mCityName = point ?: ""
                    mBinding.tvCity.text = point
                }
            }
        }
    }

    private fun onConfirmClicked(view: View) {
        // The city name sent is whatever the newest finished lookup set, empty if it has not
        // finished or found nothing.
        currentLatLng?.let { latLng ->
            val intent = Intent()
            intent.putExtra(KEY_GEO_LOCATION_DATA, GeoLocationData(mCityName, latLng.latitude, latLng.longitude))
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

    }

    internal fun onLocateClicked(view: View) {
        // Does nothing until a device fix has been received in this process.
        mapView?.getMapAsync { map ->
            currentLocationLatLng?.let { latlng ->
                setMarkerAndCircle(latlng)
                moveCamera(map, latlng, defaultZoom)
            }
        }
    }

    private fun onCameraIdleMap(map: HaylouMap) {
        val location = map.getCameraPosition()?.target ?: return
        // Moves only the pin; currentLatLng and the city name are updated later by
        // runnableCameraPosition.
        mSelectMarker?.setPosition(location)
    }

}
