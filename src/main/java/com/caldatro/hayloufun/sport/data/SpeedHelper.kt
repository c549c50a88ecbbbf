/*
 * Turns cumulative distance readings into pace by comparing the newest reading with one taken a
 * fixed number of samples earlier, treating samples as DURATION_TIME apart and damping large
 * jumps; both windows share mLastSpeed.
 */
package com.caldatro.hayloufun.sport.data

import java.util.LinkedList
import kotlin.math.abs

class SpeedHelper() {

    companion object {
        const val DURATION_TIME = 3
    }

    private val mDistance = LinkedList<Float>()
    private var mLastSpeed = 0f
    private var mDistanceSize = 4
    private var mSpeedIntervalLimit = 240

    private val mSmoothDistance = LinkedList<Float>()
    private var mSmoothDistanceSize = 8

    private fun getAccurateSpeed(distance: Float): Float {
        mDistance.offer(distance)
        if (mDistance.size < mDistanceSize) {
            return 0f
        }

        val firstD = mDistance.pollFirst()
        val interval = distance - firstD
        if (interval <= 0) {
            return 0f
        }
        // Elapsed time over the window per 1000 distance units: with 5 samples and an interval of
        // 60, 4 * 1000 * 3 / 60 = 200.
        val instantRealSpeed = (mDistanceSize - 1) * 1000 * DURATION_TIME / interval
        var targetSpeed = instantRealSpeed
        val deltaSpeed = targetSpeed - mLastSpeed
        // A change beyond the limit keeps only two thirds of it: last 400, new 700 and limit 240
        // give 600; while mLastSpeed is 0 nothing is damped.
        if (mLastSpeed != 0f && abs(deltaSpeed) > mSpeedIntervalLimit) {
            targetSpeed -= deltaSpeed / 3
        }
        mLastSpeed = targetSpeed
        return targetSpeed
    }

    private fun getSmoothPace(distance: Float): Float {
        mSmoothDistance.offer(distance)
        if (mSmoothDistance.size < mSmoothDistanceSize) {
            // Until this window fills, the shorter window answers, and it returns 0 until it holds
            // mDistanceSize readings; once this window is full, the shorter one gets no more
            // readings.
            return getAccurateSpeed(distance)
        }

        val firstD = mSmoothDistance.pollFirst()
        val interval = distance - firstD
        if (interval <= 0) {
            return 0f
        }
        val instantRealSpeed = (mSmoothDistanceSize - 1) * 1000 * DURATION_TIME / interval
        var targetSpeed = instantRealSpeed
        val deltaSpeed = targetSpeed - mLastSpeed
        if (mLastSpeed != 0f && abs(deltaSpeed) > mSpeedIntervalLimit) {
            targetSpeed -= deltaSpeed / 3
        }
        mLastSpeed = targetSpeed
        return targetSpeed
    }

    /**
     * Runs after the field initializers, so these sizes replace the defaults; sportType is read
     * only here, so later changes to it do not reach this instance.
     */
    init {
        if (SportCache.sportType == SportTypeData.SPORTTYE_RUNNING) {
            mDistanceSize = 5
            mSpeedIntervalLimit = 240
            mSmoothDistanceSize = 8
        } else if (SportCache.sportType == SportTypeData.SPORTTYPE_RIDE) {
            mDistanceSize = 4
            mSpeedIntervalLimit = 300
            mSmoothDistanceSize = 6
        } else if (SportCache.sportType == SportTypeData.SPORTTYPE_WALK) {
            mDistanceSize = 5
            mSpeedIntervalLimit = 180
            mSmoothDistanceSize = 8
        } else {
            mDistanceSize = 5
            mSpeedIntervalLimit = 240
            mSmoothDistanceSize = 8
        }
    }


    fun calculateRealPace(distance: Float): Float {
        return getSmoothPace(distance)
    }
}
