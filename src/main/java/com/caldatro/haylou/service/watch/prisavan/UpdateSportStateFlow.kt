/*
 * Sends a sport-state change to the watch, dispatching on request.sportState to the SDK's start,
 * suspend, resume, realtime-data or stop call. The first result is emitted through this producer
 * scope. SportStateResultSender, the timeout job and SportStateCancelAction share one BooleanRef,
 * and whichever sets it first settles the flow.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlinx.coroutines.cancel

import com.prisavan.sdk.bluetoothsdk.BluetoothSDK
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WorkoutRealtimeData
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.LSUtils
import com.brarivia.protocol.business.bean.request.UpdateSportRequest
import com.brarivia.protocol.data.SportState
import kotlin.jvm.internal.Ref
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 更新运动状态的异步流统一处理。
 * 根据不同运动状态分发到 PrisaVan SDK 对应的启动、暂停、继续、更新或停止接口。
 */
internal suspend fun ProducerScope<Any?>.updateSportStateFlow(
    request: UpdateSportRequest,
    helper: PrisaVanWatchControlHelper
) {
    val ref = Ref.BooleanRef()
    val sendOnce = SportStateResultSender(ref, this)
    // The request's projectNo is overwritten with the one from helper.initBleRequest, or with an
    // empty string when there is none. The caller's request object changes too, and the UPDATE
    // branch passes this value to LSUtils.
    request.projectNo = helper.initBleRequest?.projectNo ?: ""
    val syncer = helper.getSportDataLoader()
    when (request.sportState) {
        SportState.START -> {
            // 未注册时重新注册实时运动数据监听
            if (!syncer.listenerRegistered) {
                syncer.listenerRegistered = false
                // Removing before adding ensures the SDK does not hold realtimeCallback twice,
                // even if it still had it while the flag said it was unregistered.
                BluetoothSDK.removeWorkoutRealtimeDataUpdatedListener(syncer.realtimeCallback)
                BluetoothSDK.addWorkoutRealtimeDataUpdatedListener(syncer.realtimeCallback)
                syncer.listenerRegistered = true
            }
            BluetoothSDK.startWorkoutForLS(
                request.sportType,
                SportStartCallback(sendOnce)
            )
        }

        SportState.PAUSE -> {
            BluetoothSDK.suspendWorkout(SportPauseCallback(sendOnce))
        }

        SportState.CONTINUE -> {
            BluetoothSDK.resumeWorkout(SportContinueCallback(sendOnce))
        }

        SportState.UPDATE -> {
            // 未注册时重新注册实时运动数据监听
            if (!syncer.listenerRegistered) {
                syncer.listenerRegistered = false
                BluetoothSDK.removeWorkoutRealtimeDataUpdatedListener(syncer.realtimeCallback)
                BluetoothSDK.addWorkoutRealtimeDataUpdatedListener(syncer.realtimeCallback)
                syncer.listenerRegistered = true
            }
            val realtime = WorkoutRealtimeData().apply {
                // type is derived by LSUtils from sportType and projectNo, while typeForLS carries
                // sportType unchanged.
                type = LSUtils.workoutTypeFromIntValue(request.sportType, request.projectNo)
                typeForLS = request.sportType
                duration = request.dur
                distance = request.distance
                pace = request.realPace
                speed = request.realSpeed
            }
            BluetoothSDK.setWorkoutRealtimeData(
                realtime,
                UpdateSportStateCallback(sendOnce)
            )
        }

        SportState.STOP -> {
            BluetoothSDK.stopWorkout(SportStopCallback(sendOnce))
        }
    }
    // 20 秒内未收到结果则按超时结束
    launch {
        delay(20L.toDuration(DurationUnit.SECONDS))
        // If a result or a channel close has already set the flag, the timeout does nothing.
        // Otherwise it claims the flag so a late SDK result is dropped, then cancels the scope.
        if (!ref.element) {
            ref.element = true
            this@updateSportStateFlow.cancel("callbackFlowOnce timeout")
        }
    }
    awaitClose(SportStateCancelAction(ref))
}
