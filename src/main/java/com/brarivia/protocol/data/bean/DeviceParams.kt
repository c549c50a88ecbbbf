package com.brarivia.protocol.data.bean

import java.util.Date

data class DeviceParams
/**
 * @param weightFloat can be null
 */ (
    val height: Int = 170,
    val weight: Int = 55,
    val weightFloat:Float? = null,
    var brightenScreenTime: Int = 5,
    var targetSteps: Int = 8000,
    var enableScreenWhenWristUp: Boolean = true,
    var maximumHeartRateWarning: Int = 160,
    val age: Int = 20,
    val sex: Int = 1,
    /**
     * The time limit is multiples of 5 minutes,
     * and unit is minutes. Range is 0~254.
     * 255 is a preset, and it will monitor device lost.
     */
    val deviceLostWarning: Int = 0,
    val language: Int = 1,
    /**
     * 0:Centigrade 1:Fahrenheit
     */
    var temperatureUnit: Int = 1,
    var minimumHeartRateWarning: Int = 40,
    /**
     * Time format 0-24H，1-12H
     */
    var timeFormat: Int = 1,
    /**
     * Distance unit，0-Metric，1-Imperial
     */
    var distanceFormat: Int = 1,
    val birthDate: Date? = null
) {
    // Declared in the body, so userId is excluded from equals, hashCode, copy and the generated
    // toString.
    var userId:Int = 0
}
