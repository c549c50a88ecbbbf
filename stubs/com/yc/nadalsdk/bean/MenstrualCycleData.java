// Stand-in for the nadal watch SDK's menstrual cycle data (history and future cycle counts, one entry a cycle, times in seconds) (com.yc.nadalsdk.bean.MenstrualCycleData),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean;

import java.util.List;

public class MenstrualCycleData {
    private int historyCycleSize;
    private int futureCycleSize;
    private List<MenstrualData> menstrualDataList;
    /** The period and cycle lengths the user set by hand, and when (seconds). */
    private int manualMenstrualDays;
    private int manualCycleDays;
    private int modifyTime;

    public int getHistoryCycleSize() { return historyCycleSize; }

    public void setHistoryCycleSize(int historyCycleSize) { this.historyCycleSize = historyCycleSize; }

    public int getFutureCycleSize() { return futureCycleSize; }

    public void setFutureCycleSize(int futureCycleSize) { this.futureCycleSize = futureCycleSize; }

    public List<MenstrualData> getMenstrualDataList() { return menstrualDataList; }

    public void setMenstrualDataList(List<MenstrualData> menstrualDataList) { this.menstrualDataList = menstrualDataList; }

    public int getManualMenstrualDays() { return manualMenstrualDays; }

    public void setManualMenstrualDays(int manualMenstrualDays) { this.manualMenstrualDays = manualMenstrualDays; }

    public int getManualCycleDays() { return manualCycleDays; }

    public void setManualCycleDays(int manualCycleDays) { this.manualCycleDays = manualCycleDays; }

    public int getModifyTime() { return modifyTime; }

    public void setModifyTime(int modifyTime) { this.modifyTime = modifyTime; }

    public static class MenstrualData {
        private int menstrualStartTime;
        private int menstrualEndTime;
        private int easyToPregnantStartTime;
        private int easyToPregnantEndTime;
        private int cycleDays;
        private boolean manual;

        public int getMenstrualStartTime() { return menstrualStartTime; }

        public void setMenstrualStartTime(int menstrualStartTime) { this.menstrualStartTime = menstrualStartTime; }

        public int getMenstrualEndTime() { return menstrualEndTime; }

        public void setMenstrualEndTime(int menstrualEndTime) { this.menstrualEndTime = menstrualEndTime; }

        public int getEasyToPregnantStartTime() { return easyToPregnantStartTime; }

        public void setEasyToPregnantStartTime(int easyToPregnantStartTime) { this.easyToPregnantStartTime = easyToPregnantStartTime; }

        public int getEasyToPregnantEndTime() { return easyToPregnantEndTime; }

        public void setEasyToPregnantEndTime(int easyToPregnantEndTime) { this.easyToPregnantEndTime = easyToPregnantEndTime; }

        public int getCycleDays() { return cycleDays; }

        public void setCycleDays(int cycleDays) { this.cycleDays = cycleDays; }

        public boolean isManual() { return manual; }

        public void setManual(boolean manual) { this.manual = manual; }

        public void setIsManual(boolean manual) { this.manual = manual; }
    }
}
