/* Stand-in for the Evvirio watch SDK (com.evvirio.bluetooth, not served): the phone's time and the hour system sent to the watch. */
package com.evvirio.bluetooth.model;

public class EABleSyncTime {
    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;
    private int second;
    private HourSystem e_hour_system = HourSystem.hour_24;

    public int getYear() { return year; }

    public void setYear(int year) { this.year = year; }

    public int getMonth() { return month; }

    public void setMonth(int month) { this.month = month; }

    public int getDay() { return day; }

    public void setDay(int day) { this.day = day; }

    public int getHour() { return hour; }

    public void setHour(int hour) { this.hour = hour; }

    public int getMinute() { return minute; }

    public void setMinute(int minute) { this.minute = minute; }

    public int getSecond() { return second; }

    public void setSecond(int second) { this.second = second; }

    public HourSystem getE_hour_system() { return e_hour_system; }

    public void setE_hour_system(HourSystem e_hour_system) { this.e_hour_system = e_hour_system; }

    @Override
    public String toString() {
        return "EABleSyncTime{" + year + "-" + month + "-" + day + " " + hour + ":" + minute + ":" + second + ", " + e_hour_system + '}';
    }

    public enum HourSystem { hour_24, hour_12 }
}
