// Stand-in for the CRP watch SDK's calendar event listener (com.caltenex.ble.conn.listener.CRPCalendarEventListener), not served by the registry; written from its callers.
package com.caltenex.ble.conn.listener;

import com.caltenex.ble.conn.bean.CRPCalendarEventInfo;
import com.caltenex.ble.conn.bean.CRPSavedCalendarEventInfo;

import java.util.List;

public interface CRPCalendarEventListener {
    void onEvent(CRPCalendarEventInfo info);

    void onEventReminderTime(boolean enabled, int index);

    void onSupportEvent(int eventCount, List<CRPSavedCalendarEventInfo> savedEventInfos);
}
