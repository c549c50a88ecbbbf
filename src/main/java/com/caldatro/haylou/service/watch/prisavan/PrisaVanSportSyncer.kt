/*
 * Pulls finished workouts from a watch through the Bluetooth SDK, converts each one into
 * SportData, and forwards live workout updates to registered receivers. fetchHistorySports picks a
 * start time, sets isRunning and hands a HistorySportCallback to the SDK. That callback converts
 * the batch, moves nextStartTime past the latest workout end, reports the list and clears
 * isRunning, so overlapping requests are refused. RealtimeDataCallback turns each live update into
 * a WatchSportData for every entry in listeners. For workouts that carry GPS points, a diagnostic
 * track file is written once per workout start time.
 */
package com.caldatro.haylou.service.watch.prisavan

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.prisavan.sdk.bluetoothsdk.BluetoothSDK
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.WorkoutRealtimeDataUpdatedCallback
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.WorkoutsCallback
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Workout
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WorkoutGpsPoint
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WorkoutRealtimeData
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WorkoutState
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WorkoutType
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.LSUtils
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.utils.AsyncLogWriter
import com.brarivia.protocol.business.bean.request.HistoryDataRequest
import com.brarivia.protocol.data.SportState
import com.brarivia.protocol.data.bean.LatlngPoint
import com.brarivia.protocol.data.bean.SportData
import com.brarivia.protocol.data.bean.WatchSportData
import receiver.WatchDataReceiver
import logger.Logger
import rf.LogExporter
import java.io.File
import kotlin.math.abs
import kotlin.math.max

class PrisaVanSportSyncer {

    // Start time for the next history request: 3 s after the latest synced workout end
    var nextStartTime = 0L
    var isPending = false
    /**
     * Set when a history request is sent to the SDK, and cleared only in HistorySportCallback's
     * onFail or onSuccess.
     */
    var isRunning = false
    /** Whether [realtimeCallback] is registered with the SDK (a phone workout's start or update registers it). */
    var listenerRegistered = false
    /**
     * Receivers fed by RealtimeDataCallback: each live update is converted separately for each
     * receiver in this list.
     */
    val listeners = java.util.ArrayList<WatchDataReceiver>()

    fun fetchHistorySports(
        historyDataRequest: HistoryDataRequest,
        onSuccess: (List<SportData>) -> Unit,
        onFail: ((Exception) -> Unit)? = null
    ) {
        // A busy call still gets onSuccess with an empty list, so the caller cannot tell a refused
        // request from one that found no workouts.
        if (isRunning) {
            onSuccess.invoke(arrayListOf())
            LogExporter.writeLog("getHistorySportData is running ! return ", 5)
            return
        }
        // Precedence is nextStartTime, then dbStartTime, then the request's startTime; e.g.
        // startTime 1000 with dbStartTime 5000 gives 5000, and after a sync ending at 8000
        // nextStartTime is 11000 and wins.
        var startTime = historyDataRequest.startTime
        if (historyDataRequest.dbStartTime > 0) {
            startTime = historyDataRequest.dbStartTime
        }
        if (nextStartTime > 0) {
            startTime = nextStartTime
        }
        isRunning = true
        val endTime = historyDataRequest.endTime
        LogExporter.writeLog("PrisaVan getHistorySportData time $startTime $endTime ", 4)
        BluetoothSDK.getWorkoutsForLS(startTime, historyDataRequest.endTime,
            HistorySportCallback(onFail, this@PrisaVanSportSyncer, onSuccess, historyDataRequest)
        )
    }

