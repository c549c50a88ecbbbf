/*
 * Imports workout records from a CRP watch over BLE and turns them into SportData for the app.
 * parseHistoryTrainingList drives the work. It can first fetch the watch's list of GPS track
 * times. Then, for each history entry not already in the sport database, it reads the workout
 * details and, when a track time matches, the GPS path, and converts them with convertToSportData.
 * Each read is a channelFlow that stores a callback task in the shared sessions map under a fixed
 * key, sends the BLE query and waits for a responder to push the answer into that task's scope;
 * when the flow closes, the task is cancelled and its key removed.
 */
package com.caldatro.haylou.service.watch.crp

import kotlinx.coroutines.channels.ProducerScope
import android.location.Location
import android.os.Handler
import android.os.Looper
import com.caltenex.ble.conn.CRPBleConnection
import com.caltenex.ble.conn.bean.CRPGpsPathInfo
import com.caltenex.ble.conn.bean.CRPHistoryTrainingInfo
import com.caltenex.ble.conn.bean.CRPTrainingInfo
import com.google.android.gms.maps.model.LatLng
import com.caldatro.AppDatabase
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.utils.AsyncLogWriter
import com.brarivia.lib_base.ext.toDateStr
import com.brarivia.protocol.data.bean.LatlngPoint
import com.brarivia.protocol.data.bean.SportData
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import logging.logError
import logging.logInfo
import org.json.JSONObject
import java.io.File
import java.util.TimeZone
import kotlin.math.abs

object CrpSportAdapter {
    /**
     * Maps the watch's training type codes to the app's SportData type codes; convertToSportData
     * falls back to 0 for any code not listed. Key 52 sits out of numeric order, and some targets
     * are shared, for example both 33 and 134 map to 122.
     */
    private val sportTypeMap = mapOf(
        0 to 189,
        1 to 163,
        2 to 105,
        3 to 3,
        4 to 5,
        5 to 10,
        6 to 11,
        7 to 28,
        8 to 8,
        9 to 7,
        10 to 15,
        11 to 85,
        12 to 19,
        13 to 96,
        14 to 17,
        15 to 12,
        16 to 124,
        17 to 18,
        18 to 25,
        19 to 125,
        20 to 149,
        21 to 142,
        22 to 84,
        23 to 89,
        24 to 20,
        25 to 131,
        26 to 121,
        27 to 21,
        28 to 14,
        29 to 98,
        30 to 9,
        31 to 1,
        32 to 2,
        33 to 122,
        34 to 126,
        35 to 128,
        36 to 108,
        37 to 156,
        38 to 201,
        39 to 95,
        40 to 137,
        41 to 136,
        42 to 23,
        43 to 138,
        44 to 83,
        45 to 155,
        46 to 198,
        47 to 199,
        48 to 190,
        49 to 120,
        50 to 132,
        51 to 129,
        53 to 134,
        54 to 184,
        55 to 133,
        56 to 123,
        57 to 164,
        58 to 157,
        59 to 97,
        60 to 87,
        61 to 92,
        62 to 94,
        63 to 22,
        64 to 93,
        65 to 91,
        66 to 165,
        67 to 166,
        68 to 88,
        69 to 167,
        70 to 90,
        71 to 194,
        72 to 191,
        73 to 145,
        74 to 160,
        75 to 197,
        76 to 146,
        77 to 196,
        78 to 86,
        79 to 159,
        80 to 101,
        81 to 100,
        82 to 99,
        83 to 104,
        84 to 107,
        85 to 102,
        86 to 195,
        87 to 106,
        88 to 115,
        89 to 116,
        90 to 109,
        91 to 111,
        92 to 118,
        93 to 113,
        94 to 114,
        95 to 112,
        96 to 110,
        97 to 103,
        98 to 117,
        99 to 13,
        100 to 80,
        101 to 16,
        102 to 6,
        103 to 82,
        104 to 81,
        105 to 161,
        106 to 187,
        107 to 178,
        108 to 162,
        109 to 179,
        110 to 143,
        111 to 139,
        112 to 140,
        113 to 192,
        114 to 141,
        115 to 144,
        116 to 193,
        117 to 148,
        118 to 151,
        119 to 153,
        120 to 154,
        121 to 152,
        122 to 147,
        123 to 150,
        124 to 119,
        125 to 180,
        126 to 127,
        127 to 200,
        128 to 135,
        52 to 130,
        129 to 245,
        130 to 247,
        131 to 203,
        132 to 183,
        133 to 182,
        134 to 122,
        135 to 181,
        136 to 186,
        137 to 168,
        138 to 169,
        139 to 170,
        140 to 171,
        141 to 172,
        142 to 173,
        143 to 174,
        144 to 175,
        145 to 176,
        146 to 177,
        147 to 29,
        148 to 307,
        149 to 250,
        150 to 320,
        151 to 247,
        152 to 185,
        153 to 188
    )

