/*
 * Works in one of two directions. Unless the target is flagged for watch sync, it pushes the app's
 * exercise goal to the watch. If it is flagged, it reads the goal from the watch, converts it
 * back, passes it to every receiver and emits it. Either way one value is sent and the channel is
 * closed.
 */
package com.caldatro.haylou.service.watch.fitcloud

import com.brarivia.lib_base.utils.AppGlobals
import com.brarivia.protocol.data.SportTarget
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.rx3.await
import logging.Logger2

internal suspend fun ProducerScope<SportTarget>.setSportTarget(
    sportTarget: SportTarget,
    helper: FcWatchControlHelper
) {
    if (!sportTarget.isSyncWatchSportTarget) {
        Logger2.d(AppGlobals.getLogTag(this), "setSportTarget sportTarget${com.google.gson.Gson().toJson(sportTarget)} ")
        // Distance is scaled by 100 and calories by 1000 for the watch; for example, a distance of
        // 5 goes out as 500.
        helper.getFcSDK().connector.settingsFeature().setExerciseGoal(
            sportTarget.targetSteps,
            sportTarget.targetDistance * 100,
            sportTarget.targetCal * 1000
        ).await()
        trySend(sportTarget)
        close()
    } else {
        val goal =
            helper.getFcSDK().connector.settingsFeature().requestExerciseGoal().await()
        val sportTargetCache = SportTarget().also {
            it.targetActiveDuration = goal.sportDuration
            it.targetDistance = goal.distance / 100
            it.targetSteps = goal.step
            it.targetCal = goal.calorie / 1000
        }
        (helper.mWatchControl as FcWatchControlImpl).updateSportTarget(sportTargetCache)
        trySend(sportTargetCache)
        close()
    }
    // Both branches have already closed the channel, so this returns at once.
    awaitClose { }
}
