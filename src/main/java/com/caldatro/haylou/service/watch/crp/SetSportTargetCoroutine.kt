/*
 * Either writes the sport target to the watch or reads it back, chosen by
 * target.isSyncWatchSportTarget, and emits the resulting SportTarget before closing the producer.
 */
package com.caldatro.haylou.service.watch.crp

import com.caltenex.ble.conn.bean.CRPDailyGoalsInfo
import com.brarivia.protocol.data.SportTarget
import kotlin.time.toDuration
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.DurationUnit

/**
 * 设置CRP运动目标：写入手环或从手环同步运动目标
 */
internal class SetSportTargetCoroutine(
    private val target: SportTarget,
    private val helper: CrpWatchControlHelper
) {
    suspend fun execute(producerScope: ProducerScope<SportTarget?>) {
        if (!target.isSyncWatchSportTarget) {
            // Maps steps, calories, active duration and distance into the daily-goals bean; the
            // input target itself is emitted as the result.
            helper.bleConnection?.sendDailyGoals(
                CRPDailyGoalsInfo().apply {
                    steps = target.targetSteps
                    calories = target.targetCal
                    trainingTime = target.targetActiveDuration
                    distance = target.targetDistance
                }
            )
            producerScope.trySend(target)
            producerScope.close()
        } else {
            val conn = helper.bleConnection
            // Waits at most 5000 ms for the watch's goals; on timeout or a null reply nothing is
            // emitted, and the consumer sees only the close.
            val t = withTimeoutOrNull(5000.toDuration(DurationUnit.MILLISECONDS)) {
                CrpAsync.queryDailyGoals(conn)
            }
            t?.let { producerScope.trySend(it) }
            producerScope.close()
        }
    }
}
