/*
 * Writes a SportTarget to the watch through BluetoothSDK, or reads the watch's goals when
 * isSyncWatchSportTarget is set, and emits one result. Each positive goal field gets its own
 * setGoal call, issued back to back. All callbacks, the 20-second timer and the close handler
 * share one isDone flag, so whichever finishes first ends the flow and the rest are ignored.
 */
package com.caldatro.haylou.service.watch.prisavan

import com.prisavan.sdk.bluetoothsdk.BluetoothSDK
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.GoalType
import com.brarivia.protocol.data.SportTarget
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

/**
 * 设置运动目标
 */
fun setSportTarget(
    target: SportTarget,
    prisaVanWatchControlHelper: PrisaVanWatchControlHelper
) = callbackFlow<SportTarget> {
    // 保证结果只回调一次
    val isDone = Ref.BooleanRef()
    val onSuccess = SetSportTargetSuccess(
        isDone,
        this@callbackFlow
    )
    val onFailure = SetSportTargetError(
        isDone,
        this@callbackFlow
    )
    // Sync mode ignores the target's own values and leaves the result to SportTargetCallback.
    if (target.isSyncWatchSportTarget) {
        BluetoothSDK.getGoals(
            SportTargetCallback(
                onFailure,
                prisaVanWatchControlHelper,
                onSuccess
            )
        )
    } else {
        val setStep = target.targetSteps > 0
        val setCal = target.targetCal > 0
        val setDistance = target.targetDistance > 0
        val setDuration = target.targetActiveDuration > 0

        // With nothing to write, the target is emitted unchanged at once, for example when all
        // four fields are zero or negative.
        if (!setStep && !setCal && !setDistance && !setDuration) {
            onSuccess(target)
        } else {
            if (setStep) {
                // Steps are sent in hundreds with integer division, so 8500 becomes 85 and 8550
                // also becomes 85.
                BluetoothSDK.setGoal(
                    GoalType.Step, target.targetSteps / 100,
                    StepGoalCallback(
                        target,
                        setCal,
                        setDistance,
                        setDuration,
                        prisaVanWatchControlHelper,
                        onSuccess
                    )
                )
            }
            if (setCal) {
                BluetoothSDK.setGoal(
                    GoalType.Calorie,
                    target.targetCal,
                    CalorieGoalCallback(
                        target,
                        setDistance,
                        setDuration,
                        prisaVanWatchControlHelper,
                        onSuccess
                    )
                )
            }
            // Distance is only written when the helper reports useLsProtocol; otherwise a positive
            // distance is skipped without any error.
            if (setDistance &&
                prisaVanWatchControlHelper.useLsProtocol
            ) {
                // Distance is divided by 100 and truncated, so 5050 becomes 50.
                BluetoothSDK.setGoal(
                    GoalType.OTDistance,
                    target.targetDistance / 100,
                    DistanceGoalCallback(
                        onFailure,
                        target,
                        setDuration,
                        prisaVanWatchControlHelper,
                        onSuccess
                    )
                )

                if (target.targetDistanceMile > 0f){
                    // Miles are sent in tenths and truncated, so 3.25 becomes 32.
                    BluetoothSDK.setGoal(
                        GoalType.OTDistanceMile,
                        (target.targetDistanceMile * 10).toInt(),
                        SetSportTargetCallback(
                            onFailure,
                            target,
                            setDuration,
                            prisaVanWatchControlHelper,
                            onSuccess
                        )
                    )
                }
            }
            if (setDuration) {
                BluetoothSDK.setGoal(
                    GoalType.Duration,
                    target.targetActiveDuration,
                    DurationGoalCallback(
                        onFailure,
                        target,
                        prisaVanWatchControlHelper,
                        onSuccess
                    )
                )
            }
        }
    }
    // The timer starts after the SDK calls; if no handler has set isDone within 20 seconds, it
    // cancels the flow.
    launch {
        timeout(isDone)
    }
    // callbackFlow requires awaitClose, which suspends until the flow is closed or cancelled and
    // then sets isDone so late callbacks do nothing.
    awaitClose(SetSportTargetCancel(isDone))
}
