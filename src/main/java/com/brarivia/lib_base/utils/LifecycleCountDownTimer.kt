package com.brarivia.lib_base.utils

import android.os.CountDownTimer
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * A CountDownTimer that stops when its owner is destroyed, so no tick reaches a dead screen.
 */
abstract class LifecycleCountDownTimer(
    owner: LifecycleOwner,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval), DefaultLifecycleObserver {
    init {
        owner.lifecycle.addObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        cancel()
    }
}
