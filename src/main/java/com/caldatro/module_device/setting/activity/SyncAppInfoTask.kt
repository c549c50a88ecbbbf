/*
 * Builds an app-info command with a fixed app version, a fixed watch-face version, OS type 1 and
 * the current language code, then sends it through requestWhenConnected(true) and collects the
 * reply.
 */
package com.caldatro.module_device.setting.activity

import com.caldatro.haylou.ext.requestWhenConnected
import com.caldatro.haylou.utils.CommonUtil
import command.SynAppInfoCommand
import kotlinx.coroutines.CoroutineScope

/**
 * 同步 APP 信息
 */
suspend fun CoroutineScope.syncAppInfoAndCollect(activity: TestBleTaskActivity) {
    // A new command object is built on every call, so separate syncs share no fields.
    val param = SynAppInfoCommand().apply {
        appVersion = "3.3.7"
        watchFaceVersion = "11"
        osType = 1
        language = CommonUtil.getLanguageCode()
    }
    requestWhenConnected(true) { activity.mWatchControl?.setSynAppInfo(param) }
        .collect(ObjectResultCollector(this))
}
