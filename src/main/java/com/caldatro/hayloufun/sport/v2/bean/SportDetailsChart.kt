/*
 * Holds a chart card's data and works out, for each pace lap, a bar-width fraction and a real lap
 * time. calculatePaceLapProgress first fills fastPaceLap, slowPaceLap and lastPaceLap and then
 * keeps them. Because of that, isLastPace only recognises the last lap after a progress call.
 * isShowExpand and getShortLapList cap the list at five laps.
 */
package com.caldatro.hayloufun.sport.v2.bean

import com.caldatro.hayloufun.sport.bean.SportRunningData
import com.caldatro.lib_room.table.PaceLap

data class SportDetailsChart(
    val type: SportDetailsChartType,
    val sportInfo: SportRunningData,
    val paceLapList: List<PaceLap>? = null,
) : SportDetailsCardInfo {

    /**
     * These three are filled by calculateFastPaceLap; once one is non-null it is never recomputed.
     */
    var fastPaceLap: PaceLap? = null
        private set
    var slowPaceLap: PaceLap? = null
        private set
    var lastPaceLap: PaceLap? = null
        private set

    companion object {
        private const val MIN_WIDTH = 102f
        private const val MAX_WIDTH = 303f
    }

    // An unfinished last lap (shorter than a full km / mile) is left out of the fastest and slowest search.
    private fun calculateFastPaceLap() {
        if (lastPaceLap == null) {
            val lap = paceLapList?.lastOrNull()
            if (lap != null) {
                // Lap length in metres is 1000 when unit is 0, otherwise a mile. For example,
                // distance 5, unit 0 and distanceTail 4600 gives 4600 < 5000, so the lap counts as
                // unfinished.
                val unitM = if (lap.unit == 0) 1000.0 else 1609.344
                if (lap.distanceTail < lap.distance * unitM) {
                    lastPaceLap = lap
                }
            }
        }
        if (fastPaceLap == null) {
            fastPaceLap = paceLapList?.filterNot { it == lastPaceLap }?.minByOrNull { it.pace }
        }
        if (slowPaceLap == null) {
            slowPaceLap = paceLapList?.filterNot { it == lastPaceLap }?.maxByOrNull { it.pace }
        }
    }

    fun isLastPace(targetPace: PaceLap): Boolean {
        return targetPace == lastPaceLap
    }

    fun toRealTime(targetPace: PaceLap): Int {
        val oneLapDuration = targetPace.oneLapDuration
        return if (oneLapDuration != null && oneLapDuration > 0) {
            oneLapDuration
        } else {
            // Without a positive stored duration, the time is the covered part of the lap times
            // its pace. For example, distance 5, tail 4600 m and pace 300 give 600 / 1000 * 300 =
            // 180.
            val unitM = if (targetPace.unit == 0) 1000.0 else 1609.344
            val startDistance = (targetPace.distance.minus(1)) * unitM
            val tailMeter = targetPace.distanceTail - startDistance
            val unitTime = targetPace.pace.toFloat()
            (tailMeter / unitM * unitTime).toInt()
        }
    }

    // The fastest lap maps to MIN_WIDTH / MAX_WIDTH, the slowest to the full width.
    fun calculatePaceLapProgress(targetPace: PaceLap): Float {
        calculateFastPaceLap()
        return if (targetPace == lastPaceLap) {
            0f
        } else if (targetPace == fastPaceLap) {
            0.33663365f
        } else if (targetPace == slowPaceLap) {
            1f
        } else {
            // Other laps sit linearly between the fast and slow ends: pace 350 with fast 300 and
            // slow 400 gives 0.5 * 0.663 + 0.337 ≈ 0.67.
            val fast = fastPaceLap
            val slow = slowPaceLap
            if (fast != null && slow != null) {
                ((targetPace.pace - fast.pace).toFloat() / (slow.pace - fast.pace) * 0.6633663f
                        + 0.33663365f)
            } else {
                0f
            }
        }
    }

    fun isShowExpand(): Boolean = (paceLapList?.size ?: 0) > 5

    fun getShortLapList(): List<PaceLap>? {
        val pacesTemp = paceLapList
        return if (pacesTemp.isNullOrEmpty()) {
            null
        } else if (pacesTemp.size <= 5) {
            pacesTemp.toMutableList()
        } else {
            // The first five laps are copied into a new list, so the result is not a view of
            // paceLapList.
            pacesTemp.subList(0, 5).toMutableList()
        }
    }

}
