// Stand-in for the CRP watch SDK's details of one workout (com.caltenex.ble.conn.bean.CRPTrainingInfo), not served by the registry; written from its callers.
package com.caltenex.ble.conn.bean;

import java.util.List;

public class CRPTrainingInfo {
    private long startTime;
    private long endTime;
    private int type;
    private int validTime;
    private int steps;
    private int calories;
    private int distance;
    private List<Integer> hrList;
    private List<Integer> stepsList;

    public long getStartTime() { return startTime; }

    public void setStartTime(long startTime) { this.startTime = startTime; }

    public long getEndTime() { return endTime; }

    public void setEndTime(long endTime) { this.endTime = endTime; }

    public int getType() { return type; }

    public void setType(int type) { this.type = type; }

    public int getValidTime() { return validTime; }

    public void setValidTime(int validTime) { this.validTime = validTime; }

    public int getSteps() { return steps; }

    public void setSteps(int steps) { this.steps = steps; }

    public int getCalories() { return calories; }

    public void setCalories(int calories) { this.calories = calories; }

    public int getDistance() { return distance; }

    public void setDistance(int distance) { this.distance = distance; }

    public List<Integer> getHrList() { return hrList; }

    public void setHrList(List<Integer> hrList) { this.hrList = hrList; }

    public List<Integer> getStepsList() { return stepsList; }

    public void setStepsList(List<Integer> stepsList) { this.stepsList = stepsList; }
}
