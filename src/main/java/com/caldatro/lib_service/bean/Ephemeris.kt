/*
 * Holds one ephemeris file's type, path and time bounds in seconds.
 */
package com.caldatro.lib_service.bean

data class Ephemeris(
    val type: EphemerisType,
    val filePath: String,
    val startTimeSecond: Long,
    val endTimeSecond: Long,
    val deadTimeSecond: Long,
    val manufacturers: String? = "icoe"
)