    class HistorySportCallback(
        private val onFail: ((Exception) -> Unit)?,
        private val owner: PrisaVanSportSyncer,
        private val onSuccess: (List<SportData>) -> Unit,
        private val historyDataRequest: HistoryDataRequest
    ) : WorkoutsCallback() {
        /**
         * The SDK's failure code is only logged. isRunning is cleared after the caller's onFail
         * runs, so a retry made inside that handler returns an empty list.
         */
        override fun onFail(p0: Int) {
            LogExporter.writeLog("PrisaVan getHistorySportData onFail $p0 ", 5)
            onFail?.invoke(Exception("fail"))
            owner.isRunning = false
        }

        override fun onSuccess(workouts: MutableList<Workout>?) {
            LogExporter.writeLog("PrisaVan getHistorySportData success data =${workouts?.size} ", 4)
            val list = java.util.ArrayList<SportData>()
            workouts?.forEach {
                val projectNo = historyDataRequest.projectNo
                val sportData = SportData()
                sportData.startTime = it.startTime
                sportData.endTime = it.endTime
                sportData.duration = it.duration.toInt()
                // The mapping depends on projectNo; for LS23 projects a mapped 97 is further
                // changed to 200.
                sportData.type = LSUtils.workoutTypeIntValue(it.type, projectNo)
                if (projectNo.startsWith("LS23", ignoreCase = true) && sportData.type == 97) {
                    sportData.type = 200
                }
                sportData.steps = it.step.toInt()
                // Integer division drops the remainder, e.g. 123456 becomes 123.
                sportData.cal = it.calories.toInt() / 1000
                sportData.hrMax = it.maxBpm
                sportData.hrAvg = it.bpm
                sportData.speed = it.pace.toInt()
                sportData.distance = it.distance.toInt()
                // maxMet is set only for a positive vo2max and is scaled down by 100; otherwise it
                // keeps SportData's default.
                if(it.vo2max>0) sportData.maxMet = it.vo2max/100
                sportData.swimmingPoolLength = it.poolLength
                val hrs = arrayListOf<Int>()
                val swolfs = arrayListOf<Int>()
                val stepArrays = arrayListOf<Int>()
                val speedArray = arrayListOf<Int>()
                // Inside this loop, it is the point, not the workout. A bpm, speed or pace of 255
                // in either sign is treated as no reading and dropped, and a zero swolf is
                // skipped. Pace values go into spaceArray.
                it.workoutPointList?.forEach {
                    if(abs(it.bpm) != 255) {
                        hrs.add(it.bpm)
                    }
                    if(it.currentSwolf != 0) swolfs.add(it.currentSwolf)
                    if(abs(it.speed) != 255) {
                        speedArray.add(it.speed)
                    }
                    if(abs(it.pace) !=  255){
                        stepArrays.add(it.pace)
                    }
                }
                // These arrays are set only when non-empty, whereas heartArray below is always
                // set, even to an empty array.
                if (swolfs.isNotEmpty()) sportData.swolfList = swolfs
                if (stepArrays.isNotEmpty()) sportData.spaceArray = stepArrays.toIntArray()
                if(speedArray.isNotEmpty()) sportData.speedArray = speedArray.toIntArray()
                // Copied before sorting so the SDK's list is left untouched; ascending time order
                // is kept in both latlngPoints and the track file.
                val gpsArray = it.workoutGpsPointList?.toMutableList()
                if (gpsArray != null && gpsArray.size > 1) {
                    gpsArray.sortWith(compareBy { point -> point.time })
                }

                gpsArray?.forEach {
                    sportData.latlngPoints += (
                        LatlngPoint(it.latitude,
                            it.longitude,
                            it.time)
                    )
                }
                if (gpsArray != null) {
                    // The GPS track file is only diagnostic; failures are ignored
                    try {
                        saveGpsTrack(it, gpsArray)
                    } catch (e: Exception) {
                    }
                }
                sportData.heartArray = hrs.toIntArray()
                sportData.swolf = it.swolf
                sportData.paddleCount = it.actionCount
                sportData.paddleSpeed = it.actionRate
                sportData.swimStyle = it.actionPosture
                sportData.tripTimes = it.laps
                sportData.avgStepStride = it.strike
                sportData.avgStepFreq = it.cadence
                sportData.ascent = it.elevationGain
                sportData.descend = it.elevationLoss

                sportData.maxConsecutiveJumps = it.maxConsecutiveActionCount
                sportData.ropeTripsCounts  = it.interruptActionCount

                LogExporter.writeLog("Prisavan AddSportData:$sportData ",3)
                // Type 0 means the SDK type did not map. Beach volleyball is given 178, but the
                // log line still fires for it.
                if (sportData.type == 0) {
                    if (WorkoutType.BEACH_VOLLEYBALL == it.type) {
                        sportData.type = 178
                    }
                    Logger.i("Prisavan 错误的运动类型:Workout:${it.type}")
                }
                list.add(sportData)
            }
            // Taken over the whole batch, e.g. ends of 10000 and 20000 give nextStartTime 23000.
            // With no workouts, or only zero end times, nextStartTime is left unchanged.
            var maxEndTime = 0L
            workouts?.forEach {
                maxEndTime = max(maxEndTime, it.endTime)
            }
            if (maxEndTime > 0) {
                owner.nextStartTime = maxEndTime + 3 * 1000
            }
            // As in onFail, the caller is notified before isRunning is cleared.
            onSuccess.invoke(list)
            owner.isRunning = false
        }
    }

