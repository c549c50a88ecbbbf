/*
 * Sends the user's profile to the watch through BluetoothSDK.setUserInfo inside a producer scope,
 * and completes that scope only once. Whichever comes first of success, error or a 20-second
 * timeout decides the outcome. A shared BooleanRef records that an outcome happened, so any later
 * callback or the timer does nothing. On success one value is emitted and then the channel is
 * closed.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlinx.coroutines.cancel

import com.prisavan.sdk.bluetoothsdk.BluetoothSDK
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Gender
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.UserInfo
import com.brarivia.protocol.data.bean.DeviceParams
import java.util.Calendar
import kotlin.jvm.internal.Ref
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<Any?>.setUserInfoFlowBlock(params: DeviceParams) {
    // Shared by both callbacks, the timer and awaitClose; once it is true, no further send, close
    // or cancel happens.
    val finished = Ref.BooleanRef()
    val onSuccess: (Any?) -> Unit = { result ->
        if (!finished.element) {
            finished.element = true
            trySend(result)
            close()
        }
    }
    val onError: (Throwable) -> Unit = { error ->
        if (!finished.element) {
            finished.element = true
            close(error)
        }
    }
    // Weight is sent in tenths: a weightFloat of 72.5 becomes 725, and a weight of 0 becomes 600.
    val info = UserInfo().apply {
        age = params.age
        // Only a sex value of 1 maps to Male; any other value, including 0, gives Female.
        gender = if (params.sex == 1) Gender.Male else Gender.Female
        // A height of 0 is sent as 170.
        height = if (params.height == 0) 170 else params.height
        // missing or zero weight falls back to 60
        weight = (params.weightFloat ?: params.weight.toFloat())
            .let { if (it == 0f) 60f else it }
            .let { (it * 10).toInt() }
        id = params.userId.toString()
        params.birthDate?.let { birthDate ->
            val calendar =
                Calendar.getInstance().apply { time = birthDate }
            birthdayDay = calendar.get(Calendar.DAY_OF_MONTH)
            // Calendar.MONTH is zero-based, so March reads 2 and is sent as 3.
            birthdayMonth = calendar.get(Calendar.MONTH) + 1
            birthdayYear = calendar.get(Calendar.YEAR)
        }

    }
    val userInfoLog = "setUserInfo $info "
    BluetoothSDK.setUserInfo(info, PrisaVanWatchControlHelper.TaggedSettingCallback(
        userInfoLog, onSuccess, onError, true
    ))
    // Runs in this producer scope; if there is no outcome after 20 seconds, it cancels the whole
    // scope.
    launch {
        delay(20L.toDuration(DurationUnit.SECONDS))
        if (!finished.element) {
            finished.element = true
            this@setUserInfoFlowBlock.cancel("callbackFlowOnce timeout")
        }
    }
    awaitClose { // Flow 被取消时，停止收集
        // Marks the flow finished when the channel closes or is cancelled, so late callbacks are
        // ignored.
        finished.element = true
    }
}
