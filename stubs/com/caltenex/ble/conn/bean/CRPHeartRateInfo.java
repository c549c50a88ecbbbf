// Stand-in for the CRP watch SDK's heart rate series (com.caltenex.ble.conn.bean.CRPHeartRateInfo), not served by the registry; written from its callers.
package com.caltenex.ble.conn.bean;

import java.util.List;

public class CRPHeartRateInfo {
    private final long startTime;
    private final List<Integer> heartRateList;

    public CRPHeartRateInfo(long startTime, List<Integer> heartRateList) {
        this.startTime = startTime;
        this.heartRateList = heartRateList;
    }

    public long getStartTime() {
        return startTime;
    }

    public List<Integer> getHeartRateList() {
        return heartRateList;
    }
}
