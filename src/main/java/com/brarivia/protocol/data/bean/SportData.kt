/*
 * Holds the figures of one recorded workout as mutable properties, from timing and totals to
 * per-sample arrays, track points and lap lists. Identity rests only on startTime, endTime and
 * type: equals and hashCode both read just those three, so two records with the same times and
 * type match in sets and maps even when every other field differs. toString renders the two times
 * through formatMillis and prints the arrays' contents for logging.
 */
package com.brarivia.protocol.data.bean

import com.brarivia.lib_base.ext.formatMillis

/**
 * Open for subclassing, but equals compares runtime classes, so a subclass instance never equals a
 * base SportData even with the same three key fields.
 */
open class SportData {

    var startTime: Long = 0L
    var endTime: Long = 0L
    var duration: Int = 0
    var type: Int = 0
    var uteType: Int = 0
    var steps: Int = 0
    var cal: Int = 0
    var speed: Int = 0
    var distance: Int = 0
    var hearRateInterval: Int = 0
    var minHeartRate: Int = 0

    var sportcounter: Int = 0
    var longestStreak: Int = 0
    var maxMet: Int = 0
    var epoc: Int = 0
    //游泳属性字段
    var swimStyle: Int = 0
    var swolf: Int = 0
    var heartArray: IntArray? = null
    var spaceArray: IntArray? = null

    @Deprecated("")
    var avrHeartRate: Int = 0
    @Deprecated("")
    var maxHeartRate: Int = 0
    @Deprecated("")
    var avgHeart: Int = 0

    var tripTimes: Int = 0
    var paddleCount: Int = 0
    var paddleSpeed: Int = 0
    var avgCadence: Int = 0
    var unionSportKey: String? = null
    var avgStep: Int = 0
    var ascent: Int? = 0
    var descend: Int? = 0
    var avgJump: Int = 0
    var avgTrashFrequency: Int = 0
    var speedArray: IntArray? = null
    var trashFrequencyArray: IntArray? = null
    var stepFrequencyArray: IntArray? = null
    var jumpSpeedArray: IntArray? = null
    var swimEfficiencyArray: IntArray? = null
    var targetType: Int = 0
    var targetValue: Float = 0.0f
    var recordTime: Long = 0L
    var avgStepFreq: Int = 0
    var avgStepStride: Int = 0
    var hrAvg: Int = 0
    var hrMax: Int = 0
    var maxConsecutiveJumps: Int = 0
    var ropeTripsCounts: Int = 0
    var movingTime: Long = 0
    /**
     * Starts as an empty list rather than null, so callers can iterate it without a null check;
     * swolfList and paceLapDataList start empty the same way.
     */
    var latlngPoints: List<LatlngPoint> = ArrayList()
    var swimmingPoolLength: Int? = 0
    var pullTime: Int = 0
    var swolfList: MutableList<Int> = arrayListOf()
    var paceLapDataList: MutableList<PaceLapData> = arrayListOf()
    var recoveryTime: Int = 0
    var sportsLoad: String? = null
    var freeTime: Int = 0
    var isDongxin: Boolean = false
    var effectInfo: String? = null
    var trainingFeel: Int? = null

    // startTime、endTime、type 能唯一确定单次运动数据
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A runtime class check rather than an is-check keeps equals symmetric between SportData
        // and its subclasses; a null other also fails here, since its javaClass is null.
        if (javaClass != other?.javaClass) return false

        val that: SportData = other as SportData

        if (startTime != that.startTime) return false
        if (endTime != that.endTime) return false
        return type == that.type
    }

    /**
     * Mixes the same three fields that equals compares, so equal records hash alike. Example:
     * startTime 1000, endTime 2000, type 4 gives 31*1000+2000 = 33000, then 31*33000+4 = 1023004.
     */
    override fun hashCode(): Int {
        var result: Int = startTime.hashCode()
        result = 31 * result + endTime.hashCode()
        result = 31 * result + type
        return result
    }

    // 游泳类运动类型
    val isSwimSport: Boolean
        get() = (type == 4 || type == 26 || type == 27 || type == 120)

    /**
     * Array fields print via contentToString behind a safe call, so a null array shows as null.
     * The deprecated heart-rate fields, the track points, the lap list and later fields such as
     * recoveryTime are not included.
     */
    override fun toString(): String {
        val startTime1 = startTime.formatMillis()
        val endTime1 = endTime.formatMillis()
        return ("SportData( startTime=" + startTime1
                + ", endTime=" + endTime1
                + ", duration=" + duration
                + ", type=" + type
                + ", uteType=" + uteType
                + ", steps=" + steps
                + ", cal=" + cal
                + ", speed=" + speed
                + ", distance=" + distance
                + ", hearRateInterval=" + hearRateInterval + ", minHeartRate=" + minHeartRate
                + ", sportcounter=" + sportcounter
                + ",  longestStreak=" + longestStreak
                + ", maxMet=" + maxMet
                + ", epoc=" + epoc + ", swimStyle=" + swimStyle + ", swolf=" + swolf
                + ", tripTimes=" + tripTimes + ", paddleCount=" + paddleCount + ", paddleSpeed=" + paddleSpeed
                + ", avgCadence=" + avgCadence + ", avgStep=" + avgStep
                + ", avgJump=" + avgJump + ", avgTrashFrequency=" + avgTrashFrequency
                + " , paceArray=" + spaceArray?.contentToString()
                + ", speedArray=" + speedArray?.contentToString()
                + ", trashFrequencyArray=" + trashFrequencyArray?.contentToString()
                + ", stepFrequencyArray=" + stepFrequencyArray?.contentToString()
                + ", jumpSpeedArray=" + jumpSpeedArray?.contentToString()
                + ", swimEfficiencyArray=" + swimEfficiencyArray?.contentToString()
                + ", targetType=" + targetType + ", targetValue=" + targetValue
                + ", recordTime=" + recordTime
                + ", " +
                ", avgStepFreq=" + avgStepFreq + ", avgStepStride=" + avgStepStride +
                ", ascent=" + ascent + ", descend=" + descend + ", swimmingPoolLength=" + swimmingPoolLength +
                ", swolfList=" + swolfList + ", hrAvg=" + hrAvg + ", hrMax=" + hrMax + ", maxConsecutiveJumps=" + maxConsecutiveJumps +
                ", ropeTripsCounts=" + ropeTripsCounts + ")")
    }
}
