// Stand-ins for FitCloud SDK data models (vendor SDK, not served): what the SDK's parsers produce.
package com.pritezo.fitcloud.sdk.v2.model.data

/** A game record: game type, when it was played (epoch ms), score, duration (seconds) and level. */
class FcGameData(val type: Int, val timestamp: Long, val score: Int, val duration: Int, val level: Int)

/** The latest measured values; 0 where the watch sent none. */
class FcHealthDataResult(
    val timestamp: Long,
    val heartRate: Int,
    val oxygen: Int,
    val systolicPressure: Int,
    val diastolicPressure: Int,
    val respiratoryRate: Int,
    val temperature: Float,
    val pressure: Int
)

class FcSportRealTimeStatus(val sportTimeId: Int, val sportStatus: Int)
