/*
 * Pairs a city name with a time zone identifier string.
 */
package com.caldatro.module_device.entity

data class WorldClockBean(var cityName: String, var tomeZoneId: String)
