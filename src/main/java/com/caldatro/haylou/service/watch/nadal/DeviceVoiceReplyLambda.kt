/*
 * Holds a device voice reply and forwards it, when invoked, to
 * NadalWatchNotifyManager.replyDeviceVoiceContent.
 */
package com.caldatro.haylou.service.watch.nadal

import com.yc.nadalsdk.bean.ReplyDeviceVoiceInfo

internal class DeviceVoiceReplyLambda(private val info: ReplyDeviceVoiceInfo) {
    suspend operator fun invoke() {
        NadalWatchNotifyManager.replyDeviceVoiceContent(info)
    }
}
