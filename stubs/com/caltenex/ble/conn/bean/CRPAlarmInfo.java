// Stand-in for the CRP watch SDK's alarm (com.caltenex.ble.conn.bean.CRPAlarmInfo), not served by the registry; written from its callers.
package com.caltenex.ble.conn.bean;

public class CRPAlarmInfo {
    private int id;
    private int hour;
    private int minute;
    private int repeatMode;
    private boolean enable;
    private java.util.Date date;

    public CRPAlarmInfo() {
    }

    public CRPAlarmInfo(int id, int hour, int minute, int repeatMode, boolean enable) {
        this.id = id;
        this.hour = hour;
        this.minute = minute;
        this.repeatMode = repeatMode;
        this.enable = enable;
    }

    public int getId() {
        return id;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }

    public int getRepeatMode() {
        return repeatMode;
    }

    public boolean isEnable() {
        return enable;
    }

    public java.util.Date getDate() {
        return date;
    }

    public void setDate(java.util.Date date) {
        this.date = date;
    }

    public void setId(int id) { this.id = id; }

    public void setHour(int hour) { this.hour = hour; }

    public void setMinute(int minute) { this.minute = minute; }

    public void setRepeatMode(int repeatMode) { this.repeatMode = repeatMode; }

    public void setEnable(boolean enable) { this.enable = enable; }
}
