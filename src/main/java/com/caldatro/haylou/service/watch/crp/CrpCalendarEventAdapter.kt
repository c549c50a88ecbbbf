/*
 * Receives calendar-event callbacks from the watch SDK and completes requests waiting in the
 * helper's pendingRequests map. Each completing handler looks up its request by a fixed key,
 * cancels it through the helper's main handler, stores the reported value on the helper, sends it
 * into the request's channel and then closes that channel.
 */
package com.caldatro.haylou.service.watch.crp

import applog.AppLogConfig
import com.caltenex.ble.conn.bean.CRPCalendarEventInfo
import com.caltenex.ble.conn.bean.CRPSavedCalendarEventInfo
import com.caltenex.ble.conn.listener.CRPCalendarEventListener
import com.brarivia.protocol.data.bean.CalendarConfig

/**
 * CRP 事件日历回调 Adapter
 */
class CrpCalendarEventAdapter(
    val helper: CrpWatchControlHelper
) : CRPCalendarEventListener {
    /**
     * Event details are only logged; no pending request is completed here.
     */
    override fun onEvent(info: CRPCalendarEventInfo?) {
        AppLogConfig.log("CRPSDK", "CRPCalendarEventListener onEvent $info")
    }

    override fun onEventReminderTime(
        result: Boolean,
        index: Int
    ) {
        AppLogConfig.log("CRPSDK", "onEventReminderTime $result  $index")
        val request = helper.pendingRequests["queryCalendarEventStatus"]
        if (request != null) {
            val sendChannel = request.scope
            request.cancel(helper.mainHandler)
            helper.calendarEventStatus = result
            // trySend does not suspend, so it can run on the SDK callback thread; closing right
            // after means the waiting side gets exactly one value.
            sendChannel.trySend(result)
            sendChannel.close()
        }
    }

    override fun onSupportEvent(
        eventCount: Int,
        savedEventInfos: MutableList<CRPSavedCalendarEventInfo?>?
    ) {
        AppLogConfig.log("CRPSDK", "CRPCalendarEventListener onSupportEvent $eventCount $savedEventInfos")
        val request = helper.pendingRequests["queryCalendarEventCount"]
        if (request != null) {
            val sendChannel = request.scope
            request.cancel(helper.mainHandler)
            helper.maxCalendarEvents = eventCount
            // Only the event count comes from this callback, so the other two CalendarConfig
            // fields are passed as 0.
            sendChannel.trySend(CalendarConfig(eventCount, 0, 0))
            sendChannel.close()
        }
    }

}
