// Stand-in for the CRP watch SDK's sleep listener (com.caltenex.ble.conn.listener.CRPSleepChangeListener), not served by the registry; written from its callers.
package com.caltenex.ble.conn.listener;

import com.caltenex.ble.conn.bean.CRPNapSleepInfo;
import com.caltenex.ble.conn.bean.CRPSleepInfo;
import com.caltenex.ble.conn.type.CRPHistoryDay;

import java.util.List;

public interface CRPSleepChangeListener {
    void onSleepChange(CRPSleepInfo info);

    void onHistorySleepChange(CRPHistoryDay day, CRPSleepInfo info);

    void onHistoryNapSleepChange(CRPHistoryDay day, List<CRPNapSleepInfo> list);
}
