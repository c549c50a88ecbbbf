// Stand-ins for the FitCloud SDK's synced data records (vendor SDK, not served): what FcSyncData's
// converters and SyncDataParser produce. Times are epoch ms; widths as AuthPacketFactory's health data.
package com.pritezo.fitcloud.sdk.v2.model.data

class FcStepData(val timestamp: Long, val step: Int, val distance: Int, val calories: Int)

class FcHeartRateData(val timestamp: Long, val heartRate: Int)

class FcOxygenData(val timestamp: Long, val oxygen: Int)

class FcPressureData(val timestamp: Long, val pressure: Int)

class FcBloodPressureData(val timestamp: Long, val sbp: Int, val dbp: Int)

class FcBloodPressureMeasureData(val timestamp: Long, val sbp: Int, val dbp: Int, val heartRate: Int)

class FcRespiratoryRateData(val timestamp: Long, val rate: Int)

class FcTemperatureData(val timestamp: Long, val body: Float)

/** One sleep state (and the stress read with it, 0 when the watch sends none) from [timestamp]. */
class FcSleepItem(val timestamp: Long, val status: Int, val pressure: Int)

class FcSleepData(val timestamp: Long, val items: List<FcSleepItem>)

class FcEcgData(val timestamp: Long, val samples: IntArray)

/** A workout's piece: its steps, distance (m), time (s: the item's milliseconds, as the parser reads them, / 1000) and calories. */
class FcSportItem(
    val step: Int, val distanceKm: Float, val distance: Int, val duration: Float, val calorie: Int, val rest: Int
)

/** A workout from [timestamp]: its pieces' totals, [duration] in seconds. */
class FcSportData(
    val timestamp: Long, val sportType: Int, val step: Int, val distanceKm: Float, val distance: Int,
    val duration: Float, val calorie: Int, val items: List<FcSportItem>, val tag: String?, val advItem: IntArray?
)

class FcGpsItem(
    val timeOffset: Int, val lat: Float, val lng: Float, val speed: Int, val satellite: Int, val valid: Boolean
)

class FcGpsData(val timestamp: Long, val tag: String, val items: List<FcGpsItem>)

class FcTodayTotalData(
    val pressureValidTime: Long, val steps: Int, val calories: Int, val sportTimeSec: Int, val sportDisM: Int,
    val sleepTimeMin: Int, val sleepTimeSec: Int, val hrAvg: Int, val hrMax: Int, val hrMin: Int,
    val maxPressure: Int
)
