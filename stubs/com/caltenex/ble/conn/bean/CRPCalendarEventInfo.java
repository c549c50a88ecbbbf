// Stand-in for the CRP watch SDK's calendar event (com.caltenex.ble.conn.bean.CRPCalendarEventInfo), not served by the registry; written from its callers.
package com.caltenex.ble.conn.bean;

public class CRPCalendarEventInfo {
    private int id;
    private String title;
    private int startHour;
    private int startMinute;
    private int endHour;
    private int endMinute;
    private long time;

    public CRPCalendarEventInfo() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getStartHour() {
        return startHour;
    }

    public void setStartHour(int startHour) {
        this.startHour = startHour;
    }

    public int getStartMinute() {
        return startMinute;
    }

    public void setStartMinute(int startMinute) {
        this.startMinute = startMinute;
    }

    public int getEndHour() {
        return endHour;
    }

    public void setEndHour(int endHour) {
        this.endHour = endHour;
    }

    public int getEndMinute() {
        return endMinute;
    }

    public void setEndMinute(int endMinute) {
        this.endMinute = endMinute;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
