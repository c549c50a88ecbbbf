// Stand-in for the nadal watch SDK's blood oxygen alarm the watch reports (status and value) (com.yc.nadalsdk.bean.BloodOxygenAlarmStatus),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class BloodOxygenAlarmStatus {
    private int alarmStatus;
    private int alarmValue;

    public BloodOxygenAlarmStatus(int alarmStatus, int alarmValue) {
        this.alarmStatus = alarmStatus;
        this.alarmValue = alarmValue;
    }
}
