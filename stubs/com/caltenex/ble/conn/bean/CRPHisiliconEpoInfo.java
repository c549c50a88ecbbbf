// Stand-in for the CRP watch SDK's GPS ephemeris validity (com.caltenex.ble.conn.bean.CRPHisiliconEpoInfo), not served by the registry; written from its callers.
package com.caltenex.ble.conn.bean;

public class CRPHisiliconEpoInfo {
    private int startTime;
    private int endTime;

    public CRPHisiliconEpoInfo(int startTime, int endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
