/*
 * Defines a flat, parcelable record of one workout and the extension functions that convert
 * workouts between it, the SportTable and SportBasicTable rows, SportRunningData, and the watch
 * protocol's SportData. Watch data enters as SportData and becomes a SportTable. A SportTable
 * becomes a SportNetBean whose track is packed into three encoded strings, and toSportTable turns
 * a bean back into a table by decoding them. SportTable and SportRunningData convert both ways,
 * and the path to SportRunningData may rewrite the track through the shared GpsFixtureManager
 * singleton. Times are seconds on the bean and SportRunningData but Date milliseconds on the
 * tables, and tables hold the target as a "value-type" string.
 */
package com.caldatro.hayloufun.sport.bean

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import androidx.annotation.Keep
import com.caldatro.gps.GpsFixtureManager
import com.caldatro.gps.GpsSignal
import com.caldatro.haylou.bean.CoordType
import com.caldatro.hayloufun.sport.data.SportTypeManager
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_room.converter.PaceLapConverter
import com.caldatro.lib_room.table.LatlngPoint
import com.caldatro.lib_room.table.PaceLap
import com.caldatro.lib_room.table.SportBasicTable
import com.caldatro.lib_room.table.SportTable
import com.caldatro.module_device.util.ext.mmkv
import com.brarivia.protocol.data.bean.SportData
import app.geo.GpsFixtures
import app.ble.train.PolylineCodec
import java.util.Date

/**
 * Immutable workout record whose constructor order matters: writeToParcel,
 * Creator.createFromParcel and the positional arguments in toSportNetBean all follow it, so
 * adding, removing or reordering a field means changing all three together. Times are in seconds,
 * and the track can come either as plain coordinate pairs (lngAndLats) or as encoded strings
 * (latlngsZip, gpsTimes, gpsAltitudes) read according to dataVersion.
 */
