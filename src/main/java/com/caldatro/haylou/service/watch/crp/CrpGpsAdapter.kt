/*
 * Handles GPS callbacks from the watch SDK. Path details and history lists complete requests kept
 * in CrpSportAdapter.sessions rather than on the helper, while EPO changes go to every data
 * receiver of the watch control. History lists can arrive in several batches: each batch pushes
 * the list request's timeout 3 seconds later and appends its timestamps, and no channel is closed
 * here.
 */
package com.caldatro.haylou.service.watch.crp

import kotlinx.coroutines.channels.ProducerScope
import applog.AppLogConfig
import com.caltenex.ble.conn.bean.CRPGpsPathInfo
import com.caltenex.ble.conn.bean.CRPHisiliconEpoInfo
import com.caltenex.ble.conn.listener.CRPGpsChangeListener
import com.caltenex.ble.conn.type.CRPEpoType
import com.brarivia.lib_base.ext.formatMillis

/**
 * CRP GPS 回调 Adapter
 *
 * 把 SDK 回调结果交给 [CrpSportAdapter.sessions] 中按 key 等待的请求：
 * 取消超时、发送结果并关闭 channel。
 */
@Suppress("UNCHECKED_CAST")
class CrpGpsAdapter(
    val helper: CrpWatchControlHelper
) : CRPGpsChangeListener {

    override fun onGpsPathChange(locationInfo: CRPGpsPathInfo?) {
        // Both reads are null-safe, so a null info logs "null null" and is still sent to a pending
        // request.
        val time = locationInfo?.time?.formatMillis()
        val size = locationInfo?.locationList?.size
        AppLogConfig.log("CrpSport", "onGpsPathChange  $time $size")

        // 匹配 GPS 轨迹详情查询请求
        val callback = CrpSportAdapter.sessions["readGpsDetails"]
        if (callback != null) {
            val sendChannel = callback.scope
            callback.cancel(CrpSportAdapter.mainHandler)
            (sendChannel as ProducerScope<Any?>).trySend(locationInfo)
            sendChannel.close()
        }
    }

    // The watch asks for the phone's location; its split-out body (TaskRunnable kind 5) calls a
    // receiver's onDataChanged that no version here has.
    override fun onUpdateGpsLocationChange() {
    }

    override fun onUpdateEpoChange(epoType: CRPEpoType?) {
        AppLogConfig.log("CRPSDK", "onUpdateEpoChange $epoType")
        if (epoType != null) {
            // The helper's control must be a CrpWatchControlKt, or this throws ClassCastException;
            // a null epoType reaches no receiver.
            val control = helper.mWatchControl as CrpWatchControlKt
            for (receiver in control.mWatchDataReceivers) {
                receiver.onEpoChanged(epoType)
            }
        }
    }

    override fun onUpdateHisiliconEpoChange(epoInfo: CRPHisiliconEpoInfo?) {
        AppLogConfig.log("CRPSDK", "onUpdateHisiliconEpoChange $epoInfo")
    }

    override fun onLocationChanged(locationInfo: CRPGpsPathInfo.Location?) {
    }

    override fun onHistoryGpsPathChange(list: List<Int>?) {
        AppLogConfig.log("CrpSport", "onHistoryGpsPathChange $list")
        // 匹配历史 GPS 列表查询请求
        val item = CrpSportAdapter.sessions["readHistoryGpsList"] as? ListRequest
        if (item != null) {
            // 重置超时
            val handler = CrpSportAdapter.mainHandler
            // The list request is itself the Runnable posted as its timeout, so removing and
            // reposting it moves that timeout to 3000 ms after the latest batch.
            handler.removeCallbacks(item)
            handler.postDelayed(item, 3L * 1000)

            // items is created on the first batch so that later batches append to the same list.
            // Multiplying by 1000L makes each value a Long, so 90 becomes 90000 without Int
            // overflow.
            if (item.items == null) {
                item.items = ArrayList()
            }
            // 秒转毫秒
            list?.forEach { seconds ->
                item.items?.add(seconds * 1000L)
            }
        }
    }
}
