// Stand-in for the CRP watch SDK's daily goals answer (com.caltenex.ble.conn.callback.CRPDailyGoalsCallback), not served by the registry; written from its callers.
package com.caltenex.ble.conn.callback;

import com.caltenex.ble.conn.bean.CRPDailyGoalsInfo;

public interface CRPDailyGoalsCallback {
    void onDailyGoals(CRPDailyGoalsInfo info);
}