    /**
     * Cancelled by release; nothing in this object assigns it, so callers set it.
     */
    var trainingJob: Job? = null

    /**
     * Receives the converted workouts once per parse that reaches the end of the list, even when
     * the list is empty; an early return skips it.
     */
    var onSportDataParsed: ((List<SportData>) -> Unit)? = null

    var bleConnection : CRPBleConnection? = null

    /**
     * Set at the start of parseHistoryTrainingList and cleared on its exits and by release.
     */
    var isParsing = false

    /**
     * Pending BLE requests keyed by request name; a responder finds the live producer through the
     * same key, so a second request of one kind would replace the first's entry.
     */
    val sessions = HashMap<String?, CrpCallbackTask?>()

    /**
     * Passed to each task's cancel; it is bound to the main looper.
     */
    val mainHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * When false, the GPS list is not read and workouts are converted without tracks; when true, a
     * failed GPS list read aborts the whole parse.
     */
    var gpsEnabled = true

    suspend fun parseHistoryTrainingList(
        crpBleService: CRPBleConnection,
        trainingList: List<CRPHistoryTrainingInfo>,
    ) {

        // A second call during a running parse returns at once and does not invoke the callback.
        if (isParsing) {
            logInfo("CrpSport", "正在解析锻炼数据列表 .")
            return
        }
        isParsing = true
        logInfo("CrpSport", "parseHistoryTrainingList is  $trainingList")
        // firstOrNull suspends until the responder sends a value or closes the channel; an
        // exception, including one from release closing the session, is logged and treated as a
        // missing list.
        val gpsList = try {
            if (gpsEnabled) readHistoryGpsList(crpBleService).firstOrNull()
                .also { logInfo("CrpSport", "readHistoryGpsList is $it  ") } else null
        } catch (e: Exception) {
            e.printStackTrace()
            logError("CrpSport", "readHistoryGpsList error $e  ")
            null
        }
        logInfo("CrpSport", " $gpsList")
        // With GPS on, a null list stops the parse before any workout is read. An empty list does
        // not stop it; it only means no workout gets a track.
        if(gpsEnabled && gpsList == null){
            logInfo("CrpSport", "GPS读取失败")
            isParsing = false
            return
        }

        val result = mutableListOf<SportData>()
        for (crpHistoryTrainingInfo in trainingList) {
            val startTime = crpHistoryTrainingInfo.startTime
            // Start time shifted by the GMT+8 offset minus the device zone offset at that instant,
            // then the watch type. Example: on a UTC device, startTime 1,000,000 and type 5 give
            // 1,000,000 + 28,800,000 - 0 = 29,800,000, so the key is "29800000_5".
            val unionSportKey =
                (startTime + TimeZone.getTimeZone("GMT+8").getOffset(startTime) - TimeZone.getDefault()
                    .getOffset(startTime)).toString() + "_" + crpHistoryTrainingInfo.type
            logInfo(
                "CrpSport",
                "开始读取锻炼详情:readTrainingDetails  sportKey=$unionSportKey $crpHistoryTrainingInfo  ${
                    crpHistoryTrainingInfo.startTime.toDateStr()
                }"
            )
            val dao = AppDatabase.instance.sportDao()
            var findSportDataByStartTime =
                dao.findSportDataByStartTime(crpHistoryTrainingInfo.startTime)
            // Lookup by raw start time first, then by the union key, so a workout already stored
            // under either is skipped.
            if (findSportDataByStartTime.isNullOrEmpty()) {
                findSportDataByStartTime = dao.findSportDataByUnionSportKey(unionSportKey)
            }
            if (findSportDataByStartTime.isEmpty()) {
                try {
                    val crpTrainingInfo =
                        readTrainingDetails(crpBleService, crpHistoryTrainingInfo).firstOrNull()
                    logInfo(
                        "CrpSport",
                        "锻炼读取成功:readTrainingDetails is $crpTrainingInfo ${crpTrainingInfo?.startTime?.toDateStr()}"
                    )
                    // A null detail means the responder closed without a value; nothing is added
                    // to the result for this workout.
                    if (crpTrainingInfo == null) {
                        continue
                    }
                    // A zero end time or a non-positive valid time marks the record as unusable,
                    // so it is skipped.
                    if (crpTrainingInfo.endTime == 0L || crpTrainingInfo.validTime <= 0) {
                        logInfo("CrpSport", "锻炼数据异常 ${crpTrainingInfo.endTime.toDateStr()}")
                        continue
                    }
                    var findRTKTimeMatchedGpsTime: Long? = null
                    var hasGps = false
                    var crpGpsPathInfo: CRPGpsPathInfo? = null
                    // With no list, or an empty one, the workout is converted without a track.
                    if (!gpsList.isNullOrEmpty()) {
                        findRTKTimeMatchedGpsTime =
                            findMatchingGpsTime(gpsList, crpTrainingInfo.startTime)
                        if (findRTKTimeMatchedGpsTime != null) {
                            logInfo(
                                "CrpSport",
                                "包含GPS数据 " + crpTrainingInfo.startTime.toDateStr() + " " + findRTKTimeMatchedGpsTime.toDateStr()
                            )
                            hasGps = true
                            // first, unlike firstOrNull, throws if the flow closes without a
                            // value; the catch below then drops this workout only and the loop
                            // goes on.
                            crpGpsPathInfo =
                                readGpsDetails(findRTKTimeMatchedGpsTime, crpBleService).first()
                        } else {
                            logInfo("CrpSport", "没有GPS数据 ${crpTrainingInfo.startTime.toDateStr()}")
                        }
                    }
                    // A matched track that came back null means the GPS read failed, so the
                    // workout is skipped rather than saved without its route.
                    if (hasGps && crpGpsPathInfo == null) {
                        logInfo(
                            "CrpSport",
                            "锻炼数据读取GPS异常,不进行保存数据 " + crpTrainingInfo.endTime.toDateStr()
                        )
                        continue
                    }
                    // The path's time must equal the GPS time that was matched and queried.
                    if (hasGps && crpGpsPathInfo != null && crpGpsPathInfo.time != findRTKTimeMatchedGpsTime) {
                        logInfo(
                            "CrpSport",
                            "锻炼数据读取GPS异常,gps time 不一致  " + crpTrainingInfo.startTime.toDateStr()
                        )
                        continue
                    }
                    val sportData = convertToSportData(
                        crpTrainingInfo,
                        crpGpsPathInfo
                    )
                    // Set after conversion, so later parses can find the stored record through the
                    // second lookup.
                    sportData.unionSportKey = unionSportKey
                    result.add(sportData)
                } catch (e: Throwable) {
                    e.printStackTrace()
                    logError(
                        "CrpSport",
                        "锻炼数据读取异常 $e  ${crpHistoryTrainingInfo.startTime.toDateStr()} "
                    )
                }


            } else {
                logInfo(
                    "CrpSport",
                    "锻炼数据已存储" + crpHistoryTrainingInfo.startTime.toDateStr() + " "
                )
            }
        }
        // The flag is cleared only after the callback returns, so a parse started from inside the
        // callback is refused.
        onSportDataParsed?.invoke(result)
        isParsing = false

    }

    // 结果由登记的会话回传
    private fun readHistoryGpsList(connection: CRPBleConnection): Flow<List<Long>?> = channelFlow {
        @Suppress("UNCHECKED_CAST")
        val request = ListRequest("readHistoryGpsList", this as ProducerScope<Any?>, null)
        sessions["readHistoryGpsList"] = request
        connection.queryHistoryGpsList()
        // awaitClose keeps the flow open until the responder closes it or the collector stops;
        // firstOrNull stops after one value, which runs this cleanup.
        awaitClose {
            request.cancel(mainHandler)
            sessions.remove("readHistoryGpsList")
        }
    }

    /** The workout list the watch holds; CrpTrainingAdapter answers the "readHistoryTrainingList" session. */
    fun readHistoryTrainingList(connection: CRPBleConnection): Flow<List<CRPHistoryTrainingInfo>> = channelFlow {
        @Suppress("UNCHECKED_CAST")
        val request = CrpCallbackTask("readHistoryTrainingList", this as ProducerScope<Any>, null)
        sessions["readHistoryTrainingList"] = request
        connection.queryHistoryTraining()
        awaitClose {
            request.cancel(mainHandler)
            sessions.remove("readHistoryTrainingList")
        }
    }

    private fun readTrainingDetails(
        connection: CRPBleConnection,
        historyInfo: CRPHistoryTrainingInfo,
    ): Flow<CRPTrainingInfo?> = channelFlow {
        @Suppress("UNCHECKED_CAST")
        val request = CrpCallbackTask("readTrainingDetails", this as ProducerScope<Any>, null)
        sessions["readTrainingDetails"] = request
        connection.queryTraining(historyInfo.id)
        awaitClose {
            request.cancel(mainHandler)
            sessions.remove("readTrainingDetails")
        }
    }

    private fun readGpsDetails(
        time: Long,
        connection: CRPBleConnection,
    ): Flow<CRPGpsPathInfo?> = channelFlow {
        @Suppress("UNCHECKED_CAST")
        val request = CrpCallbackTask("readGpsDetails", this as ProducerScope<Any>, null)
        sessions["readGpsDetails"] = request
        // The query takes seconds as an Int, while the matched time is in milliseconds;
        // 1,700,000,000,000 ms becomes 1,700,000,000.
        connection.queryGpsDetail((time / 1000).toInt())
        awaitClose {
            request.cancel(mainHandler)
            sessions.remove("readGpsDetails")
        }
    }

    /**
     * Tries an exact match, then the zone-shifted time, then the first entry within one minute of
     * either. This shift uses offsets at the current time, and its sign is the reverse of the
     * union key's. Example: on a UTC device, start 100,000,000 gives keyG 100,000,000 - 28,800,000
     * = 71,200,000; an entry of 71,230,000 lies 30 s from keyG and is returned.
     */
    private fun findMatchingGpsTime(
        gpsList: List<Long>,
        startTime: Long,
    ): Long? {
        // 尝试直接匹配
        if (gpsList.contains(startTime)) {
            return startTime
        }
        // 按本地时区与GMT+8的差值换算后再匹配
        val currentTimeMillis = System.currentTimeMillis()
        val keyG =
            startTime + TimeZone.getDefault().getOffset(currentTimeMillis) - TimeZone.getTimeZone(
                "GMT+8"
            ).getOffset(currentTimeMillis)
        if (gpsList.contains(keyG)) {
            return keyG
        }
        // List order decides among several entries in range: the first one near either time wins,
        // not the closest.
        gpsList.forEach {
            if (abs(it - startTime) <= 1 * 60 * 1000) {
                return it
            }
            if (abs(it - keyG) <= 1 * 60 * 1000) {
                return it
            }
        }
        return null
    }

    // 转换数据
    private fun convertToSportData(
        info: CRPTrainingInfo,
        gpsInfo: CRPGpsPathInfo?,
    ): SportData {
        logInfo(
            "CrpSport",
            "转换锻炼详情:" + info.startTime.toDateStr() + " " + info.endTime.toDateStr() + " " + info.type + " gpsSize " + gpsInfo?.locationList?.size
        )
        return SportData().apply {
            startTime = info.startTime
            endTime = info.endTime
            // Unlisted watch codes become type 0.
            type = sportTypeMap[info.type] ?: 0
            duration = info.validTime
            steps = info.steps
            cal = info.calories
            distance = info.distance

            if (!info.hrList.isNullOrEmpty()) {
                heartArray = info.hrList.toIntArray()
            }
            if (!info.stepsList.isNullOrEmpty()) {
                // Each stepsList value is scaled by 6, so 20 becomes 120.
                stepFrequencyArray = (info.stepsList.map { it * 6 }
                    .toIntArray())
            }

            if (gpsInfo != null && gpsInfo.locationList != null) {
                if (gpsInfo.locationList.isEmpty()) {
                    logInfo("CrpSport", "GpsSize is empty")
                } else {
                    // Each track point is taken to span 2 seconds, so gpsSize is the track length
                    // in seconds. offsetTime is half the time the workout runs beyond the track,
                    // which centres the track in the workout. Example: a 600 s workout with 250
                    // points gives (600 - 500) / 2 = 50 s. With 350 points it gives (600 - 700) /
                    // 2 = -50 s, so the stamps start before startTime.
                    val gpsSize = gpsInfo.locationList.size * 2
                    val durationSecond = this.endTime - this.startTime
                    var offsetTime =
                        durationSecond / 1000 - gpsSize
                    offsetTime /= 2

                    logInfo("CrpSport", "Before adding gpsSize " + gpsInfo.locationList.size + " offsetTime " + offsetTime)


                    // A debug log per workout under the app's external gps directory; it is only
                    // written when the file does not exist yet, so converting the same workout
                    // again leaves the first log as it was.
                    val file = File(
                        HyApplication.getContext().getExternalFilesDir("gps"),
                        "${this.startTime}_gps.gps"
                    )
                    val isFile = file.isFile
                    if (!isFile) {
                        AsyncLogWriter.getInstance().open(file.absolutePath)
                        file.parentFile?.absolutePath?.let {
                            AsyncLogWriter.trimOldLogs(it)
                        }
                        AsyncLogWriter.getInstance().write(
                            JSONObject().apply {
                                put("startTime", startTime)
                                put("endTime", endTime)
                                put("distance", distance)
                                put("type", type)
                                put("gpsSize", gpsInfo.locationList.size)
                            }.toString()
                        )
                    }
                    val distanceResults = FloatArray(3)
                    var currentGpsIndex = 0
                    var lastLocation: LatLng? = null
                    var sumDistance = 0f
                    var lastLat = 0.0
                    var lastLng = 0.0
                    var gpsIndex = 0
                    for (it in gpsInfo.locationList) {
                        // The index advances for every point, skipped ones included, so stamps
                        // keep the 2-second spacing across gaps. Example: offset 50 s and index 3
                        // give startTime + 56,000 ms.
                        val time =
                            offsetTime * 1000 + (startTime + currentGpsIndex * 2000)
                        currentGpsIndex++
                        if (it.isNotSingal || it.isPause) {
                            continue
                        }

                        val lat = CoordinateConverter.convert(it.latitude)
                        val lng = CoordinateConverter.convert(it.longitude)
                        var distance = 0f
                        if (lastLocation != null) {
                            Location.distanceBetween(
                                lastLocation.latitude,
                                lastLocation.longitude,
                                lat,
                                lng,
                                distanceResults
                            )
                            distance = distanceResults[0]
                        }
                        // A jump of more than 50 km is logged and dropped without moving
                        // lastLocation; gpsIndex still advances, so log indices count dropped
                        // points too.
                        if (distance > 1000f * 50) {
                            if (!isFile)
                                AsyncLogWriter.getInstance().write(JSONObject().apply {
                                    put("validIndex", gpsIndex)
                                    put("lat", lat)
                                    put("lng", lng)
                                    put("distance", distance)
                                    put("gpsTime", time)
                                    put("info", "errorDistance $distance")
                                }.toString())
                            gpsIndex++
                            continue
                        }
                        // The first kept point is always added; later ones only when they differ
                        // from the last added point, so repeated identical fixes collapse into
                        // one. A repeated fix still updates lastLocation and adds its distance,
                        // which is 0.
                        if (lastLat == 0.0 || lastLng == 0.0) {
                            (this.latlngPoints as MutableList<LatlngPoint>).add(
                                LatlngPoint(
                                    lat,
                                    lng,
                                    time
                                )
                            )
                            lastLat = lat
                            lastLng = lng
                        } else if (lat != lastLat || lng != lastLng) {
                            (this.latlngPoints as MutableList<LatlngPoint>).add(
                                LatlngPoint(
                                    lat,
                                    lng,
                                    time
                                )
                            )
                            lastLat = lat
                            lastLng = lng
                        }

                        // sumDistance only feeds the logs; the record's distance comes from the
                        // watch.
                        sumDistance += distance
                        lastLocation = LatLng(lat, lng)
                        if (!isFile) {
                            AsyncLogWriter.getInstance().write(JSONObject().apply {
                                put("validIndex", gpsIndex)
                                put("lat", lat)
                                put("lng", lng)
                                put("distance", distance)
                                put("gpsTime", time)
                            }.toString())
                        }
                        gpsIndex++

                    }
                    // The writer is finished and its running flag cleared only when this call
                    // opened the file.
                    if (!isFile) {
                        AsyncLogWriter.getInstance().write("sumDistance=$sumDistance")
                        val writer = AsyncLogWriter.getInstance()
                        writer.finish()
                        writer.running.set(false)
                    }
                    logInfo(
                        "CrpSport",
                        "After adding gpsSize " + latlngPoints.size + " sumDistance=$sumDistance"
                    )
                }
            }
        }
    }

    /**
     * Each pending task is cancelled and its producer closed with an error, so a collector waiting
     * in first or firstOrNull throws instead of waiting; parseHistoryTrainingList catches and logs
     * those errors.
     */
    fun release() {
        isParsing = false
        trainingJob?.cancel()
        sessions.values.filterNotNull().forEach { it.cancel(mainHandler);it.scope.close(Throwable("release")) }
        sessions.clear()
    }

}
