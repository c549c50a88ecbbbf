/*
 * SpO2 summary with two value and date pairs; each date defaults to the epoch.
 */
package com.caldatro.module_home.bean

import java.util.Date

data class Spo2HomeInfo(
    var spo2Value:Int = 0,
    var spo2Data:Date = Date(0),
    var spo2MeasureData:Date = Date(0),
    var spo2MeasureValue:Int = 0,
)
