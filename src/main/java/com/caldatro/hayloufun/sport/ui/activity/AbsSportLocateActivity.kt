/*
 * Shows a map for a sport session and turns live location fixes into map coordinates for
 * subclasses. initMap builds the map view and centres it on TrackService's stored position.
 * startLocation registers this activity with SportLocationManager and starts TrackService. Each
 * fix then reaches onLocationChange, which logs it, filters it, converts it with AMap where AMap
 * has data, and passes it to parseLocationData. onDestroy unregisters the listener and stops the
 * service, and the lifecycle overrides forward each event to the map view.
 */
package com.caldatro.hayloufun.sport.ui.activity

import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.amap.api.location.CoordinateConverter
import com.amap.api.location.DPoint
import com.google.android.gms.maps.model.LatLng
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.bean.CoordType
import com.caldatro.hayloufun.sport.location.ILoctionInterface
import com.caldatro.hayloufun.sport.location.SportLocationManager
import com.caldatro.hayloufun.sport.location.TrackService
import com.caldatro.hayloufun.sport.test.SportTestLogger
import com.caldatro.hayloufun.sport.viewmodel.SportStartViewModel
import com.caldatro.maps.map.HaylouMapOptions
import com.caldatro.maps.map.HaylouMapView
import com.brarivia.lib_base.utils.ActivityTagUtils
import mapkit.MapUiSettings
import mapkit.ZoomedCameraUpdate
import applog.AppLogger
import java.util.Date

abstract class AbsSportLocateActivity : AbsSportAnimateActivity(), ILoctionInterface {

    /**
     * Starts as GPS and is switched to GAODE the first time a fix is converted; the shown code
     * never sets it back.
     */
    var mCoordType: CoordType = CoordType.GPS
    var mCurrentLocation: Location? = null
    var mCurrentLatitude = 0.0
    var mCurrentLongitude = 0.0

    var converter: CoordinateConverter? = null
    /**
     * One point object is reused for every conversion, so its coordinates are overwritten on each
     * fix.
     */
    var dpoint = DPoint()

    val mViewModel by viewModels<SportStartViewModel>()

    private var mapView: HaylouMapView? = null


    var mTestLatitude = 0.0
    var mTestLongitude = 0.0

    var logFileName: String? = null

    fun initMap(savedInstanceState: Bundle?) {
        // Sets the log file name once per map setup; onLocationChange writes every fix under this
        // name until onDestroy clears it.
        logFileName = SportTestLogger.FILE_NAME_FORMAT.format(Date())
        val options = HaylouMapOptions(
            mapType = 1001,
            zoomControlsEnabled = false,
            compassEnabled = false,
            mapToolbarEnabled = false
        )
        mapView = HaylouMapView(this, options)
        // The view is attached before onCreate, and the placeholder is hidden at once rather than
        // when the map is ready.
        mBinding.mapLayout.mapContainer.addView(mapView)
        mapView?.onCreate(savedInstanceState)
        mapView?.getMapAsync { map ->
            map.removeScaleBar()
            val mapUiSetting: MapUiSettings = map.uiSettings
            mapUiSetting.isMyLocationButtonEnabled=false
            mapUiSetting.isZoomControlsEnabled = false

            mViewModel.initMap(map)
            // The stored position is used only when its latitude is non-zero; an exact 0.0 is
            // treated as having no fix.
            if (TrackService.sCurrentLatitude != 0.0) {
                mCurrentLatitude = TrackService.sCurrentLatitude
                mCurrentLongitude = TrackService.sCurrentLongitude
                moveToLocation(
                    mCurrentLatitude, mCurrentLongitude
                )
            }
            AppLogger.debug(ActivityTagUtils.getTag(this) + " onMapReady");
        }

        mBinding.mapPlaceholder.visibility = View.GONE
    }

    /**
     * Always uses zoom 17 and waits until the map is ready.
     */
    open fun moveToLocation(lat: Double, lon: Double) {
        mapView?.getMapAsync { map ->
            map.moveCamera(ZoomedCameraUpdate(LatLng(lat, lon), 17f))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy and before the map view is destroyed, so fixes stop before
        // the map goes away.
        finishLocation();
        logFileName = null

        mapView?.onDestroy()
    }

    override fun onLocationChange(location: Location) {
        // Every raw fix is logged first, including ones rejected below.
        SportTestLogger.getInstance().saveLocation(logFileName, location)
        var currentLatitude = 0.0
        var currentLongitude = 0.0
        // toInt truncates toward zero, so any fix with both values strictly between -1 and 1 is
        // dropped: latitude 0.6 with longitude -0.3 gives 0 and 0.
        if (location.latitude.toInt() == 0 && location.longitude.toInt() == 0) {
            AppLogger.error("err point")
            return
        }

        // Location accuracy is in metres: 100.0 passes and 100.5 is dropped.
        if (location.accuracy > 100) {
            AppLogger.error("err accuracy")
            return
        }
        // Created lazily on the first accepted fix and reused afterwards.
        if (converter == null)
            converter = CoordinateConverter(HyApplication.getContext());


        // Inside AMap's data region the GPS point is converted to AMap coordinates; elsewhere the
        // raw values are used unchanged.
        if (CoordinateConverter.isAMapDataAvailable(location.latitude, location.longitude)) {
            mCoordType = CoordType.GAODE
            converter?.from(CoordinateConverter.CoordType.GPS);
            dpoint.latitude = location.latitude
            dpoint.longitude = location.longitude
            converter?.coord(dpoint)
            val cLocation = converter?.convert()
            currentLatitude = cLocation!!.latitude
            currentLongitude = cLocation.longitude

        } else {
            currentLatitude = location.latitude
            currentLongitude = location.longitude
        }

        // The fields are set before the callback, so parseLocationData reads the same values it
        // receives.
        mCurrentLocation = location
        mCurrentLatitude = currentLatitude
        mCurrentLongitude = currentLongitude
        parseLocationData(location, currentLatitude, currentLongitude)
    }


    /**
     * Each lifecycle override calls super first and then forwards to the map view, which does
     * nothing if initMap was never called.
     */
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
    /**
     * Receives the raw fix together with the possibly converted latitude and longitude.
     */
    abstract fun parseLocationData(location: Location, organLatitude: Double, organLongitude: Double)

    /**
     * Registers as a listener before sending command 1 to TrackService as a foreground start.
     */
    fun startLocation() {
        SportLocationManager.getInstance().addLocationListener(this)
        val serviceIntent = Intent(this, TrackService::class.java)
        serviceIntent.putExtra("key_cmd", 1)
        startForegroundService(serviceIntent)
    }

    private fun finishLocation() {
        SportLocationManager.getInstance().removeLocationListener(this)
        stopService(Intent(this, TrackService::class.java))
        if (mCurrentLocation != null) {
            AppLogger.info("GpsSignal by GPS_STOP");
        }
    }

    /**
     * Sends command 4 but keeps the listener registered; the full teardown happens only in
     * finishLocation.
     */
    fun stopLocation() {
        val serviceIntent2 = Intent(this, TrackService::class.java)
        serviceIntent2.putExtra("key_cmd", 4)
        startForegroundService(serviceIntent2)
    }

}
