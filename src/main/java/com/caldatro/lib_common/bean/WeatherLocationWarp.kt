/*
 * Groups an optional Location, LatlngPoint and address string, each of which may be null.
 */
package com.caldatro.lib_common.bean

import android.location.Location
import com.brarivia.protocol.base.LatlngPoint

data class WeatherLocationWarp(
    var location: Location? = null,
    var latlngPoint: LatlngPoint? = null,
    var appAddress: String? = null,
)
