// Stand-in for the nadal watch SDK's sci sleep data (com.yc.nadalsdk.bean.SciSleepData), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean;

import java.util.List;

public class SciSleepData {
    private List<SleepDetailData> sleepDetailList;
    private int endTime;
    private int sleepTotalTime;
    private int startTime;

    public List<SleepDetailData> getSleepDetailList() { return sleepDetailList; }

    public void setSleepDetailList(List<SleepDetailData> sleepDetailList) { this.sleepDetailList = sleepDetailList; }

    public int getEndTime() { return endTime; }

    public void setEndTime(int endTime) { this.endTime = endTime; }

    public int getSleepTotalTime() { return sleepTotalTime; }

    public void setSleepTotalTime(int sleepTotalTime) { this.sleepTotalTime = sleepTotalTime; }

    public int getStartTime() { return startTime; }

    public void setStartTime(int startTime) { this.startTime = startTime; }


    public static class SleepDetailData {
        private int startTime;
        private int endTime;
        private int sleepTime;
        private int sleepType;

        public int getStartTime() { return startTime; }

        public void setStartTime(int startTime) { this.startTime = startTime; }

        public int getEndTime() { return endTime; }

        public void setEndTime(int endTime) { this.endTime = endTime; }

        public int getSleepTime() { return sleepTime; }

        public void setSleepTime(int sleepTime) { this.sleepTime = sleepTime; }

        public int getSleepType() { return sleepType; }

        public void setSleepType(int sleepType) { this.sleepType = sleepType; }
    }
}
