// Stand-in for the nadal watch SDK's motion summary (com.yc.nadalsdk.bean.MotionSummary), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean;

import java.util.List;

public class MotionSummary {
    private int calorieSum;
    private int heartRate;
    private List<MotionDetail> motionDetailList;

    public int getCalorieSum() { return calorieSum; }

    public void setCalorieSum(int calorieSum) { this.calorieSum = calorieSum; }

    public int getHeartRate() { return heartRate; }

    public void setHeartRate(int heartRate) { this.heartRate = heartRate; }

    public List<MotionDetail> getMotionDetailList() { return motionDetailList; }

    public void setMotionDetailList(List<MotionDetail> motionDetailList) { this.motionDetailList = motionDetailList; }


    public static class MotionDetail {
    }

    public static class HeartRate {
    }
}
