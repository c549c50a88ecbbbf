// Stand-in for the nadal watch SDK's heart rate alarm the watch reports (status and value) (com.yc.nadalsdk.bean.HeartRateAlarmStatus),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class HeartRateAlarmStatus {
    private int heartRateStatus;
    private int heartRateValue;

    public HeartRateAlarmStatus(int heartRateStatus, int heartRateValue) {
        this.heartRateStatus = heartRateStatus;
        this.heartRateValue = heartRateValue;
    }
}
