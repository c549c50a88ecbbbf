/*
 * Holds process-wide sport state and a time-limited wait lock kept in StabilityFlags:
 * updateWaitState sets the flag and stamps the time, and isWaitSportFinished reports the lock only
 * while that stamp is recent.
 */
package com.caldatro.hayloufun.sport.data

import com.caldatro.hayloufun.sport.bean.SportRunningData
import com.brarivia.protocol.util.ProtocolLog
import app.storage2.StabilityFlags
import kotlin.math.abs

object SportCache {
    var sportRunningData: SportRunningData? = null

    /** 运动类型 */
    var sportType = SportTypeData.SPORTTYE_RUNNING

    /** 用户所在地 */
    var country = "China"

    var sportScene: Int = 1

    /**
     * 更新等待状态
     *
     * @param isWait 是否为等待状态
     */
    fun updateWaitState(isWait: Boolean) {
        StabilityFlags.stabilityEnabled = isWait
        StabilityFlags.stabilityVersion = System.currentTimeMillis()
        ProtocolLog.logBleI("锁定运动数据更新 ${StabilityFlags.stabilityEnabled} ${StabilityFlags.stabilityVersion}")
    }

    /**
     * 是否在等待运动结束状态（60秒内有效）
     */
    fun isWaitSportFinished(): Boolean {
        val currentTime = System.currentTimeMillis()
        if (StabilityFlags.stabilityEnabled) {
            // abs accepts a stamp up to 60000 ms away in either direction, so a clock set
            // backwards stays inside the window; past it the lock reads false even with the flag
            // still set.
            val diffTime = abs(currentTime - StabilityFlags.stabilityVersion)
            ProtocolLog.logBleI("锁定运动数据更新 isWaitSportFinished diffTime $diffTime")
            if (diffTime <= 60000) {
                return true
            }
        }

        return false
    }

}
