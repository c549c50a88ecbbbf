/*
 * Adapts an AMap MapView to the MapViewDelegate contract: host lifecycle calls go to the MapView
 * and are mirrored into a LifecycleRegistry, and getMapAsync wraps the AMap in an AMapDelegate
 * handed back as a HaylouMap. When the options ask for a my-location marker, onResume starts an
 * AMap location client and onStop ends it, and a location fix moves the camera and places a center
 * marker. Map-load callbacks are relayed once, or run at once if the map has already loaded.
 * getMapAsync must run before onResume, because startLocationUpdates returns early while
 * mapDelegate is null.
 */
package com.caldatro.mpas.amap.delegate

import android.content.Context
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.MyLocationStyle
import com.caldatro.maps.callback.OnMapReadyCallback
import com.caldatro.maps.delegate.MapViewDelegate
import com.caldatro.maps.location.HaylouLocationListener
import com.caldatro.maps.location.HaylouLocationSource
import com.caldatro.maps.location.LocationConfig
import com.caldatro.maps.map.HaylouMap
import com.caldatro.maps.map.HaylouMapOptions
import com.caldatro.maps.map.MarkerZPriority
import com.caldatro.mpas.amap.HaylouAmapView
import coords.CoordinateConverter
import mapmodel.CameraPositionUpdate
import mapmodel.HaylouMarkerOptions
import mapmodel.IconFactory
import amapsupport.MapProvider
import amapsupport.mapViewOptions
import amapsupport.normalizeBearing
import amapsupport.scaledIcon
import amaplocation.AMapLocationWrapper

/**
 * Length of the reset-to-north compass animation, converted to Long for animateCamera.
 */
private const val COMPASS_ROTATION_DURATION_MS = 200

