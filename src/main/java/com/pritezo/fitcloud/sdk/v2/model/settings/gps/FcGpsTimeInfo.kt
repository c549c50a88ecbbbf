/*
 * Holds two timestamps, each defaulting to 0L when it is omitted.
 */
package com.pritezo.fitcloud.sdk.v2.model.settings.gps

data class FcGpsTimeInfo(
    val deviceValidTime: Long = 0L,
    val lastUpdateTime: Long = 0L
)
