/*
 * Hosts a Google Maps MapView behind the MapViewHost interface. Map requests go through the
 * platform getMapAsync. When the Google map is ready, the compass is moved to the top-right
 * corner. The map is then wrapped in GoogleHaylouMap, together with this view and the provider
 * given at construction, then in HaylouMap, and passed to the caller. Map-loaded callbacks are
 * attached the same way, after waiting for the map.
 */
package com.caldatro.maps.google.delegate

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.view.View
import android.widget.RelativeLayout
import app.map.GoogleMapProvider
import app.maps.api.MapViewHost
import com.caldatro.maps.callback.OnMapReadyCallback as MapReadyCallback
import app.maps.google.GoogleHaylouMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.caldatro.haylou.service.watch.youcy.event.DelegatingCallback
import com.caldatro.maps.map.HaylouMap

@SuppressLint("ViewConstructor")
class GoogleMapViewDelegate(context: Context, options: GoogleMapOptions, private val provider: GoogleMapProvider) : MapView(context, options), MapViewHost {

    private var isInitMapType = false
    /**
     * Starts from the mapType in the construction options; setInitialMapTypeHint overwrites it and
     * clears isInitMapType.
     */
    private var initialMapType: Int = options.mapType
    override fun getView(): GoogleMapViewDelegate {
        return this
    }

    override fun getMapAsync(callback: MapReadyCallback) {
        // Passing a Google OnMapReadyCallback makes this call MapView's own getMapAsync instead of
        // recursing into this override.
        getMapAsync(OnMapReadyCallback { googleMap ->
            setCompassToTopRightCorner()
            val googleHaylouMap = GoogleHaylouMap(googleMap, this@GoogleMapViewDelegate, provider)
            callback.onMapReady(com.caldatro.maps.map.HaylouMap(googleHaylouMap))
        })
    }

    /**
     * 将指南针移动到右上角
     */
    private fun setCompassToTopRightCorner() {
        // Failures while finding the view or posting are swallowed, so the ready callback below
        // still runs.
        try {
            // 通过 tag 查找指南针视图
            val compassView = findViewWithTag<View>("GoogleMapCompass")
            compassView?.let {
                // Uses the system density, so 8dp becomes 24 px at density 3.0.
                val marginTop = (8 * Resources.getSystem().displayMetrics.density).toInt() // 8dp
                // Posted so width and height are read after layout; read earlier they could still
                // be 0.
                it.post {
                    val params = RelativeLayout.LayoutParams(
                        it.width,
                        it.height
                    )
                    // 移到右上角
                    params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                    params.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                    // 清除左边和底部的规则
                    params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0)
                    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0)
                    // 设置边距
                    params.setMargins(0,0,marginTop,0)
                    it.setLayoutParams(params)
                }
            }
        } catch (e: Exception) {
            // 忽略异常
        }
    }

    override fun getProviderName(): String {
        return "Google"
    }

    override fun setInitialMapTypeHint(mapType: Int) {
        this.isInitMapType = false
        this.initialMapType = mapType
    }

    override fun setOnMapLoadedCallback(callback: HaylouMap.OnMapLoadedCallback?) {
        // Waits for the map, then installs the callback wrapped in DelegatingCallback, or clears
        // it when callback is null.
        getMapAsync(OnMapReadyCallback { it.setOnMapLoadedCallback(if (callback != null) DelegatingCallback(callback) else null) })

    }
}
