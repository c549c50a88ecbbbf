/*
 * Forwards a task state to mWatchControl and saves it in WatchDataHelper, but only while the
 * connector reports CONNECTED; otherwise it just logs.
 */
package com.caldatro.haylou.service.watch.fitcloud

import com.caldatro.haylou.service.watch.BleStateCodes
import com.caldatro.lib_common.bean.WatchDataHelper
import com.pritezo.wearkit.base.connector.ConnectorState
import com.brarivia.lib_base.utils.AppGlobals

import kotlinx.coroutines.CoroutineScope

import logging.Logger2
import rf.LogExporter

import okhttp3.internal.toHexString

internal fun FcHealthDataManager.applyTaskState(taskState: Int, scope: CoroutineScope) {
    val prevTaskState = WatchDataHelper.getConnectState()

    // Skipped only when the state is unchanged and equals stateCode13; for example, repeating any
    // other code, or switching to stateCode13 from a different code, still proceeds.
    if (prevTaskState != taskState || taskState != BleStateCodes.stateCode13) {
        val connectorState = fcSDK?.connector?.connectorState

        if (connectorState == ConnectorState.CONNECTED) {
            mWatchControl?.updateTaskState(taskState)
            WatchDataHelper.updateConnectState(taskState)
            Logger2.log(AppGlobals.getLogTag(scope), "updateTaskState " + taskState.toHexString())
        } else {
            LogExporter.writeLog("当前设备非FcConnectorState.CONNECTED状态，无法更改数据同步状态 $connectorState", 4)
        }
    }
}
