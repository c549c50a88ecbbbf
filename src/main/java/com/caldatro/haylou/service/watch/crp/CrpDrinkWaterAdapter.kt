/*
 * Implements the SDK's drink-water listener, but only the reminder-period callback does any work
 * and every other callback is empty. When a getAllWaterRemindSource request is pending, that
 * callback cancels it through the helper's main handler, sends null into its channel and closes
 * it.
 */
package com.caldatro.haylou.service.watch.crp

import kotlinx.coroutines.channels.ProducerScope
import com.caltenex.ble.conn.bean.CRPDrinkWaterPeriodInfo
import com.caltenex.ble.conn.bean.CRPNewDrinkWaterPeriodInfo
import com.caltenex.ble.conn.bean.CRPWaterIntakeInfo
import com.caltenex.ble.conn.listener.CRPDeviceDrinkWaterListener

/**
 * CRP 饮水提醒回调 Adapter
 *
 * [onDrinkWaterPeriod]：收到饮水提醒时段后，结束等待中的 "getAllWaterRemindSource" 请求。
 *
 * @param helper   [CrpWatchControlHelper]，持有等待中的请求
 */
@Suppress("UNCHECKED_CAST")
class CrpDrinkWaterAdapter(val helper: CrpWatchControlHelper) : CRPDeviceDrinkWaterListener {
    override fun onWaterIntakeChange(waterIntakeInfo: CRPWaterIntakeInfo?) {}

    override fun requestWaterIntakeHistory() {}

    override fun onTodayWaterIntakeHistoryChange(waterIntakeInfos: List<CRPWaterIntakeInfo?>?) {}

    override fun onTodayWaterIntake(mlCount: Int) {}

    override fun onDeleteWaterIntake(
        waterIntakeType: CRPWaterIntakeInfo.WaterIntakeType?,
        timestamp: Int
    ) {
    }

    override fun onDrinkWaterGoals(glassesCount: Int) {}

    override fun onDrinkWaterPeriod(info: CRPDrinkWaterPeriodInfo?) {
        // If no request is pending, a period report from the watch changes nothing.
        val request = helper.pendingRequests["getAllWaterRemindSource"]
        if (request != null) {
            val sendChannel = request.scope
            request.cancel(helper.mainHandler)
            (sendChannel as ProducerScope<Any?>).trySend(null)
            sendChannel.close()
        }
    }

    /**
     * Reports in the new period format never complete the pending request.
     */
    override fun onNewDrinkWaterPeriod(info: CRPNewDrinkWaterPeriodInfo?) {
    }
}
