/*
 * Holds a training-plan reminder: an on/off flag plus an hour and a minute, read and written
 * through plain accessors.
 */
package com.yc.nadalsdk.bean.aiplan;

import androidx.annotation.IntRange;

/**
 * 训练计划提醒时间接口.
 *
 */
public class AITrainPlanReminderTime {

    /**
     * Starts false, so a new object describes a disabled reminder.
     */
    private boolean                enable         = false;
    private int                    reminderHour;
    private int                    reminderMinute;

    public boolean getEnable() {
        return enable;
    }

    public int getReminderHour() {
        return reminderHour;
    }

    public int getReminderMinute() {
        return reminderMinute;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setReminderHour(@IntRange(from = 0, to = 23) int reminderHour) {
        this.reminderHour = reminderHour;
    }

    public void setReminderMinute(@IntRange(from = 0, to = 59) int reminderMinute) {
        this.reminderMinute = reminderMinute;
    }

}
