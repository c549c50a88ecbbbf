/*
 * Holds city, country and time zone text in Chinese and English, and keeps every daylight-saving
 * field, including the flag, as a string.
 */
package com.caldatro.module_device.entity

data class CityTimeDetail(
    val cityCn: String,
    val cityEn: String,
    val continentEn: String,
    val countryCn: String,
    val countryEn: String,
    val daylightSavingEndTime: String,
    val daylightSavingStartTime: String,
    val isUsedDaylightSavingTime: String,
    val timeZone: String,
    val timeZoneName: String
)
