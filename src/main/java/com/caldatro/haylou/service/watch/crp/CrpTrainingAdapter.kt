/*
 * Receives training callbacks from the watch SDK. History lists, training details and
 * state-with-type each complete one pending request, the first two from CrpSportAdapter.sessions
 * and the last from the helper's pendingRequests, by cancelling its timeout, sending the value and
 * closing the channel. With no history request pending, a non-empty history runs through
 * onHistoryTrainingChangeTask in a coroutine on the app scope, but only while a BLE connection
 * exists.
 */
package com.caldatro.haylou.service.watch.crp

import kotlinx.coroutines.channels.ProducerScope
import androidx.camera.core.imagecapture.ActionRunnable
import applog.AppLogConfig
import com.caltenex.ble.conn.bean.CRPHistoryTrainingInfo
import com.caltenex.ble.conn.bean.CRPPerformanceInsightsInfo
import com.caltenex.ble.conn.bean.CRPTrainingInfo
import com.caltenex.ble.conn.bean.CRPTrainingRealtimeInfo
import com.caltenex.ble.conn.listener.CRPTrainingChangeListener
import com.brarivia.lib_base.utils.AppGlobals
import kotlinx.coroutines.launch
import rf.LogExporter
import app.util.AppLogger

/**
 * CRP 运动训练回调。
 *
 * 有等待中的请求时，把结果交给发起方；实时数据和运动状态投递到主线程处理。
 */
@Suppress("UNCHECKED_CAST")
class CrpTrainingAdapter(
    val helper: CrpWatchControlHelper
) : CRPTrainingChangeListener {

    override fun onRealtimeTrainingChange(crpRealTimeRows: CRPTrainingRealtimeInfo?) {
        LogExporter.writeLog("onRealtimeTrainingChange $crpRealTimeRows", 4)
    }

    override fun onHistoryTrainingChange(trainings: List<CRPHistoryTrainingInfo?>?) {
        val pendingList = CrpSportAdapter.sessions["readHistoryTrainingList"]
        // The whole list is serialized with Gson only for this log, on every callback.
        AppLogConfig.log(
            "CrpSport",
            "onHistoryTrainingChange ${trainings?.let { com.google.gson.Gson().toJson(it) }} callback is $pendingList"
        )
        // 有等待中的请求时，结果直接返回给调用方
        if (pendingList != null) {
            val sendChannel = pendingList.scope
            pendingList.cancel(CrpSportAdapter.mainHandler)
            (sendChannel as ProducerScope<Any?>).trySend(trainings)
            sendChannel.close()
            // Returning here keeps a requested history from also taking the unrequested path
            // below.
            return
        }
        val conn = CrpSportAdapter.bleConnection
        // Without a connection, an unrequested history is dropped.
        if (conn == null) return
        // 没有运动记录
        var whenRecords = trainings.isNullOrEmpty()
        val haveRcord = !whenRecords
        if (haveRcord) {
            // The !! holds because the list was just found non-empty, and null entries are
            // filtered out before the task sees them.
            AppGlobals.getScope().launch { onHistoryTrainingChangeTask(trainings!!.filterNotNull()) }
        }
    }

    override fun onTrainingStateChange(trainingState: Int) {
        AppLogger.logValue(trainingState, 4, "onTrainingStateChange ")
        // The state is not handled on the SDK thread; it is posted so the helper deals with it on
        // the main handler's thread.
        helper.mainHandler.post(ActionRunnable(helper, trainingState, 1))
    }

    override fun onTrainingStateChange(state: Int, type: Int) {
        LogExporter.writeLog("onTrainingStateChange $state $type", 4)
        val request = helper.pendingRequests["queryTrainingState"]
        if (request != null) {
            val sendChannel = request.scope
            request.cancel(helper.mainHandler)
            // Only type is sent to the waiting side; state is logged but not returned.
            sendChannel.trySend(type)
            sendChannel.close()
        }
    }

    override fun onPerformanceInsightsChange(info: CRPPerformanceInsightsInfo?) = Unit

    /**
     * 训练详情回调，交给等待中的 "readTrainingDetails" 请求。
     */
    override fun onTrainingChange(trainingInfo: CRPTrainingInfo?) {
        // Returns at once when no request is waiting for details.
        val result = CrpSportAdapter.sessions["readTrainingDetails"] ?: return
        val sendChannel = result.scope
        result.cancel(CrpSportAdapter.mainHandler)
        (sendChannel as ProducerScope<Any?>).trySend(trainingInfo)
        sendChannel.close()
    }


}
