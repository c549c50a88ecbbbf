/*
 * Holds one entry of a multi-type list: a fixed type-and-span pair and name, plus mutable slots
 * for step, calorie, heart, blood-oxygen, stress, sport, stand, weight, sleep, device,
 * woman-health and max-met data. Every slot starts at an empty, zero or current-date default and
 * is set after construction.
 */
package com.caldatro.module_home.bean

import com.caldatro.lib_service.bean.SportRecordTotal
import com.caldatro.lib_service.bean.SportRecordUiModel
import java.util.Date

/**
 * Equality, hashCode and copy() use only multiType and name, so copy() resets every body field to
 * its default, and entries with equal constructor values compare equal whatever data they hold.
 */
data class ProviderMultiEntity(
    val multiType: MultiType,
    val name: String
) {


    /**
     * Overridden because the generated toString would print only the two constructor values;
     * todayStepHomeInfo, stressHomeInfo and the max-met fields are still left out.
     */
    override fun toString(): String {
        return ("ProviderMultiEntity(multiType=$multiType, name='$name', stepHomeInfo=${stepHomeInfo}," +
                " calorieHomeInfo=${calorieHomeInfo}, heartInfo=${heartInfo}, " +
                "spo2HomeInfo=${spo2HomeInfo}, " +
                "sportTimeValue=${sportTimeValue}, sportTimeTarget=${sportTimeTarget}, " +
                "standValue=${standValue}, standTarget=${standTarget}, " +
                "weightDataList=${weightDataList}, weightDate=${weightDate}, " +
                "sleepDetails=${sleepDetails}, sportLatestList=${sportLatestList}, " +
                "sportRecordTotal=${sportRecordTotal}, deviceDates=${deviceDates}, " +
                "womanHealthDate=${womanHealthDate})")
    }

    var todayStepHomeInfo = TodayStepHomeInfo()

    var stepHomeInfo = StepHomeInfo()
    var calorieHomeInfo = CalorieHomeInfo()
    var heartInfo = HeartInfo()
    var spo2HomeInfo = Spo2HomeInfo()
    var stressHomeInfo = StressHomeInfo()
    var sportTimeValue = 0
    var sportTimeTarget = 0
    var standValue = 0
    var standTarget = 0
    var weightDataList: List<Float> = arrayListOf()
    /**
     * Defaults to the moment the entity is created.
     */
    var weightDate = Date()

    var sleepDetails = SleepDetailsBean.SleepDetailsList()
    var sportLatestList: List<SportRecordUiModel> = arrayListOf()
    var sportRecordTotal = SportRecordTotal()
    var deviceDates = arrayListOf<DeviceItemMultipleEntity>()
    var womanHealthDate = listOf<WomanHealthDateBean>()
    var maxMetDataList: List<Int> = arrayListOf()
    var maxMetDate = Date()

    /**
     * The codes run from 1 to 18 with no repeats.
     */
    companion object {

        const val TEXT = 1
        const val BANNER = 2
        const val DAY_TASK = 3
        const val HEALTH_RECORD = 4
        const val BLOOD_OXYGEN = 5
        const val CONSUME = 6
        const val HEART = 7
        const val SLEEP = 8
        const val SPORT_RECORD = 9
        const val STEP = 10
        const val WEIGHT = 11
        const val DEVICE = 12
        const val WOMAN = 13
        const val EDIT = 14
        const val STRESS = 15
        const val MAXMET =16
        const val HRV =17
        const val PAI =18
    }

    data class MultiType(val itemType: Int, val itemSpan: Int)

}
