/*
 * Serializable carrier for four sleep durations, hour and minute unit labels, and four captions.
 * The two-string constructor sets the units, then setData and setTitle fill the values and
 * captions independently. The four-int constructor leaves the units and titles null.
 */
package com.caldatro.haylou.bean;

import java.io.Serializable;

public class ShareSleep implements Serializable {

    /**
     * The four durations are stored independently, and no relation between them is enforced.
     */
    public int sleepTime;
    public int deepSleepTime;
    public int shallowSleepTime;
    public int soberTime;

    public String unitHour;
    public String unitMinute;

    public String sleepTitle;
    public String deepTitle;
    public String shallowTitle;
    public String soberTitle;

    public ShareSleep() {
    }

    public ShareSleep(String unitHour, String unitMinute) {
        this.unitHour = unitHour;
        this.unitMinute = unitMinute;
    }

    public ShareSleep(int sleepTime, int deepSleepTime, int shallowSleepTime, int soberTime) {
        this.sleepTime = sleepTime;
        this.deepSleepTime = deepSleepTime;
        this.shallowSleepTime = shallowSleepTime;
        this.soberTime = soberTime;
    }

    /**
     * Overwrites all four durations at once, keeping the units and titles.
     */
    public void setData(int sleepTime, int deepSleepTime, int shallowSleepTime, int soberTime) {
        this.sleepTime = sleepTime;
        this.deepSleepTime = deepSleepTime;
        this.shallowSleepTime = shallowSleepTime;
        this.soberTime = soberTime;
    }

    public void setTitle(String sleepTitle, String deepTitle, String shallowTitle, String soberTitle) {
        this.sleepTitle = sleepTitle;
        this.deepTitle = deepTitle;
        this.shallowTitle = shallowTitle;
        this.soberTitle = soberTitle;
    }

    /**
     * Prints the four durations and both unit labels; the four titles are omitted.
     */
    @Override
    public String toString() {
        return "ShareSleep{" +
                "sleepTime=" + sleepTime +
                ", deepSleepTime=" + deepSleepTime +
                ", shallowSleepTime=" + shallowSleepTime +
                ", soberTime=" + soberTime +
                ", unitHour='" + unitHour + '\'' +
                ", unitMinute='" + unitMinute + '\'' +
                '}';
    }
}
