// Stand-in for the CRP watch SDK's step listener (com.caltenex.ble.conn.listener.CRPStepChangeListener), not served by the registry; written from its callers.
package com.caltenex.ble.conn.listener;

import com.caltenex.ble.conn.bean.CRPStepInfo;
import com.caltenex.ble.conn.type.CRPHistoryDay;

public interface CRPStepChangeListener {
    /** Today's steps as the watch counts them now. */
    void onStepChange(CRPStepInfo info);

    /** One day's steps from the watch's history. */
    void onHistoryStepChange(CRPHistoryDay day, CRPStepInfo info);
}
