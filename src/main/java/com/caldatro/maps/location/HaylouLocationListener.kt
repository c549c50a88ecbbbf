/*
 * Declares the subscriber for repeated location updates, each passed along with the source that
 * produced it; implementers may skip availability changes because that callback does nothing by
 * default.
 */
package com.caldatro.maps.location

import android.location.Location

interface HaylouLocationListener {
    /**
     * 收到定位数据回调
     */
    fun onLocationChanged(location: Location, source: HaylouLocationSource)

    /**
     * 定位数据可用性回调
     */
    fun onLocationAvailability(locationAvailable: Boolean, source: HaylouLocationSource) = Unit

}