internal class AMapViewDelegate(
    private val context: Context,
    private val options: HaylouMapOptions,
    private val provider: MapProvider,
) : MapViewDelegate, LifecycleOwner, HaylouLocationListener {

    /**
     * Driven by the host calls below: onPause drops the state back to STARTED and onStop back to
     * CREATED.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)
    private val amapView by lazy {
            HaylouAmapView(
                context,
                mapViewOptions(options, provider),
            )
    }

    /**
     * Reading amapView here builds the lazy view while the delegate is being constructed.
     */
    private val mapView = amapView.mapView
    private val aMap: AMap = mapView.map

    private var mapDelegate: AMapDelegate? = null
    private var locationClient: AMapLocationWrapper? = null
    /**
     * Read only inside getMapAsync, so a hint set afterwards applies only to a later getMapAsync
     * call.
     */
    private var initialMapType: Int? = options.mapType

    /**
     * A null option counts as false, which turns off all location handling.
     */
    private val showMyLocationMarker by lazy { options.showMyLocationMarker == true }

    private var mapLoadedListener: AMap.OnMapLoadedListener? = null
    private var cameraChangeListener: AMap.OnCameraChangeListener? = null
    /**
     * Set by the listener that initMapSettings never stores, so setOnMapLoadedCallback can fire
     * late callbacks straight away.
     */
    private var mapLoaded = false

    override val view: HaylouAmapView get() = amapView
    override val providerName: String get() = provider.name

    override fun getLifecycle(): Lifecycle = lifecycleRegistry

    /**
     * Each call builds a new AMapDelegate, which then becomes the one used by location handling
     * and onDestroy.
     */
    override fun getMapAsync(callback: OnMapReadyCallback) {
        val delegate = AMapDelegate(aMap, amapView, provider)
        this.mapDelegate = delegate
        initialMapType?.let(delegate::setMapType)
        callback.onMapReady(HaylouMap(delegate))
    }

    private fun initMapSettings() {
        aMap.isMyLocationEnabled = false
        aMap.setMyLocationStyle(
            MyLocationStyle().apply {
                // Centers the icon on the fix, and the transparent stroke and fill hide the
                // accuracy circle.
                anchor(0.5f, 0.5f)
                strokeColor(Color.TRANSPARENT)
                radiusFillColor(Color.TRANSPARENT)
                myLocationIcon(
                    IconFactory(context).createIcon().scaledIcon()
                )
                myLocationType(MyLocationStyle.LOCATION_TYPE_SHOW)
                showMyLocation(false)
            },
        )
        // Detaches a relay added by setOnMapLoadedCallback before onCreate. It is added again
        // below, after the listener that records the load.
        mapLoadedListener?.let(aMap::removeOnMapLoadedListener)
        // Not stored, so a later setOnMapLoadedCallback never removes it
        aMap.addOnMapLoadedListener {
            mapLoaded = true
        }
        mapLoadedListener?.let(aMap::addOnMapLoadedListener)
        // A tap rotates the map to bearing 0 over 200 ms and moves the compass view to 0 at once,
        // and the callback hides the compass when the rotation finishes.
        amapView.onCompassClickListener = {
            aMap.animateCamera(
                CameraUpdateFactory.changeBearing(0f),
                COMPASS_ROTATION_DURATION_MS.toLong(),
                CompassAnimationCallback(this),
            )
            amapView.updateCompassView(0f, animated = true)
        }
        // Stored so that onDestroy can remove it, and only in-progress changes update the compass
        // with the normalized bearing.
        cameraChangeListener = object : AMap.OnCameraChangeListener {
            override fun onCameraChangeFinish(cameraPosition: CameraPosition?) = Unit

            override fun onCameraChange(cameraPosition: CameraPosition?) {
                cameraPosition?.bearing?.let { bearing ->
                    amapView.updateCompassView(bearing.normalizeBearing())
                }
            }
        }.also(aMap::addOnCameraChangeListener)
        // Turned off because amapView draws its own compass.
        aMap.uiSettings?.isCompassEnabled = false
    }

    /**
     * The MapView receives the saved state before initMapSettings applies the style and the
     * listeners.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        mapView.onCreate(savedInstanceState)
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
        initMapSettings()
    }

    override fun onLocationChanged(
        location: Location,
        source: HaylouLocationSource,
    ) {
        if (!showMyLocationMarker) return
        // Updates stop on the first fix, even when no delegate exists yet, so each resume yields
        // at most one camera move and one marker.
        stopLocationUpdates()
        val delegate = mapDelegate ?: return
        val myMarker = HaylouMarkerOptions()
            .position(CoordinateConverter.convert(location.latitude, location.longitude))
            .icon(IconFactory(context).createIcon())
            .anchor(0.5f, 0.5f)
            .zPriority(MarkerZPriority.MY_LOCATION)
        // Zooms to level 18 over 1000 ms at the converted coordinates, with no completion
        // callback.
        delegate.animateCamera(
            CameraPositionUpdate(
                CoordinateConverter.convert(location.latitude, location.longitude),
                18f,
            ),
            1000,
            null,
        )
        delegate.updateCenterMarker(myMarker)
    }

    override fun onStart() {
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }

    /**
     * Location starts only after the MapView resumes, and only if getMapAsync has already set
     * mapDelegate.
     */
    override fun onResume() {
        lifecycleRegistry.currentState = Lifecycle.State.RESUMED
        mapView.onResume()
        startLocationUpdates()
    }

    override fun onPause() {
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
        mapView.onPause()
    }

    /**
     * Only location is stopped here, and the MapView gets no stop call.
     */
    override fun onStop() {
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
        stopLocationUpdates()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        mapView.onSaveInstanceState(outState)
    }

    /**
     * Detaches the view first and destroys the MapView before releasing the delegate, then clears
     * every reference and marks the state DESTROYED last.
     */
    override fun onDestroy() {
        (mapView.parent as? ViewGroup)?.removeView(mapView)
        locationClient?.onDestroy()
        mapView.removeAllViews()
        amapView.removeAllViews()
        mapLoadedListener?.let(aMap::removeOnMapLoadedListener)
        cameraChangeListener?.let(aMap::removeOnCameraChangeListener)
        mapView.onDestroy()
        mapDelegate?.release()
        mapDelegate = null
        mapLoadedListener = null
        cameraChangeListener = null
        locationClient = null
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }

    override fun onLowMemory() {
        mapView.onLowMemory()
    }

    private fun startLocationUpdates() {
        if (!showMyLocationMarker) return
        val delegate = mapDelegate ?: return
        // A client left from an earlier resume with no onStop in between first reports its last
        // known location through onLocationChanged, and is then replaced.
        locationClient?.let { client ->
            client.getLastKnownLocation { lastLocation ->
                onLocationChanged(lastLocation, client)
            }
        }
        // The delegate's source is cleared before the old client is destroyed, and then set to the
        // new client.
        delegate.locationSource = null
        locationClient?.onDestroy()
        locationClient = AMapLocationWrapper(AMapLocationClient(context)).apply {
            requestLocationUpdates(LocationConfig.DEFAULT, this@AMapViewDelegate)
        }
        delegate.locationSource = locationClient
    }

    private fun stopLocationUpdates() {
        // Same guard as startLocationUpdates, because no client is ever created while the marker
        // is off.
        if (!showMyLocationMarker) return
        mapDelegate?.locationSource = null
        locationClient?.onDestroy()
        locationClient = null
    }

    override fun setInitialMapTypeHint(mapType: Int) {
        this.initialMapType = mapType
    }

    /**
     * Removing the pending relay first means only the latest callback is relayed, and a null
     * callback just clears it.
     */
    override fun setOnMapLoadedCallback(callback: HaylouMap.OnMapLoadedCallback?) {
        mapLoadedListener?.let(aMap::removeOnMapLoadedListener)
        if (callback == null) return
        if (mapLoaded) {
            callback.onMapLoaded()
            return
        }
        mapLoadedListener = MapLoadedRelay(callback, this).also(aMap::addOnMapLoadedListener)
    }

    /**
     * A nested class, not inner, so it holds the view delegate explicitly; a cancelled rotation
     * leaves the compass visible.
     */
    private class CompassAnimationCallback(
        private val delegate: AMapViewDelegate,
    ) : AMap.CancelableCallback {
        override fun onFinish() {
            delegate.amapView.updateCompassViewVisible(false)
        }

        override fun onCancel() = Unit
    }

    /**
     * One-shot: after forwarding the load, it unregisters itself and clears the field, so
     * onDestroy has nothing left to remove.
     */
    private class MapLoadedRelay(
        private val callback: HaylouMap.OnMapLoadedCallback,
        private val delegate: AMapViewDelegate,
    ) : AMap.OnMapLoadedListener {
        override fun onMapLoaded() {
            callback.onMapLoaded()
            delegate.aMap.removeOnMapLoadedListener(this)
            delegate.mapLoadedListener = null
        }
    }
}
