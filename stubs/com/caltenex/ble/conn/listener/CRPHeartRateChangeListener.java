// Stand-in for the CRP watch SDK's heart rate listener (com.caltenex.ble.conn.listener.CRPHeartRateChangeListener), not served by the registry; written from its callers.
package com.caltenex.ble.conn.listener;

import com.caltenex.ble.conn.bean.CRPHeartRateInfo;
import com.caltenex.ble.conn.bean.CRPHistoryHeartRateInfo;
import com.caltenex.ble.conn.bean.CRPMovementHeartRateInfo;
import com.caltenex.ble.conn.type.CRPHistoryDynamicRateType;

import java.util.List;

public interface CRPHeartRateChangeListener {
    void onMeasuring(int bpm);

    void onOnceMeasureComplete(int bpm);

    void onMeasureComplete(CRPHistoryDynamicRateType type, CRPHeartRateInfo info);

    /** A day's timed measurements: 288 five-minute slots from midnight, 0 where none was taken. */
    void on24HourMeasureResult(CRPHeartRateInfo info);

    void onMovementMeasureResult(List<CRPMovementHeartRateInfo> list);

    void onHistoryHeartRate(List<CRPHistoryHeartRateInfo> list);
}
