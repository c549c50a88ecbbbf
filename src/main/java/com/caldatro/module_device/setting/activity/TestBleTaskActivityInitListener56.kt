/*
 * Sends a SNAPCHAT-type message with a fixed title and body, logging each reply; nothing runs when
 * mWatchControl is null.
 */
package com.caldatro.module_device.setting.activity

import android.util.Log
import com.brarivia.lib_base.utils.AppGlobals
import com.brarivia.protocol.data.MsgType

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.initListener56(activity: TestBleTaskActivity) {
    activity.mWatchControl?.sendMsgToDevice(MsgType.SNAPCHAT, "title", "这是内容")?.collect {
        Log.d(AppGlobals.getBleLogTag(this@initListener56), "sendMsgToDevice ${it}")
    }
}
