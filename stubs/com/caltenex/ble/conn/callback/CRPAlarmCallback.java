// Stand-in for the CRP watch SDK's alarm list answer (com.caltenex.ble.conn.callback.CRPAlarmCallback), not served by the registry; written from its callers.
package com.caltenex.ble.conn.callback;

import com.caltenex.ble.conn.bean.CRPAlarmInfo;

import java.util.List;

public interface CRPAlarmCallback {
    void onAlarmList(List<CRPAlarmInfo> alarmList);

    void onNewAlarmList(List<CRPAlarmInfo> alarmList);
}