@Keep
data class SportNetBean(
    val recordTime: Long,

    val deviceId: String? = null,

    //运动步数
    val totalSteps: Int = 0,

    //运动距离
    val totalDistance: Double = 0.0,

    //运动消耗总卡路里
    val totalKcal: Double = 0.0,

    //运动持续时间 单位:s
    val duration: Int = 0,

    //所有的心率数据记录
    val hrs: List<Int>? = null,

    //坐标点
    val lngAndLats: List<Array<String>>? = null,

    //运动开始时间 单位:s
    val startTime: Long = 0,
    val endTime: Long = 0,

    //平均配速
    val pace: Int = 0,

    //运动类型
    val sportType: Int = 0,

    //运动主类型
    val superType: Int = 0,

    //目标类型
    val targetType: Int = 0,

    //目标数值
    val targetValue: Double = 0.0,

    //坐标类型
    val coordType: Int = 0,

    //游泳类型
    val swimStyle: Int = 0,

    //游泳SWOLF值
    val swolf: Int = 0,

    //趟数
    val tripTimes: Int = 0,

    //划水次数
    val paddleCount: Int = 0,

    //平均桨频
    val paddleSpeed: Int = 0,

    //游泳每趟的SWOLF
    val swolfList: List<Int>? = null,

    //游泳池长度
    val swimmingPoolLength: Int = 0,

    //爬升
    val ascent: Int = 0,

    //下降
    val descend: Int = 0,

    val dataSource: String? = null,//数据来源
    val avgStepFreq: Int = 0,//平均步频
    val avgStepStride: Int = 0,//平均步幅
    val speedList: List<Int>? = null,//速度数据
    val paceList: List<Int>? = null,//配速数据
    val maxConsecutiveJumps: Int = 0,//最大连续跳绳
    val ropeTripsCounts: Int = 0,//跳绳趟数
    val hrMax: Int = 0,//最大心率
    val hrAvg: Int = 0,//平均心率
    val maxMet: Int = 0,//最大代谢
    val latlngsZip: String? = null,//编码后的坐标点
    val isDelete: Int = 0,//是否被删除
    val gpsTimes:String? = null,
    val gpsAltitudes:String? = null,
    val dataVersion:Int = 0,
    val movingTime: Int = 0,//活动时间
    val paceLapList:String? = null,
    val effectInfo:String? = null,
    val sportsLoad:String? = null,
    val recoveryTime:Int = 0,
    val trainingFeel:String? = null,
    val pullTime:Int? = null,
    val freeTime:Int? = null


) : Parcelable {
    // Returns 0 because no field holds a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Writes fields in constructor order, which createFromParcel reads back one for one. Each
    // nullable list is written as a flag (0 for null, 1 otherwise), then, when present, its size
    // and its elements, so null and empty stay distinct after the round trip.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(recordTime)
        dest.writeString(deviceId)
        dest.writeInt(totalSteps)
        dest.writeDouble(totalDistance)
        dest.writeDouble(totalKcal)
        dest.writeInt(duration)

        if (hrs == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(hrs.size)
            for (i in hrs) {
                dest.writeInt(i)
            }
        }

        if (lngAndLats == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(lngAndLats.size)
            for (i in lngAndLats) {
                // Each coordinate entry is written as its own string array, and createStringArray
                // reads it back on the other side.
                dest.writeStringArray(i)
            }
        }

        dest.writeLong(startTime)
        dest.writeLong(endTime)
        dest.writeInt(pace)
        dest.writeInt(sportType)
        dest.writeInt(superType)
        dest.writeInt(targetType)
        dest.writeDouble(targetValue)
        dest.writeInt(coordType)
        dest.writeInt(swimStyle)
        dest.writeInt(swolf)
        dest.writeInt(tripTimes)
        dest.writeInt(paddleCount)
        dest.writeInt(paddleSpeed)
        if (swolfList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(swolfList.size)
            for (i in swolfList) {
                dest.writeInt(i)
            }
        }

        dest.writeInt(swimmingPoolLength)
        dest.writeInt(ascent)
        dest.writeInt(descend)
        dest.writeString(dataSource)
        dest.writeInt(avgStepFreq)
        dest.writeInt(avgStepStride)
        if (speedList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(speedList.size)
            for (i in speedList) {
                dest.writeInt(i)
            }
        }
        if (paceList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(paceList.size)
            for (i in paceList) {
                dest.writeInt(i)
            }
        }

        dest.writeInt(maxConsecutiveJumps)
        dest.writeInt(ropeTripsCounts)
        dest.writeInt(hrMax)
        dest.writeInt(hrAvg)
        dest.writeInt(maxMet)
        dest.writeString(latlngsZip)
        dest.writeInt(isDelete)
        dest.writeString(gpsTimes)
        dest.writeString(gpsAltitudes)
        dest.writeInt(dataVersion)
        dest.writeInt(movingTime)
        dest.writeString(paceLapList)
        dest.writeString(effectInfo)
        dest.writeString(sportsLoad)
        dest.writeInt(recoveryTime)
        dest.writeString(trainingFeel)
        // The nullable Ints use the same flag-then-value layout as the lists, so a null comes back
        // as null rather than 0.
        if (pullTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(pullTime)
        }
        if (freeTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(freeTime)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SportNetBean> = Creator()

        /**
         * A single converter shared by both directions: toSportTable turns the bean's paceLapList
         * string into the table's value, and toSportNetBean turns the table's value back into a
         * string.
         */
        val paceLapConverter = PaceLapConverter()

        /**
         * Builds a table row from the bean. The seconds timestamps are scaled to Date
         * milliseconds, and the track is taken from lngAndLats when that list has entries,
         * otherwise decoded from latlngsZip. isAllData forces the row to count as complete.
         * Otherwise the row is flagged isNoAllData when it has neither track points nor heart
         * rates.
         */
        fun SportNetBean.toSportTable(isAllData: Boolean = false): SportTable {
            val lngAndLats = this.lngAndLats
            val points = ArrayList<LatlngPoint>()
            if (lngAndLats.isNullOrEmpty()) {
                if (!this.latlngsZip.isNullOrBlank()) {
                    // gpsTimes is decoded together with the coordinates; dataVersion selects how
                    // PolylineCodec reads them, and toSportNetBean always writes version 1.
                    val decodeLatlngs = PolylineCodec.decodePoints(this.dataVersion, this.latlngsZip!!, this.gpsTimes)
                    // 解码海拔数据
                    val gpsAltitudes = this.gpsAltitudes
                    // Altitudes use a variable-length text encoding. Each character code minus 64
                    // is added into the running result at a shift that grows by 5 bits per
                    // character, and a value below 31 ends the number. The lowest bit of the
                    // result is the sign, and each number is a delta added to the previous
                    // altitude.
                    val alts = ArrayList<Int>()
                    if (!TextUtils.isEmpty(gpsAltitudes)) {
                        val length = gpsAltitudes!!.length
                        var index = 0
                        var altitude = 0L
                        while (index < length) {
                            // result starts at 1, not 0, which is offset by the minus 64 above.
                            // For example, "A" gives value 1, result 2, an even result that
                            // decodes to a delta of +1. "@" gives value 0, result 1, an odd result
                            // that decodes to (1 shr 1).inv() = -1.
                            var result = 1L
                            var shift = 0L
                            while (true) {
                                val value = (gpsAltitudes[index].code - 64).toLong()
                                index++
                                result += value shl shift.toInt()
                                shift += 5L
                                if (value < 31L) {
                                    // altitude accumulates across numbers, so "AA" yields
                                    // altitudes 1 then 2 rather than 1 and 1.
                                    altitude += if ((result and 1L) != 0L) (result shr 1).inv() else (result shr 1)
                                    alts.add(altitude.toInt())
                                    break
                                }
                            }
                        }
                    }
                    // Altitudes are paired with decoded points by index. A point past the end of
                    // alts gets 0.0, and alts entries beyond the points are dropped.
                    if(alts.isNotEmpty()){
                        decodeLatlngs.forEachIndexed { index, l ->
                            points.add(l.copy(alt = alts.getOrNull(index)?.toDouble() ?: 0.0))
                        }
                    }else if(decodeLatlngs.isNotEmpty()){
                        points.addAll(decodeLatlngs)
                    }
                }
            } else {
                // Index 0 of each pair fills LatlngPoint's first parameter, which
                // SportData.toSportTable below fills with latitude. Time and duration are left 0,
                // so toSportRunningData never applies GPS correction to these points.
                for (i in lngAndLats) {
                    points.add(
                        LatlngPoint(
                            i[0].toDouble(),
                            i[1].toDouble(),
                            0,
                            0,
                        )
                    )
                }
            }

            //有坐标点或心率数据时视为完整数据
            val needHandleGpsList = isAllData || points.isNotEmpty() || !this.hrs.isNullOrEmpty()
            return SportTable().also {
                it.isUpdate = true
                it.bleAddress = deviceId
                it.sportcounter = paddleCount
                // The bean stores seconds, and Date needs milliseconds, so 1700 s becomes
                // Date(1700000).
                it.startTime = Date(this.startTime * 1000)
                it.endTime = Date(this.endTime * 1000)
                it.steps = totalSteps
                it.distance = totalDistance.toFloat()
                it.cal = this.totalKcal.toInt()
                it.duration = this.duration
                it.heartrate = this.hrs?.toIntArray()
                it.speed = this.pace
                it.type = this.sportType
                it.coordType = this.coordType
                it.swimStyle = this.swimStyle
                it.swolf = this.swolf
                it.tripTimes = this.tripTimes
                it.paddleCount = this.paddleCount
                it.paddleSpeed = this.paddleSpeed
                // A null swolfList becomes an empty array, unlike heartrate, speedArray and
                // spaceArray, which stay null.
                it.swolfList = (this.swolfList ?: emptyList()).toIntArray()
                it.swimmingPoolLength = this.swimmingPoolLength
                it.ascent = this.ascent
                it.descend = this.descend
                // dataSource must hold an integer string such as "1"; null maps to 0.
                it.dataSource = this.dataSource?.toInt() ?: 0
                it.avgStepFreq = this.avgStepFreq
                it.avgStepStride = this.avgStepStride
                it.speedArray = this.speedList?.toIntArray()
                it.spaceArray = this.paceList?.toIntArray()
                it.maxConsecutiveJumps = this.maxConsecutiveJumps
                it.ropeTripsCounts = this.ropeTripsCounts
                it.maxHeartRate = this.hrMax
                it.avrHeartRate = this.hrAvg
                it.maxMet = this.maxMet
                it.isDelete = this.isDelete
                it.movingTime = this.movingTime.toLong()
                // The target is packed as "value-type". For example, targetValue 5.0 and
                // targetType 2 give "5.0-2", which the readers below split back at the first '-'.
                it.target = "${this.targetValue}-${this.targetType}"
                it.points = points
                it.isNoAllData = !needHandleGpsList
                it.paceLapList = paceLapConverter.convertToEntityProperty(this.paceLapList)
                it.effectInfo = this.effectInfo
                it.sportsLoad = this.sportsLoad
                it.recoveryTime = this.recoveryTime
                it.trainingFeel = this.trainingFeel
                it.pullTime = this.pullTime ?: 0
                it.freeTime = this.freeTime ?: 0
            }
        }


        /**
         * Builds a bean from a table row. startTime and endTime must be non-null, or the !! calls
         * throw. The end time in seconds is used for both recordTime and endTime. Coordinates go
         * out only in the encoded strings, and lngAndLats is sent as an empty list.
         */
        fun SportTable.toSportNetBean(): SportNetBean {
            val recordTime = startTime!!.time / 1000
            val finishTime = endTime!!.time / 1000

            val lngAndLatsNet = ArrayList<Array<String>>()

            // encodePolyline's first three entries are destructured as latlngsZip, gpsTimes and
            // gpsAltitudes in that order. With no points, all three are null.
            val (latlngsZip,gpsTimes,gpsAltitudes ) = if(!points.isNullOrEmpty()){

                val encodeGzipLatlngAlts = PolylineCodec.encodePolyline(points!!)
                arrayOf(encodeGzipLatlngAlts[0],encodeGzipLatlngAlts[1],encodeGzipLatlngAlts[2])
            }else{
                arrayOfNulls<String?>(3)
            }
            // A missing target reads as "0-0", so targetVal 0.0 and targetType 0.
            val target = this.target ?: "0-0"
            val splitTarget = try {
                // Split once: a run without a target keeps type -100 ("0.0--100").
                target.split("-", limit = 2).toTypedArray()
            } catch (e: Exception) {
                arrayOf("0", "0")
            }
            // For example, "3.0-1" splits to ["3.0","1"], giving targetVal 3.0f and targetType 1.
            // The limit of 2 keeps a negative type whole.
            val targetVal = splitTarget[0].toFloat()
            val targetType = splitTarget[1].toInt()
            // Positional and named arguments are mixed here. Kotlin accepts the positional ones
            // only because each sits in its constructor slot, so the order must track the
            // SportNetBean constructor.
            return SportNetBean(
                finishTime,
                this.bleAddress,
                this.steps,
                this.distance.toDouble(),
                this.cal.toDouble(),
                this.duration,
                this.heartrate?.toList(),
                lngAndLatsNet,
                recordTime,
                finishTime,
                this.speed,
                this.type,
                SportTypeManager.getMainTypeByType(this.type),
                targetType,
                targetVal.toDouble(),
                this.coordType,
                this.swimStyle,
                this.swolf,
                this.tripTimes,
                this.paddleCount,
                this.paddleSpeed,
                this.swolfList?.toList(),
                this.swimmingPoolLength,
                this.ascent,
                this.descend,
                dataSource = (this.dataSource ?: 1).toString(),
                this.avgStepFreq,
                this.avgStepStride,
                speedList = this.speedArray?.toList(),
                paceList = this.spaceArray?.toList(),
                this.maxConsecutiveJumps,
                this.ropeTripsCounts,
                this.maxHeartRate,
                this.avrHeartRate,
                this.maxMet,
                latlngsZip,
                0,
                gpsTimes = gpsTimes,
                gpsAltitudes = gpsAltitudes,
                dataVersion = 1,
                this.movingTime.toInt(),
                paceLapConverter.convertToDatabaseValue(this.paceLapList),
                this.effectInfo,
                this.sportsLoad,
                this.recoveryTime,
                this.trainingFeel,
                this.pullTime,
                this.freeTime
            )
        }

        /**
         * Projects a basic row into SportRunningData, converting Date milliseconds to seconds and
         * using the end time as recordTime. It carries the recorded average and maximum heart rate
         * but no heart-rate samples, track points or pace and speed arrays. A row without
         * bleAddress takes the current device address from WatchDataHelper.
         */
        fun SportBasicTable.toSportRunningData(): SportRunningData {
            return SportRunningData().also {
                it.startTime = this.startTime!!.time / 1000
                it.endTime = this.endTime!!.time / 1000
                it.recordTime = this.endTime!!.time / 1000
                it.duration = this.duration.toLong()
                it.totalSteps = this.steps
                // totalKcal is a string in SportRunningData, so calories 250 become "250".
                it.totalKcal = this.cal.toString()
                it.sportType = this.type
                it.pace = this.speed
                it.totalDistance = this.distance
                it.superType = SportTypeManager.getMainTypeByType(it.sportType)
                it.hrAvg = this.avrHeartRate
                it.hrMax = this.maxHeartRate
                it.coordType = this.coordType
                it.bleAddress = this.bleAddress ?: WatchDataHelper.curDeviceAddressObServer.value
                it.dataSource = this.dataSource?.toInt() ?: 1
                val target = this.target ?: "0-0"
                val splitTarget = try {
                    target.split("-", limit = 2).toTypedArray()
                } catch (e: Exception) {
                    arrayOf("0", "0")
                }
                it.targetValue = splitTarget[0].toFloat()
                it.targetType = splitTarget[1].toInt()
                it.swimStyle = this.swimStyle
                it.swolf = this.swolf
                it.tripTimes = this.tripTimes
                it.paddleCount = this.paddleCount
                it.paddleSpeed = this.paddleSpeed
                it.avgStepFreq = this.avgStepFreq
                it.avgStepStride = this.avgStepStride
                it.maxConsecutiveJumps = this.maxConsecutiveJumps
                it.maxMet = this.maxMet
                it.ropeTripsCounts = this.ropeTripsCounts
                it.movingTime = this.movingTime.toInt()
                it.swimmingPoolLength = this.swimmingPoolLength
                it.tripTimes = this.tripTimes
                it.descend = this.descend
                it.ascent = this.ascent
                it.paceLapList = this.paceLapList?.toMutableList()
                it.effectInfo = this.effectInfo
                it.sportsLoad = this.sportsLoad
                it.recoveryTime = this.recoveryTime
                it.pullTime = this.pullTime
                it.freeTime = this.freeTime
            }
        }

        /**
         * Builds an unsaved table row (isUpdate false) from in-memory running data, converting
         * seconds to Date milliseconds. It repairs inconsistent times and always marks dataSource
         * 1, where SportData.toSportTable uses 0.
         */
        fun SportRunningData.toSportTable(deviceId: String?) = SportTable().apply {
            this.startTime = Date(this@toSportTable.startTime * 1000L)
            this.endTime = Date(this@toSportTable.endTime * 1000L)
            // An end before the start is replaced by start plus duration. For example, start 1000
            // s, end 900 s and duration 60 give an end of 1060 s.
            if (this.endTime!!.time < this.startTime!!.time) {
                this.endTime = Date(this.startTime!!.time + this@toSportTable.duration * 1000L)
            }
            this.duration = this@toSportTable.duration.toInt()
            // Runs after the end-time repair, so the fallback duration is never negative. Start
            // 1000 s and end 1600 s give 600.
            if (this.duration <= 0) {
                //没有时长时用起止时间换算
                this.duration = ((this.endTime!!.time - this.startTime!!.time) / 1000L).toInt()
            }
            this.steps = this@toSportTable.totalSteps
            // totalKcal is a decimal string, parsed and truncated: "12.7" becomes 12.
            this.cal = this@toSportTable.totalKcal.toFloat().toInt()
            this.type = this@toSportTable.sportType
            this.speed = this@toSportTable.pace
            this.coordType = this@toSportTable.coordType
            this.distance = this@toSportTable.totalDistance
            this.points = this@toSportTable.points
            this.dataSource = 1
            this.heartrate = this@toSportTable.hrs.toIntArray()
            // These SportTable methods are called after heartrate is assigned above, so they are
            // meant to work from the new samples; moving them earlier would change their input.
            this.avrHeartRate = getCalAvrHeartRate()
            this.maxHeartRate = getMaxSportHeartRate()
            this.minHeartRate = getMinSportHeartRate()
            this.bleAddress = deviceId
            this.isUpdate = false

            // arr always has two entries, so the "0-0" branch is never taken and the target is
            // always "value-type", for example "5.0-2".
            val arr = arrayOf(this@toSportTable.targetValue.toString(), "${this@toSportTable.targetType}")
            val target = if (arr.size > 1)
                StringBuilder(arr[0]).append("-").append(arr[1]).toString()
            else
                "0-0"
            this.target = target

            this.paceLapList = this@toSportTable.paceLapList

            // Empty pace or speed lists leave the table's existing arrays unchanged rather than
            // writing empty arrays.
            if(paceList.isNotEmpty()){
                this.spaceArray = paceList.toIntArray()
            }
            if(speedList.isNotEmpty()){
                this.speedArray = speedList.toIntArray()
            }

            trainingFeel = this@toSportTable.trainingFeel?.toString()
            pullTime = this@toSportTable.pullTime
            freeTime = this@toSportTable.freeTime
        }

        /**
         * Expands a full table row into SportRunningData, converting Date milliseconds to seconds,
         * and carries samples, track and arrays as mutable copies. When the stored track has
         * timestamps and the "isGpsFix" setting (default true) allows it, points are run through
         * GPS correction before being stored. startTime and endTime must be non-null.
         */
        fun SportTable.toSportRunningData(): SportRunningData {
            return SportRunningData().also {
                it.startTime = this.startTime!!.time / 1000
                it.endTime = this.endTime!!.time / 1000
                it.recordTime = this.endTime!!.time / 1000
                it.duration = this.duration.toLong()
                it.totalSteps = this.steps
                it.totalKcal = this.cal.toString()
                it.sportType = this.type
                it.pace = this.speed
                it.totalDistance = this.distance
                it.superType = SportTypeManager.getMainTypeByType(it.sportType)
                it.hrs = this.heartrate?.toMutableList() ?: ArrayList()
                it.hrAvg = this.avrHeartRate
                it.hrMax = this.maxHeartRate
                val tablePoints = this.points
                if (tablePoints != null) {
                    it.points = tablePoints.toMutableList()
                }
                var points: List<LatlngPoint> = it.points
                // 轨迹点带时间且开启了纠偏时，逐点做GPS纠偏
                if (points.isNotEmpty() && points.first().time != 0L && mmkv.decodeBool("isGpsFix", true)) {
                    val fixedPoints = ArrayList<LatlngPoint>()
                    // Accuracy (default 20.0) and smoothing (default 3.3) come from MMKV settings.
                    // The smoothing is set on the GpsFixtureManager singleton, so it stays in
                    // effect for any later users of that instance.
                    val gpsAccuracy = mmkv.decodeFloat("gpsAcc", 20.0f)
                    val smoothFactor = mmkv.decodeFloat("gpsSmooth", 3.3f)
                    GpsFixtureManager.getInstance().setSmoothFactor(smoothFactor)
                    val size = points.size
                    var lastTime = 0L
                    for (index in 0 until size) {
                        // The first point is always GPS_START, even in a one-point track, the last
                        // is GPS_STOP, and all others are GPS_ON.
                        val signal = if (index == 0) {
                            GpsSignal.GPS_START
                        } else if (index == points.size - 1) {
                            GpsSignal.GPS_STOP
                        } else {
                            GpsSignal.GPS_ON
                        }
                        val point = points[index]
                        val time = point.time
                        // A middle point is corrected only when its time is non-zero and later
                        // than the previous point's; otherwise it is added as is. For example,
                        // times [1000, 2000, 2000, 0] give START at 1000, ON at 2000, the second
                        // 2000 copied uncorrected, and STOP at 2000 + 1000 = 3000.
                        if (signal == GpsSignal.GPS_ON) {
                            if (time != 0L && time > lastTime) {
                                GpsFixtures.applyFixtureToLatlng(fixedPoints, point, time, gpsAccuracy, signal)
                            } else {
                                fixedPoints.add(point)
                            }
                        } else if (signal == GpsSignal.GPS_STOP && (time == 0L || time <= lastTime)) {
                            // 结束点时间无效时，用上一点时间加1000代替
                            GpsFixtures.applyFixtureToLatlng(fixedPoints, point, lastTime + 1000, gpsAccuracy, signal)
                        } else {
                            GpsFixtures.applyFixtureToLatlng(fixedPoints, point, time, gpsAccuracy, signal)
                        }
                        // lastTime takes the raw time even when that point was skipped or had time
                        // 0, so a zero-time middle point resets the baseline for the next
                        // comparison.
                        lastTime = time
                    }
                    // The track is replaced by whatever GpsFixtures.applyFixtureToLatlng accumulated, so its
                    // length is not guaranteed to equal the input's.
                    points = fixedPoints
                }
                // The result always gets a fresh mutable copy, whether or not correction ran.
                it.points = points.toMutableList()
                it.coordType = this.coordType
                it.bleAddress = this.bleAddress ?: WatchDataHelper.curDeviceAddressObServer.value
                // A null dataSource defaults to 1.
                it.dataSource = this.dataSource ?: 1
                val target = this.target ?: "0-0"
                val splitTarget = try {
                    target.split("-", limit = 2).toTypedArray()
                } catch (e: Exception) {
                    arrayOf("0", "0")
                }
                it.targetValue = splitTarget[0].toFloat()
                it.targetType = splitTarget[1].toInt()
                it.swimStyle = this.swimStyle
                it.swolf = this.swolf
                it.tripTimes = this.tripTimes
                it.paddleCount = this.paddleCount
                it.paddleSpeed = this.paddleSpeed
                it.avgStepFreq = this.avgStepFreq
                it.avgStepStride = this.avgStepStride
                it.maxConsecutiveJumps = this.maxConsecutiveJumps
                it.maxMet = this.maxMet
                val spaceArray = this.spaceArray
                if (spaceArray != null) {
                    it.paceList = spaceArray.toMutableList()
                }
                val speedArray = this.speedArray
                if (speedArray != null) {
                    it.speedList = speedArray.toMutableList()
                }
                it.ropeTripsCounts = this.ropeTripsCounts
                it.movingTime = this.movingTime.toInt()
                val swolfArray = this.swolfList
                if (swolfArray != null) {
                    it.swolfList = swolfArray.toMutableList()
                }
                it.swimmingPoolLength = this.swimmingPoolLength
                it.tripTimes = this.tripTimes
                it.descend = this.descend
                it.ascent = this.ascent
                it.paceLapList = this.paceLapList?.toMutableList()
                it.effectInfo = this.effectInfo
                it.sportsLoad = this.sportsLoad
                it.recoveryTime = this.recoveryTime
                it.pullTime = this.pullTime
                it.freeTime = this.freeTime
                // trainingFeel is stored as a string on the table and must parse as an integer
                // here; null stays null.
                it.trainingFeel = this.trainingFeel?.toInt()
            }
        }

        /**
         * Converts a watch SportData record into a new table row for deviceId. It always marks the
         * coordinates as GPS and dataSource 0, and copies laps and track points field by field.
         */
        fun SportData.toSportTable(deviceId: String?): SportTable {
            return SportTable().also {
                it.hearrateInterval = this.hearRateInterval
                it.minHeartRate = this.minHeartRate
                it.bleAddress = deviceId
                it.sportcounter = this.sportcounter
                it.unionSportKey = this.unionSportKey
                // Unlike the bean conversions, these times are passed straight to Date with no
                // scaling, so they are taken as milliseconds.
                it.startTime = Date(this.startTime)
                it.endTime = Date(this.endTime)
                it.steps = this.steps
                // Distance is divided by 1000 when positive, so 2500 becomes 2.5f; zero or
                // negative becomes 0.
                it.distance = if (this.distance > 0) this.distance / 1000.0f else 0.0f
                it.cal = this.cal
                it.duration = this.duration
                it.heartrate = this.heartArray
                it.speed = this.speed
                it.type = this.type
                it.coordType = CoordType.GPS.id
                it.swimStyle = this.swimStyle
                it.swolf = this.swolf
                it.tripTimes = this.tripTimes
                it.paddleCount = this.paddleCount
                it.paddleSpeed = this.paddleSpeed
                it.swolfList = this.swolfList.toIntArray()
                it.swimmingPoolLength = this.swimmingPoolLength ?: 0
                it.ascent = this.ascent ?: 0
                it.descend = this.descend ?: 0
                it.dataSource = 0
                it.avgStepFreq = this.avgStepFreq
                it.avgStepStride = this.avgStepStride
                it.speedArray = this.speedArray
                it.spaceArray = this.spaceArray
                it.maxConsecutiveJumps = this.maxConsecutiveJumps
                it.ropeTripsCounts = this.ropeTripsCounts
                it.maxHeartRate = this.hrMax
                it.avrHeartRate = this.hrAvg
                it.maxMet = this.maxMet
                it.movingTime = this.movingTime
                // Only target types 1, 2 and 3 produce a target string, each as "value-type". Any
                // other type leaves target at SportTable's own default. Type 1 divides the value
                // by 100000 before formatting.
                when (this.targetType) {
                    1 -> {
                        val arr = arrayOf((this.targetValue / 100000).toString(), "1")
                        it.target = if (arr.size > 1) "${arr[0]}-${arr[1]}" else "0-0"
                    }
                    2 -> {
                        val arr = arrayOf(this.targetValue.toString(), "2")
                        it.target = if (arr.size > 1) "${arr[0]}-${arr[1]}" else "0-0"
                    }
                    3 -> {
                        val arr = arrayOf(this.targetValue.toString(), "3")
                        it.target = if (arr.size > 1) "${arr[0]}-${arr[1]}" else "0-0"
                    }
                }
                val points = ArrayList<LatlngPoint>()
                for (point in this.latlngPoints) {
                    // Each protocol point keeps its time, duration and altitude, so tracks from
                    // the watch can qualify for GPS correction in SportTable.toSportRunningData.
                    points.add(LatlngPoint(point.latitude, point.longitude, point.time, point.duration, point.altitude))
                }
                it.points = points
                it.paceLapList = this.paceLapDataList.map { data ->
                    PaceLap(data.distance, data.unit, data.pace, data.pointIndex, data.distanceTail)
                }
                it.effectInfo = this.effectInfo
                it.sportsLoad = this.sportsLoad
                it.recoveryTime = this.recoveryTime
                val trainingFeel = this.trainingFeel
                // trainingFeel is stored as text only when present, so a null keeps the table's
                // default.
                if (trainingFeel != null) {
                    it.trainingFeel = trainingFeel.toString()
                }
                it.pullTime = this.pullTime
                it.freeTime = this.freeTime
            }
        }
    }

    // Rebuilds a bean by reading the parcel in exactly the order writeToParcel wrote it. Any read
    // out of step shifts every later field.
    class Creator : Parcelable.Creator<SportNetBean> {

        /**
         * Creator负责parcel反序列化
         */
        override fun createFromParcel(parcel: Parcel): SportNetBean {
            // Each list flag is read first; only a non-zero flag is followed by a size and that
            // many elements.
            return SportNetBean(
                parcel.readLong(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt(),
                hrs = if (parcel.readInt() != 0) ArrayList<Int>().apply {
                    repeat(parcel.readInt()) {
                        add(parcel.readInt())
                    }
                } else null,
                lngAndLats = if (parcel.readInt() != 0) ArrayList<Array<String>>().apply {
                    repeat(parcel.readInt()) {
                        // Each stored coordinate array is read back, and a null result is skipped,
                        // so the list can come out shorter than the written size.
                        parcel.createStringArray()?.run {
                            add(this)
                        }
                    }
                } else null,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                swolfList = if (parcel.readInt() != 0) ArrayList<Int>().apply {
                    repeat(parcel.readInt()) {
                        add(parcel.readInt())
                    }
                } else null,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                speedList = if (parcel.readInt() != 0) ArrayList<Int>().apply {
                    repeat(parcel.readInt()) {
                        add(parcel.readInt())
                    }
                } else null,
                paceList = if (parcel.readInt() != 0) ArrayList<Int>().apply {
                    repeat(parcel.readInt()) {
                        add(parcel.readInt())
                    }
                } else null,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        /**
         * 负责创建数组
         */
        override fun newArray(size: Int): Array<SportNetBean?> {
            // Required by Parcelable.Creator to allocate arrays of beans; every slot starts null.
            return arrayOfNulls(size)
        }
    }


}
