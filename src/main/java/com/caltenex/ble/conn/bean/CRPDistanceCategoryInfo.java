/*
 * Holds one day's distance samples: which history day they belong to, the interval between
 * samples, and the list of values.
 */
package com.caltenex.ble.conn.bean;

import com.caltenex.ble.conn.type.CRPCategoryHistoryDay;

import java.util.List;

/**
 * Has no setters, so the three references are fixed at construction.
 */
public class CRPDistanceCategoryInfo {
    /**
     * 当前描述的日期
     */
    private CRPCategoryHistoryDay historyDay;
    /**
     * 数据时间间隔
     */
    private int timeInterval;
    /**
     * 距离数据列表
     */
    private List<Integer> distanceList;

    /**
     * The list reference is stored directly, so later changes the caller makes to that list show
     * through getDistanceList.
     */
    public CRPDistanceCategoryInfo(CRPCategoryHistoryDay historyDay, int timeInterval, List<Integer> distanceList) {
        this.historyDay = historyDay;
        this.timeInterval = timeInterval;
        this.distanceList = distanceList;
    }

    /**
     * Returns the same list that was stored, not a copy, so callers that change it also change
     * this object.
     */
    public List<Integer> getDistanceList() {
        return distanceList;
    }

    public CRPCategoryHistoryDay getHistoryDay() {
        return historyDay;
    }

    public int getTimeInterval() {
        return timeInterval;
    }

    @Override
    public String toString() {
        return "CRPDistanceCategoryInfo{" +
                "historyDay=" + historyDay +
                ", timeInterval=" + timeInterval +
                ", distanceList=" + distanceList +
                '}';
    }

}
