// Stand-in for the CRP watch SDK's blood pressure listener (com.caltenex.ble.conn.listener.CRPBloodPressureChangeListener), not served by the registry; written from its callers.
package com.caltenex.ble.conn.listener;

public interface CRPBloodPressureChangeListener {
    void onBloodPressureChange(int sbp, int dbp);
}
