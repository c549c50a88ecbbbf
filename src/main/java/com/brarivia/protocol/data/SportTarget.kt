/*
 * Parcelable holder of sport goals in metric and imperial units, defaulting to 8000 steps, 300
 * calories and 30 active minutes.
 */
package com.brarivia.protocol.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class SportTarget(
    var targetSteps: Int = 8000, //公制步数
    var targetDistance: Int = 0,  //公制单位，设置公里
    var targetCal: Int = 300,
    var targetActiveDuration: Int = 30,//运动时长，单位分钟
    var isSyncWatchSportTarget: Boolean = false,//同步设备上面的运动目标
//英制目标
    var targetDistanceMile: Float = 0f,//运动距离，英里
    var isPublicMetric: Boolean = true,//公英制切换
) : Parcelable {
    /**
     * Omits targetDistanceMile and isPublicMetric, so logs show only the metric goals.
     */
    override fun toString(): String {
        return "SportTarget(targetSteps=$targetSteps, targetDistance=$targetDistance, targetCal=$targetCal, " +
                "targetActiveDuration=$targetActiveDuration, isSyncWatchSportTarget=$isSyncWatchSportTarget)"
    }
}
