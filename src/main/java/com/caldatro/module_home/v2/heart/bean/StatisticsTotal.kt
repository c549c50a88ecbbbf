/*
 * Holds heart-rate summary values for a period; every field defaults to zero.
 */
package com.caldatro.module_home.v2.heart.bean

data class StatisticsTotal(
    val maxHeartRate: Int = 0,
    val minHeartRate: Int = 0,

    val averageHeartRate: Int = 0,
    val averageHeartRateTotal: Int = 0,
    val validDays: Int = 0,//整个区间的有效天数
) {
  fun toHeartRang(): String {
    // A zero maximum counts as no readings and yields "--"; otherwise min 55 and max 120 yield
    // "55-120".
    return if (maxHeartRate == 0) {
      "--"
    } else {
      "$minHeartRate-$maxHeartRate"
    }
  }
}
