/*
 * Immutable status record: both validity timestamps are required; firmware version defaults to
 * null and build to 0.
 */
package com.brarivia.protocol.data.bean

data class GpsEphemerisStatus (
    // 起始时间戳，有效星历的起始时间
    val agpsValidStartTime: Long,

    // 终止时间戳，有效星历的终止时间
    val agpsValidEndTime: Long,

    // 芯片版本号
    val gpsFirmwareVersion: String? = null,

    // gps版本号
    val gpsFirmwareBuild: Int = 0
) {

}
