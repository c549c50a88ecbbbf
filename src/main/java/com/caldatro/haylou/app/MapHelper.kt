/*
 * Sets up map support. It picks a provider code from the device setting, registers the Google map
 * provider with its styles, converts coordinates to AMap's system where needed, and wraps the
 * system location manager as a location source. MapProviders is the shared registry that
 * initMapStyles fills, and convertToLatLng resolves its context from it.
 */
package com.caldatro.haylou.app

import android.content.Context
import android.location.LocationManager
import app.coord.CoordConverter
import app.map.GoogleMapProvider
import app.map.GoogleMapStyle
import app.map.GoogleMapsProviderOptions
import app.maps.BaseMapProvider
import app.maps.MapProviders
import com.amap.api.location.CoordinateConverter
import com.amap.api.location.DPoint
import com.google.android.gms.maps.model.LatLng
import com.caldatro.haylou.bean.CoordType
import com.caldatro.lib_common.utils.DeviceUtils2
import com.caldatro.maps.location.AndroidLocationSource
import com.brarivia.hayloufun.R

object MapHelper {
    object MapConfig {
        fun getMapProvider(): Int {
            if (DeviceUtils2.useGoogleMap()) {
                return 1000
            }
            return 1001
        }

        /**
         * Built once, on the first getConfig call, from the application instance.
         */
        private val lazyConfig by lazy {
            CoordConverter(HyApplication.instance)
        }

        fun getConfig(): CoordConverter {
            return lazyConfig
        }
    }

    fun initMapStyles() {
        listOf(
            GoogleMapProvider(
                GoogleMapsProviderOptions(
                    mapOf(
                        1000 to GoogleMapStyle(R.raw.google_dark_style),
                        1003 to GoogleMapStyle(R.raw.google_map_style_no_road),
                    )
                )
            )
        ).let { list ->
            list.forEach { p ->
                MapProviders.providers[p.name.lowercase()] = p
            }
            // An existing default is kept, so repeated calls only re-register the provider under
            // its lowercase name.
            if (MapProviders.defaultProvider == null) {
                MapProviders.defaultProvider = list.firstOrNull()
            }
        }
    }

    fun convertToLatLng(coordType: Int, lat: Double, lng: Double): LatLng {
        val inChina = CoordinateConverter.isAMapDataAvailable(lat, lng)
        // Only points outside the GAODE system that lie where AMap data is available are converted
        // from GPS coordinates; all others are returned unchanged.
        return if (coordType != CoordType.GAODE.id && inChina) {
            val provider = MapProviders.resolveProvider(null) as BaseMapProvider
            CoordinateConverter(provider.context)
                .from(CoordinateConverter.CoordType.GPS)
                .coord(DPoint(lat, lng))
                .convert().let {
                    // This return leaves convertToLatLng directly with the converted point.
                    return LatLng(it.latitude, it.longitude)
                }
        } else {
            LatLng(lat, lng)
        }
    }

    fun createLocationSource(context: Context): AndroidLocationSource {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return AndroidLocationSource(locationManager)
    }
}
