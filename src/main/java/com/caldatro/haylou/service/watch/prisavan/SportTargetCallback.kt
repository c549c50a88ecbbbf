/*
 * Turns the watch's goal reply into a SportTarget, stores it on the helper's
 * PrisaVanWatchControlImpl, then passes it to the success callback. A failure becomes a
 * PrisaVanException tagged "getGoals" for the error callback.
 */
package com.caldatro.haylou.service.watch.prisavan

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.GoalCallback
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Goal
import com.brarivia.protocol.data.SportTarget

/**
 * 运动目标查询结果
 *
 * @param errorCallback 失败回调
 * @param manager 持有 mWatchControl 的 PrisaVanWatchControlHelper
 * @param onSuccessCallback 成功回调
 *
 * @see PrisaVanWatchControlHelper.setSportTarget
 * @see PrisaVanWatchControlImpl.updateSportTarget
 */
internal class SportTargetCallback(
    private val errorCallback: Any?,
    private val manager: PrisaVanWatchControlHelper,
    private val onSuccessCallback: Any?
) : GoalCallback() {

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(goal: Goal?) {
        val sportTarget = SportTarget()
        // With a null goal neither callback runs and nothing is stored; otherwise
        // manager.mWatchControl must be a PrisaVanWatchControlImpl, or the cast throws before the
        // success callback.
        if (goal != null) {
            sportTarget.apply {
                targetActiveDuration = goal.duration
                // Distance and steps are scaled by 100 while duration and calorie are copied as
                // is; for example, step 80 gives targetSteps 8000.
                targetDistance = goal.otDistance * 100
                targetSteps = goal.step * 100
                targetCal = goal.calorie
            }
            (manager.mWatchControl as PrisaVanWatchControlImpl).updateSportTarget(sportTarget)
            (onSuccessCallback as Function1<Any?, Unit>).invoke(sportTarget)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onFail(errCode: Int) {
        (errorCallback as Function1<Any?, Unit>).invoke(
            PrisaVanWatchControlHelper.PrisaVanException(
                errCode, "getGoals"
            )
        )
    }
}
