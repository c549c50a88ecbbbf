/*
 * Pairs a history day with a list of breath rate values and prints both together.
 */
package com.caltenex.ble.conn.bean;

import com.caltenex.ble.conn.type.CRPHistoryDay;

import java.util.List;

public class CRPBreathRateInfo {

    /**
     * 记录日期
     */
    private CRPHistoryDay historyDay;

    /**
     * 呼吸率列表
     */
    private List<Integer> breathRateList;

    public CRPBreathRateInfo(CRPHistoryDay historyDay, List<Integer> breathRateList) {
        this.historyDay = historyDay;
        // The list is kept by reference, so edits the caller makes after construction appear
        // through getBreathRateList.
        this.breathRateList = breathRateList;
    }

    public List<Integer> getBreathRateList() {
        return breathRateList;
    }

    public CRPHistoryDay getHistoryDay() {
        return historyDay;
    }

    public void setBreathRateList(List<Integer> breathRateList) {
        this.breathRateList = breathRateList;
    }

    public void setHistoryDay(CRPHistoryDay historyDay) {
        this.historyDay = historyDay;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CRPBreathRateInfo{");
        sb.append("historyDay=").append(historyDay);
        // List.toString prints the values in their stored order, for example [14, 15, 16]; a null
        // list prints as null.
        sb.append(", breathRateList=").append(breathRateList);
        sb.append('}');
        return sb.toString();
    }
}
