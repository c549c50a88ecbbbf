// Stand-in for the nadal watch SDK's time and date display format (com.yc.nadalsdk.bean.TimeDisplay),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class TimeDisplay {
    private int timeFormat;
    private int dateFormat;

    public int getTimeFormat() { return timeFormat; }

    public void setTimeFormat(int timeFormat) { this.timeFormat = timeFormat; }

    public int getDateFormat() { return dateFormat; }

    public void setDateFormat(int dateFormat) { this.dateFormat = dateFormat; }
}
