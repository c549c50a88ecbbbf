// Stand-in for the CRP watch SDK's world clock listener (com.caltenex.ble.conn.listener.CRPWorldClockListener), not served by the registry; written from its callers.
package com.caltenex.ble.conn.listener;

import com.caltenex.ble.conn.bean.CRPSupportWorldClockInfo;
import com.caltenex.ble.conn.bean.CRPWorldClockInfo;

public interface CRPWorldClockListener {
    /** How many clocks the watch takes and the ids it holds (answer to querySupportWorldClock). */
    void onSupportWorldClock(CRPSupportWorldClockInfo info);

    /** One clock (answer to queryWorldClock). */
    void onWorldClock(CRPWorldClockInfo info);
}
