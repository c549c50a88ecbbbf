/*
 * Adapts dial push events to a SendDiyDialCallback, passing progress and readiness straight
 * through.
 */
package com.caldatro.module_device.dial.dynamic.helper

import com.caldatro.haylou.app.HyApplication
import com.caldatro.module_device.R
import dialpush.DialPushCallback

class SendDialCallback(
    private val callback: SendDiyDialCallback,
    private val dialId: Int
) : DialPushCallback() {

    override fun onSuccess() {
        // Reports the dial name in the JW_diy form that the id lookup parses.
        callback.onSuccess("JW_diy$dialId")
    }

    override fun onProgress(progress: Int) {
        callback.onProgress(progress)
    }

    override fun onFail(code: Int) {
        // Only code 64 gets a localized tip; other codes pass null.
        callback.onFail(code, if (code == 64) HyApplication.getContext().getString(R.string.device_push_dial_tips_sport) else null)
    }

    override fun onReady() {
        callback.onReady()
    }
}
