// Stand-in for the nadal watch SDK's menstrual data the watch changed (cycle sizes, change time, manual days, cycles) (com.yc.nadalsdk.bean.MenstrualModifyTime),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean;

import java.util.List;

public class MenstrualModifyTime {
    private int historyCycleSize;
    private int futureCycleSize;
    private int modifyTime;
    private int manualMenstrualDays;
    private int manualCycleDays;
    private List<MenstrualCycleData.MenstrualData> menstrualDataList;

    public void setHistoryCycleSize(int historyCycleSize) { this.historyCycleSize = historyCycleSize; }

    public void setFutureCycleSize(int futureCycleSize) { this.futureCycleSize = futureCycleSize; }

    public void setModifyTime(int modifyTime) { this.modifyTime = modifyTime; }

    public void setManualMenstrualDays(int manualMenstrualDays) { this.manualMenstrualDays = manualMenstrualDays; }

    public void setManualCycleDays(int manualCycleDays) { this.manualCycleDays = manualCycleDays; }

    public void setMenstrualDataList(List<MenstrualCycleData.MenstrualData> menstrualDataList) { this.menstrualDataList = menstrualDataList; }
}
