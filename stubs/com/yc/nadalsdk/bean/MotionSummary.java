// Stand-in for the nadal watch SDK's motion summary (com.yc.nadalsdk.bean.MotionSummary), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean;

import java.util.List;

public class MotionSummary {
    private int calorieSum;
    private HeartRate heartRate;
    private List<MotionDetail> motionDetailList;

    public int getCalorieSum() { return calorieSum; }

    public void setCalorieSum(int calorieSum) { this.calorieSum = calorieSum; }

    public HeartRate getHeartRate() { return heartRate; }

    public void setHeartRate(HeartRate heartRate) { this.heartRate = heartRate; }

    public List<MotionDetail> getMotionDetailList() { return motionDetailList; }

    public void setMotionDetailList(List<MotionDetail> motionDetailList) { this.motionDetailList = motionDetailList; }


    public static class MotionDetail {
        private int calorie;
        private int distance;
        private int elevation;
        private int sleepTime;
        private int step;
        private int type;

        public int getCalorie() { return calorie; }

        public void setCalorie(int calorie) { this.calorie = calorie; }

        public int getDistance() { return distance; }

        public void setDistance(int distance) { this.distance = distance; }

        public int getElevation() { return elevation; }

        public void setElevation(int elevation) { this.elevation = elevation; }

        public int getSleepTime() { return sleepTime; }

        public void setSleepTime(int sleepTime) { this.sleepTime = sleepTime; }

        public int getStep() { return step; }

        public void setStep(int step) { this.step = step; }

        public int getType() { return type; }

        public void setType(int type) { this.type = type; }
    }

    public static class HeartRate {
        private int rate;
        private int timestamp;

        public int getRate() { return rate; }

        public void setRate(int rate) { this.rate = rate; }

        public int getTimestamp() { return timestamp; }

        public void setTimestamp(int timestamp) { this.timestamp = timestamp; }
    }
}
