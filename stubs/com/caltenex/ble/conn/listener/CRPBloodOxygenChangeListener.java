// Stand-in for the CRP watch SDK's blood oxygen listener (com.caltenex.ble.conn.listener.CRPBloodOxygenChangeListener), not served by the registry; written from its callers.
package com.caltenex.ble.conn.listener;

import com.caltenex.ble.conn.bean.CRPBloodOxygenInfo;
import com.caltenex.ble.conn.bean.CRPHistoryBloodOxygenInfo;

import java.util.List;

public interface CRPBloodOxygenChangeListener {
    void onBloodOxygen(int bloodOxygen);

    /** A day's timed measurements, one each timeInterval minutes from startTime, 0 where none was taken. */
    void onContinueBloodOxygen(CRPBloodOxygenInfo info);

    void onContinueState(boolean enabled);

    void onHistoryBloodOxygen(List<CRPHistoryBloodOxygenInfo> list);

    void onTimingMeasure(int time);
}
