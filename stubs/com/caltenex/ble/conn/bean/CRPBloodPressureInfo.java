// Stand-in for the CRP watch SDK's blood pressure of a day (com.caltenex.ble.conn.bean.CRPBloodPressureInfo), not served by the registry; written from its callers.
package com.caltenex.ble.conn.bean;

public class CRPBloodPressureInfo {
    private long startTime;
    private TimeType timeType;
    private java.util.List<BpBean> list;
    private int timeInterval;

    public CRPBloodPressureInfo(long startTime, TimeType timeType, java.util.List<BpBean> list, int timeInterval) {
        this.startTime = startTime;
        this.timeType = timeType;
        this.list = list;
        this.timeInterval = timeInterval;
    }

    public enum TimeType {
        TODAY, YESTERDAY
    }

    /** One reading: systolic (high) and diastolic (low). */
    public static class BpBean {
        private final int sbp;
        private final int dbp;

        public BpBean(int sbp, int dbp) {
            this.sbp = sbp;
            this.dbp = dbp;
        }
    }
}
