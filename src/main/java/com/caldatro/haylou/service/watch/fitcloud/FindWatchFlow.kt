/*
 * One-shot flow that starts or stops the watch's find-device alert, waits for the Rx call to
 * finish, then closes without emitting any value.
 */
package com.caldatro.haylou.service.watch.fitcloud

import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx3.await
import rf.LogExporter

fun findWatchFlow(helper: FcWatchControlHelper, isStop: Boolean): Flow<Any?> = channelFlow {
    if (isStop) {
        // Only stopping is guarded: its errors are logged and the flow still completes, while a
        // failure when starting fails the flow.
        try {
            // 停止找手表
            helper.getFcSDK().connector.messageFeature().stopFindDevice().await()
        } catch (e: Exception) {
            e.printStackTrace()
            LogExporter.writeLog("stopFindDevice $e", 4)
        }
    } else {
        // 找手表
        helper.getFcSDK().connector.messageFeature().findDevice().await()
    }
    close()
}
