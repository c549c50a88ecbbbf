/*
 * Wraps a list of CityTimeDetail values in one holder object.
 */
package com.caldatro.module_device.entity

data class CityTimeDetailList(
    val cityTimeDetails: List<CityTimeDetail>
)
