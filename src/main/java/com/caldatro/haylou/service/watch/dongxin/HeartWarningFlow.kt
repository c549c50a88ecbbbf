package com.caldatro.haylou.service.watch.dongxin

import com.evvirio.bluetooth.core.EABleManager
import com.evvirio.bluetooth.model.EABleHr
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<Any>.heartWarningFlow(min: Int, max: Int) {
    val isMinValid = min >= 30
    val isMaxValid = 31 <= max && max < 241
    // Either bound alone in range turns the alarm on: min 0 and max 120 gives enabled 1 and sends
    // 30..120.
    val isValid = isMinValid || isMaxValid
    val enabled = if (isValid) 1 else 0

    // Fall back to 30 or 150 for each bound that is unset or out of range
    val minValue = if (isMinValid) min else 30
    val maxValue = if (isMaxValid) max else 150

    val bleHr = EABleHr()
    bleHr.sw = enabled
    bleHr.min_hr = minValue
    bleHr.max_hr = maxValue

    EABleManager.getInstance().setHeartRateLimit(
        bleHr,
        DongxinWatchControlHelper.SettingCallback("setHeartrateAlarm $isValid $min $max", this, false)
    )

    awaitClose {}
}
