/*
 * Builds a LifecycleCountDownTimer for the receiver owner that passes each onTick's remaining
 * milliseconds to tick and calls finish from onFinish.
 */
package com.brarivia.lib_base.ext

import androidx.lifecycle.LifecycleOwner
import com.brarivia.lib_base.utils.LifecycleCountDownTimer

/**
 * 具有Lifecycle作用域的定时器
 */
fun LifecycleOwner.lifecycleCountDownTimer(
    millisInFuture: Long,
    countDownInterval: Long,
    tick: (Long) -> Unit,
    finish: () -> Unit
): LifecycleCountDownTimer {
    // this@lifecycleCountDownTimer is the receiver owner; a plain this here would mean the
    // anonymous timer.
    val lifecycleTimer = object : LifecycleCountDownTimer(this@lifecycleCountDownTimer, millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            tick(millisUntilFinished)
        }

        override fun onFinish() {
            finish()
        }
    }
    return lifecycleTimer
}
