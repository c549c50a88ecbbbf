package com.caldatro.haylou.service.watch.crp

import androidx.camera.core.c0_2
import androidx.camera.core.imagecapture.y_2
import applog.AppLogConfig
import com.caltenex.ble.conn.bean.CRPHistoryTrainingInfo
import com.caltenex.ble.conn.bean.CRPPerformanceInsightsInfo
import com.caltenex.ble.conn.bean.CRPTrainingInfo
import com.caltenex.ble.conn.bean.CRPTrainingRealtimeInfo
import com.caltenex.ble.conn.listener.CRPTrainingChangeListener
import com.brarivia.lib_base.utils.AppGlobals
import kotlinx.coroutines.launch
import rf.LogExporter
import logutil.LogHelper

/**
 * CRP 运动训练回调。
 *
 * 有等待中的请求时，把结果交给发起方；实时数据和运动状态投递到主线程处理。
 */
class CrpTrainingAdapter(
    val helper: CrpWatchControlHelper
) : CRPTrainingChangeListener {

    override fun onRealtimeTrainingChange(crpRealTimeRows: CRPTrainingRealtimeInfo?) {
        LogExporter.writeLog("onRealtimeTrainingChange $crpRealTimeRows", 4)
        // The work is done on the main thread, and the SDK callback only logs.
        helper.mainHandler.post(c0_2(3, crpRealTimeRows, helper))
    }

    override fun onHistoryTrainingChange(trainings: List<CRPHistoryTrainingInfo?>?) {
        val pendingList = CrpSportAdapter.sessions["readHistoryTrainingList"]
        AppLogConfig.log(
            "CrpSport",
            "onHistoryTrainingChange ${trainings?.let { kotlin.jvm.internal.r.r(it) }} callback is $pendingList"
        )
        // 有等待中的请求时，结果直接返回给调用方
        if (pendingList != null) {
            val sendChannel = pendingList.scope
            pendingList.cancel(CrpSportAdapter.mainHandler)
            sendChannel.trySend(trainings)
            sendChannel.close()
            return
        }
        val conn = CrpSportAdapter.bleConnection
        // Without a connection, history that nobody requested is dropped.
        if (conn == null) return
        // 没有运动记录
        var whenRecords = trainings.isNullOrEmpty()
        val haveRcord = !whenRecords
        if (haveRcord) {
            // launch returns at once, so the callback is not blocked. The !! holds because the
            // list was just checked to be non-empty.
            AppGlobals.getScope().launch { onHistoryTrainingChangeTask(trainings!!) }
        }
    }

    override fun onTrainingStateChange(trainingState: Int) {
        LogHelper.logWithValue(trainingState, 4, "onTrainingStateChange ")
        // This overload posts the state to the main thread. The two-argument overload instead
        // answers "queryTrainingState".
        helper.mainHandler.post(y_2(helper, trainingState, 1))
    }

    override fun onTrainingStateChange(state: Int, type: Int) {
        LogExporter.writeLog("onTrainingStateChange $state $type", 4)
        val request = helper.pendingRequests["queryTrainingState"]
        if (request != null) {
            val sendChannel = request.scope
            request.cancel(helper.mainHandler)
            // The waiter receives type, not state, and state is only logged.
            sendChannel.trySend(type)
            sendChannel.close()
        }
    }

    override fun onPerformanceInsightsChange(info: CRPPerformanceInsightsInfo?) = Unit

    /**
     * 训练详情回调，交给等待中的 "readTrainingDetails" 请求。
     */
    override fun onTrainingChange(trainingInfo: CRPTrainingInfo?) {
        // Details arriving with no waiting request are dropped. A null trainingInfo is still sent.
        val result = CrpSportAdapter.sessions["readTrainingDetails"] ?: return
        val sendChannel = result.scope
        result.cancel(CrpSportAdapter.mainHandler)
        sendChannel.trySend(trainingInfo)
        sendChannel.close()
    }


}