    inner class RealtimeDataCallback : WorkoutRealtimeDataUpdatedCallback() {
        /**
         * Null updates are dropped. STARTED, RESUMED, SUSPENDED and STOPPED map to their sport
         * states, and any other state maps to UPDATE; calories are divided by 1000 as in the
         * history path.
         */
        override fun onUpdate(data: WorkoutRealtimeData?) {
            if (data != null) {
                listeners.forEach {
                    val sportState = when (data.state) {
                        WorkoutState.STARTED -> SportState.START
                        WorkoutState.RESUMED -> SportState.CONTINUE
                        WorkoutState.SUSPENDED -> SportState.PAUSE
                        WorkoutState.STOPPED -> SportState.STOP
                        else -> SportState.UPDATE
                    }
                    val sportData = WatchSportData(data.bpm, sportState)
                    sportData.step = data.step
                    sportData.kcal = data.calories / 1000
                    sportData.distance = data.distance
                    sportData.speed = data.speed
                    sportData.duration = data.duration
                    it.onWatchSportData(sportData)
                }
            }
        }

    }
    /**
     * A single instance, so the object registered with the SDK is the same one any later
     * unregistration refers to.
     */
    val realtimeCallback = RealtimeDataCallback()

    companion object {
        // Only writes when no file exists yet for this workout start time, so repeated syncs of
        // the same workout add no new files. The gps directory is trimmed before a new file is
        // opened.
        private fun saveGpsTrack(workout: Workout, it: MutableList<WorkoutGpsPoint>) {
            if (it.isEmpty()) return
            val file = File(
                HyApplication.getContext().getExternalFilesDir("gps"),
                "${workout.startTime}_gps.gps"
            )
            if (!file.isFile) {
                file.parentFile?.absolutePath?.let { f ->
                    AsyncLogWriter.trimOldLogs(f)
                }
                AsyncLogWriter.getInstance()
                    .open(file.absolutePath)
                val lastArray = FloatArray(3)
                var begin: LatLng? = null
                var sumDistance = 0.0f
                var lastLogTime = workout.startTime
                AsyncLogWriter.getInstance()
                    .write("startTime=${workout.startTime} endTime=${workout.endTime} distance=${workout.distance} type=${workout.type}")
                AsyncLogWriter.getInstance()
                    .write("gps size ${it.size}")
                // Each step's distance is measured from the previous point with
                // Location.distanceBetween, result in lastArray[0], so the first point gets 0.
                // diffTime for the first point counts from the workout start, e.g. points at
                // start+5000 and start+8000 log 5000 and then 3000.
                it.forEachIndexed { index, v ->
                    var distance = 0.0f
                    val curLatLng = LatLng(v.latitude, v.longitude)
                    if (begin != null) {
                        Location.distanceBetween(
                            curLatLng.latitude,
                            curLatLng.longitude,
                            begin?.latitude!!,
                            begin?.longitude!!,
                            lastArray
                        )
                        distance = lastArray[0]
                    }
                    sumDistance += distance
                    begin = curLatLng
                    val diffTime = v.time - lastLogTime
                    lastLogTime = v.time
                    AsyncLogWriter.getInstance()
                        .write("[$index] $v distance=${distance} diffTime=${diffTime}")
                }
                AsyncLogWriter.getInstance()
                    .write("sumDistance=${sumDistance}")
                // Finish the file: queue the end marker and stop writing
                val writer = AsyncLogWriter.getInstance()
                // Finishing first queues the end marker; only then is the writer's running flag
                // turned off.
                writer.finish()
                writer.running.set(false)
            }
        }
    }
}
