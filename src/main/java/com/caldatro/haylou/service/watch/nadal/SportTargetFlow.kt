/*
 * Builds a motion-goal config from the app's sport target, sends it to the watch, and emits the
 * target back only when the SDK returns a non-null result.
 */
package com.caldatro.haylou.service.watch.nadal

import logging.Logger2
import com.caldatro.haylou.manager.UserSessionManager
import com.yc.nadalsdk.bean.MotionGoalConfig
import com.brarivia.lib_base.utils.AppGlobals
import com.brarivia.protocol.data.SportTarget
import kotlinx.coroutines.flow.flow

internal fun NadalWatchControlHelper.sportTargetFlow(sportTarget: SportTarget) = flow {
    // Nothing is sent when the watch already holds the target or no step goal is set, and the flow
    // then completes empty.
    if (sportTarget.isSyncWatchSportTarget || sportTarget.targetSteps == 0) return@flow
    val config = MotionGoalConfig()
    config.goalType = 1
    config.motionType = 1
    config.goalStep = if (sportTarget.targetSteps == 0) 8000 else sportTarget.targetSteps

    config.goalCalorie = sportTarget.targetCal
    config.goalDistance = if (sportTarget.targetDistance != 0) {
        sportTarget.targetDistance
    } else UserSessionManager.getInstance().getDistanceGoal()

    // Minutes become seconds, so 45 gives 2700, and zero falls back to 1800 seconds.
    config.goalDuration =
        if (sportTarget.targetActiveDuration == 0) 1800 else sportTarget.targetActiveDuration * 60

    bleConnection.setMotionGoal(config)?.let {
        Logger2.log(
            AppGlobals.getTag(it),
            "setSportTarget:${com.google.gson.Gson().toJson(config)} , result:${it.isSuccess}"
        )
        emit(sportTarget)
    }
}
