// Stand-in for the CRP watch SDK's stress listener (com.caltenex.ble.conn.listener.CRPStressListener), not served by the registry; written from its callers.
package com.caltenex.ble.conn.listener;

import com.caltenex.ble.conn.bean.CRPHistoryStressInfo;
import com.caltenex.ble.conn.bean.CRPTimingStressInfo;

import java.util.List;

public interface CRPStressListener {
    void onStressChange(int stress);

    /** A day's timed measurements, evenly over the day, 0 where none was taken. */
    void onTimingStressChange(CRPTimingStressInfo info);

    void onSupportStress(boolean supported);

    void onHistoryStressChange(List<CRPHistoryStressInfo> list);

    void onTimingStressStateChange(boolean enabled);
}
