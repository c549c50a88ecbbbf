/*
 * Holds a city's latitude and longitude; toLatlngPoint turns them into a LatlngPoint.
 */
package com.caldatro.module_device.data

data class CityLocation(
    val i: Int?,
    val c: String,
    val lat: Double,
    val lng: Double
)
