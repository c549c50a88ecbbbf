// Stand-in for the CRP watch SDK's workout listener (com.caltenex.ble.conn.listener.CRPTrainingChangeListener), not served by the registry; written from its callers.
package com.caltenex.ble.conn.listener;

import com.caltenex.ble.conn.bean.CRPHistoryTrainingInfo;
import com.caltenex.ble.conn.bean.CRPPerformanceInsightsInfo;
import com.caltenex.ble.conn.bean.CRPTrainingInfo;
import com.caltenex.ble.conn.bean.CRPTrainingRealtimeInfo;

import java.util.List;

public interface CRPTrainingChangeListener {
    void onRealtimeTrainingChange(CRPTrainingRealtimeInfo info);

    /** The watch's workout list (answer to queryHistoryTraining). */
    void onHistoryTrainingChange(List<CRPHistoryTrainingInfo> list);

    void onTrainingStateChange(int state);

    void onTrainingStateChange(int state, int type);

    void onPerformanceInsightsChange(CRPPerformanceInsightsInfo info);

    /** One workout's details (answer to queryTraining). */
    void onTrainingChange(CRPTrainingInfo info);
}
