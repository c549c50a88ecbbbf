/*
 * Emits the watch's power-saving state once as an Int, 1 for enabled and 0 for disabled or
 * unsupported, then completes.
 */
package com.caldatro.haylou.service.watch.fitcloud

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx3.await

fun powerSavingModelFlow(helper: FcWatchControlHelper): Flow<Any?> {
    return channelFlow<Int> {
        // 302: 省电模式功能位
        if (!helper.getFcSDK().connector.configFeature().deviceInfo.isSupportFeature(302)) {
            // Unsupported devices get 0 at once, and no request is sent to the watch.
            trySend(0)
            close()
        }else{
            val requestPowerSaveMode = helper.getFcSDK().connector.settingsFeature().requestPowerSaveMode().await()
            val i = if (requestPowerSaveMode.isEnabled) 1 else 0
            trySend(i)
            close()
        }
        // Both branches have already called close(), so this returns immediately.
        awaitClose {
        }
    }
}
