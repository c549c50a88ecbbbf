/*
 * Holds one workout session as a Serializable record: totals, per-sample lists for heart rate,
 * pace, speed and swolf, and GPS track points. Several getters derive a summary from the sample
 * lists only when the stored figure is zero or unset. getCalAvrHeartRate, getAvgSwolf,
 * getMaxSportHeartRate and getMinSportHeartRate write the derived value back into its field, so
 * later calls return the cached number even if the lists change. setGPXData replaces points from a
 * GPX file, and buildDouglasPoint derives a simplified copy of points once.
 */
package com.caldatro.hayloufun.sport.bean

import app.geo.GpxParser

import com.caldatro.haylou.utils.TrackSimplifier
import com.caldatro.hayloufun.sport.data.SportTypeManager
import com.caldatro.lib_room.table.LatlngPoint
import com.caldatro.lib_room.table.PaceLap

import java.io.File
import java.io.FileInputStream
import java.io.Serializable
import java.time.Instant
import java.time.format.DateTimeFormatter
import java.util.concurrent.CopyOnWriteArrayList

import javax.xml.parsers.DocumentBuilderFactory

/**
 * Mutable fields let a record be filled step by step and then summarised by the methods below.
 */
data class SportRunningData(
    var startTime: Long=0, //开始时间
    var endTime: Long=0,//结束时间
    var totalDistance: Float=0f, //总里程 传进来是km
    var duration: Long=0,//总共运动时间,单位 s
    var totalKcal: String="0", //总卡路里
    var pace: Int=0, //配速
    var totalSteps: Int=0, //总步数
    var hrs: MutableList<Int> = mutableListOf(),  // 心率数据
    var sportType: Int = 1,//运动类型
    var targetType: Int = "2".toInt(),//目标类型
    var targetValue: Float=0f, //具体目标值 目标运动
    var recordTime:  Long=0,//本条数据的记录时间
    var coordType: Int=0,//GPS坐标系类型
    var superType: Int=1,//根据不同具体运动类型，传递给UI主类型
    var swimStyle: Int=0,//游泳泳姿
    var swolf: Int=0,//SWOLF 游泳主要 平均每趟花的时间加上每趟需要的划水次数
    var tripTimes: Int=0,//游泳趟数
    var paddleCount:Int=0,//划水次数
    var paddleSpeed:Int=0,//划水速度
    var dataSource:Int=1,// 数据来源
    var sportHeart: Int = 0,
    var hrAvg: Int = 0,
    var hrMax: Int = 0,
    var hrMin: Int = 0,
    var hearRateInterval:Int=0,//心率采样间隔
    var paceList: MutableList<Int> = mutableListOf(),  // 运动配速
    var speedList: MutableList<Int> = CopyOnWriteArrayList(),  // 速度
    var sportRealSpeed: Float = 0f,//实时速度
    var sportRealPace: Int = 0,//实时配速
    var points: MutableList<LatlngPoint> = mutableListOf(),
    var bleAddress:String = "",
    var isCompleteSportData: Boolean=false,//是否为完整的运动数据
    var avgStepFreq:Int=0,//平均步频
    var avgStepStride:Int=0,//平均步幅，单位：cm
    var ascent: Int? = 0,
    var descend: Int?=0,//下行距离
    var swimmingPoolLength:Int? =0,//泳池长度
    var swolfList: MutableList<Int> = mutableListOf(),//swolf 集合
    var maxConsecutiveJumps: Int = 0,//最大连续跳跃次数
    var ropeTripsCounts: Int=0,//绳趟次数
    var maxMet: Int = 0,//最大met 运动强度
    var movingTime:Int?=0,//移动时间
    var paceLapList: MutableList<PaceLap>? = null,//分段配速集合
    var effectInfo:String ?=null,
    var sportsLoad:String ?=null,//运动负荷
    var recoveryTime:Int =0,//建议恢复时间
    var trainingFeel:Int ?=null,
    var douglasPoint: MutableList<com.brarivia.protocol.data.bean.LatlngPoint>? = null,
    var pullTime:Int = 0,
    var freeTime:Int = 0
): Serializable {

    fun parseService() {


    }
    fun parseUi() {
        //有轨迹点但移动时间为0时，移动时间填成0
        if(points.isNotEmpty()){
            if(movingTime==0){
                movingTime =0
            }
        }

    }
    // Maps the detailed sportType to the main category kept in superType.
    fun setSuperType(){
        superType = SportTypeManager.getMainTypeByType(sportType)
    }
    // Readings of 0 and 255 are dropped before averaging. If every reading is dropped, 0f / 0
    // gives NaN, whose toInt() is 0, so hrAvg becomes 0.
    private fun setCalAvrHeartRate() {
        var sumValue = 0
        var sampleCount = 0
        if (hrs.isNotEmpty()) {
           val hrs =  hrs.filter {
                it!=0&&it!=255
            }
            for (hrValue in hrs) {
                sumValue += hrValue
                sampleCount++
            }
            sumValue = (sumValue.toFloat() / sampleCount).toInt()
        }
        hrAvg = sumValue
    }
    // Runs only while douglasPoint is null or empty and points has data, so calling it again keeps
    // the first result; null entries returned by the simplifier are dropped.
    fun buildDouglasPoint(){
        if (douglasPoint.isNullOrEmpty()&&points.isNotEmpty()){
            douglasPoint = TrackSimplifier.simplify(200,points.map {
                com.brarivia.protocol.data.bean.LatlngPoint(it.latitude,it.longitude)
            }).filterNotNull().toMutableList()
        }
    }

    fun formatAvgStepFreq(): Int {
        if (avgStepFreq!=0){
            return avgStepFreq
        }

        // duration is in seconds, so 1800 s gives 30 min, and 5400 steps give 180 steps per
        // minute.
        val min = duration / 60f
        return if (min > 0) {
            (totalSteps / min).toInt()
        } else 0
    }
    /**
     * 计算平均步长，单位cm
     */
    fun formatAvgStepStride():Int{
        if (avgStepStride>0){
            return avgStepStride
        }
        // Guards the division below against zero or negative step counts.
        if (totalSteps <= 0) {
            return 0
        }
        // totalDistance is in km and is scaled to cm, so 5 km over 6250 steps gives 500000 / 6250
        // = 80 cm.
        return (totalDistance*1000*100/totalSteps).toInt()
    }
    /**
     * 平均速度向下取整
     */
    fun getAveSpeed(): Int {
        var sumValue = 0

        if (speedList.size > 0) {
            for (speed in speedList) {
                sumValue += speed
            }
            // Integer division rounds down here, so speeds [250, 251] sum to 501 and average 250.
            sumValue /= speedList.size
        }
      return sumValue
    }
    fun getAvgSwolf():Int{
        // A non-zero swolf is returned as is; otherwise the average of valid list entries is
        // stored in swolf and returned.
        if (swolf==0){
            if(swolfList.size>0){
                val swolfListValid = swolfList.filter {
                    it != 255 && it != 0
                }
                for (swolf in swolfListValid) {
                    this.swolf+=swolf
                }
                // If no entries survive the filter, this is 0f / 0, which is NaN and converts to
                // 0.
                this.swolf = (this.swolf.toFloat() / swolfListValid.size).toInt()
            }
        }
        return this.swolf
    }
    fun getCalAvrHeartRate(): Int {
        if (hrAvg==0){
            setCalAvrHeartRate()
        }
        return hrAvg
    }
    /**
     * 最快配速 指的是运动中，最快的那一次的配速，而不是全程的平均配速。
     */
        fun getFastPace(): Int {
          // Pace is time per distance, so the smallest non-zero entry is the fastest; an empty or
          // all-zero list gives 0.
          return paceList.filter {
            it != 0
        }.minOrNull() ?: 0
    }
    /**
     * 最快速度
     */
    fun getFastSpeed(): Float {
        return speedList.filter {
            // The largest non-zero speed is divided by 100f, so 1234 becomes 12.34.
            it != 0
        }.maxOrNull()?.div(100f) ?: 0f
    }

    /**
     * 最小的有效 swolf
     */
    fun getFastSwolf(): Int {
        return swolfList.filter {
            it != 0
        }
            .minOrNull() ?: 0
    }

    /**
     * 最大心率
     */
    fun getMaxSportHeartRate(): Int {
        // A stored value of 40 or below counts as unset and is replaced by the largest reading
        // other than 255.
        if (hrMax <= 40) {
           hrMax = hrs.filter { it != 255 }.maxOrNull() ?:0
        }
       return hrMax
    }

    /**
     * 最大速度
     */
    fun getMaxSportSpeed(): Int {
        // Unlike getMinSportSpeed, zero entries are not filtered out; an empty list gives 0.
        return speedList.maxOrNull() ?: 0
    }

    /**
     * 最小心率
     */
    fun getMinSportHeartRate(): Int {
        if (hrMin <= 40) {
           // Only readings above 40 count, so low values do not become the minimum; with none
           // left, hrMin is 0.
           val hrs = hrs.filter {
                it > 40
            }
            hrMin = hrs.minOrNull()?:0
        }
        return hrMin
    }

    /**
     * 最小速度
     */
    fun getMinSportSpeed(): Int {
        return speedList.filter {
            it != 0
        }.minOrNull() ?: 0
    }
    fun setGPXData(path: String) {
        var trackPoints:List<GpxParser.TrackPoint>? = null
        // Opening or parsing errors are printed and leave trackPoints null, so points stays as it
        // was.
        try {
            val xmlStreamIn = FileInputStream(File(path))
            val factory = DocumentBuilderFactory.newInstance()
            // 禁止 DOCTYPE 与实体展开，防止外部实体注入
            runCatching { factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true) }
            factory.isExpandEntityReferences = false
            // use closes the file stream after parsing, even if parsing throws.
            val xmlDocument = xmlStreamIn.use { factory.newDocumentBuilder().parse(it) }
            trackPoints = GpxParser.parseTrackPoints(xmlDocument)
        }catch (e:Exception){
            e.printStackTrace()
        }
        if (trackPoints!=null){
            val newPoints = mutableListOf<LatlngPoint>()
            // All points are converted before points is touched, so one bad timestamp returns
            // early and leaves the old track in place.
            try {
                for (point in trackPoints){
                    val lat = point.lat
                    val lon = point.lon
                    val timeStr = point.time
                    // A GPX point's time is an ISO-8601 UTC instant ending in "Z", stored as epoch
                    // seconds; a point without one gets 0. The last LatlngPoint argument is always 0.
                    val time = if (timeStr.isEmpty()) 0L else Instant.from(DateTimeFormatter.ISO_INSTANT.parse(timeStr)).epochSecond
                    newPoints.add(LatlngPoint(lat,lon,time,0))
                }
            }catch (e:Exception){
                e.printStackTrace()
                return
            }
            // The new track replaces the old one in place instead of being appended to it.
            points.clear()
            points.addAll(newPoints)
        }

    }
}
