// Stand-in for the nadal watch SDK's morning news content switch (com.yc.nadalsdk.bean.MorningNewsContentSwitch), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class MorningNewsContentSwitch {
    private int batteryEnable;
    private int menstrualEnable;
    private int scheduleEnable;
    private int sleepEnable;
    private int stepEnable;
    private int yesterdayActivityEnable;

    public int getBatteryEnable() { return batteryEnable; }

    public void setBatteryEnable(int batteryEnable) { this.batteryEnable = batteryEnable; }

    public int getMenstrualEnable() { return menstrualEnable; }

    public void setMenstrualEnable(int menstrualEnable) { this.menstrualEnable = menstrualEnable; }

    public int getScheduleEnable() { return scheduleEnable; }

    public void setScheduleEnable(int scheduleEnable) { this.scheduleEnable = scheduleEnable; }

    public int getSleepEnable() { return sleepEnable; }

    public void setSleepEnable(int sleepEnable) { this.sleepEnable = sleepEnable; }

    public int getStepEnable() { return stepEnable; }

    public void setStepEnable(int stepEnable) { this.stepEnable = stepEnable; }

    public int getYesterdayActivityEnable() { return yesterdayActivityEnable; }

    public void setYesterdayActivityEnable(int yesterdayActivityEnable) { this.yesterdayActivityEnable = yesterdayActivityEnable; }
}
