/*
 * Increments the shared send counter, shows it on screen, then sends the device a WECHAT-type
 * message carrying that index, ignoring errors and results.
 */
package com.caldatro.module_device.setting.activity

import com.brarivia.protocol.data.MsgType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

internal suspend fun CoroutineScope.sendMessageAction(activity: TestBleTaskActivity) {
    ++TestBleTaskActivity.sendIndex
    // A failed text update is ignored, so the message is still sent.
    try {
        activity.mBinder.tvSendIndex.text = "发送数据:${TestBleTaskActivity.sendIndex}"
    } catch (e: Exception) {
    }
    activity.mWatchControl?.sendMsgToDevice(MsgType.WECHAT, "title", "index ${TestBleTaskActivity.sendIndex}")
        ?.catch { sendErrorHandler(it) }
        ?.collect(NoOpCollector)
}
