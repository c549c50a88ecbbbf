// Stand-in for the CRP watch SDK's saved calendar event (com.caltenex.ble.conn.bean.CRPSavedCalendarEventInfo), not served by the registry; written from its callers.
package com.caltenex.ble.conn.bean;

public class CRPSavedCalendarEventInfo {
    private int id;
    private long time;

    public CRPSavedCalendarEventInfo(int id, long time) {
        this.id = id;
        this.time = time;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
