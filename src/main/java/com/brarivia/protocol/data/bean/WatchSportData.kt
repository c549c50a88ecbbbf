/*
 * Holds one live sport reading: heart rate and sport state are set at construction and the other
 * counters afterward. As a data class, its equality and copy use only heart and sportStatus.
 */
package com.brarivia.protocol.data.bean

import com.brarivia.protocol.data.SportState

/**
 * 运动数据
 */
data class WatchSportData(
    var heart: Int,
    var sportStatus: SportState = SportState.STOP
){
    var kcal: Int = 0
    var distance: Int = 0
    var speed: Int = 0
    var step: Int = 0
    var duration: Int = 0
    var jumpTimes : Int = 0
    var hasHeartValue: Boolean = true

    override fun toString(): String {
        return "WatchSportData(heart=$heart, sportStatus=$sportStatus, kcal=$kcal, distance=$distance, " +
            "speed=$speed, step=$step, duration=$duration, hasHeartValue=$hasHeartValue)"
    }
}
