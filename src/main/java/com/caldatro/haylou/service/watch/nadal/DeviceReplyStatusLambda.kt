/*
 * Sends a reply-content status to the watch. True maps to status 9; false or null maps to 10.
 */
package com.caldatro.haylou.service.watch.nadal

import com.yc.nadalsdk.bean.ReplyDeviceContentStatus

internal class DeviceReplyStatusLambda(private val p0: Boolean?) {
    suspend operator fun invoke() {
        val status = ReplyDeviceContentStatus(if (p0 == true) 9 else 10)
        NadalWatchNotifyManager.sendReplyDeviceContentStatus(status)
    }
}
