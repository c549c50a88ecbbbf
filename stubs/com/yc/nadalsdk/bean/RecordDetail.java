// Stand-in for the nadal watch SDK's record detail (com.yc.nadalsdk.bean.RecordDetail), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean;

import java.util.List;

public class RecordDetail {
    private List<Data> dataList;
    private int id;
    private int index;
    private int interval;
    private int startTime;

    public List<Data> getDataList() { return dataList; }

    public void setDataList(List<Data> dataList) { this.dataList = dataList; }

    public int getId() { return id; }

    public void setId(int id) { this.id = id; }

    public int getIndex() { return index; }

    public void setIndex(int index) { this.index = index; }

    public int getInterval() { return interval; }

    public void setInterval(int interval) { this.interval = interval; }

    public int getStartTime() { return startTime; }

    public void setStartTime(int startTime) { this.startTime = startTime; }


    public static class Data {
        private int realDistance;
        private int speed;
        private int calorie;
        private int stepFrequency;
        private int heartRate;
        private int elevation;
        private int trashFrequency;
        private int swimEfficiency;
        private int jumpSpeed;
        private int fatBurnRate;
        private int sugarBurnRate;
        private int pace;

        public int getRealDistance() { return realDistance; }

        public void setRealDistance(int realDistance) { this.realDistance = realDistance; }

        public int getSpeed() { return speed; }

        public void setSpeed(int speed) { this.speed = speed; }

        public int getCalorie() { return calorie; }

        public void setCalorie(int calorie) { this.calorie = calorie; }

        public int getStepFrequency() { return stepFrequency; }

        public void setStepFrequency(int stepFrequency) { this.stepFrequency = stepFrequency; }

        public int getHeartRate() { return heartRate; }

        public void setHeartRate(int heartRate) { this.heartRate = heartRate; }

        public int getElevation() { return elevation; }

        public void setElevation(int elevation) { this.elevation = elevation; }

        public int getTrashFrequency() { return trashFrequency; }

        public void setTrashFrequency(int trashFrequency) { this.trashFrequency = trashFrequency; }

        public int getSwimEfficiency() { return swimEfficiency; }

        public void setSwimEfficiency(int swimEfficiency) { this.swimEfficiency = swimEfficiency; }

        public int getJumpSpeed() { return jumpSpeed; }

        public void setJumpSpeed(int jumpSpeed) { this.jumpSpeed = jumpSpeed; }

        public int getFatBurnRate() { return fatBurnRate; }

        public void setFatBurnRate(int fatBurnRate) { this.fatBurnRate = fatBurnRate; }

        public int getSugarBurnRate() { return sugarBurnRate; }

        public void setSugarBurnRate(int sugarBurnRate) { this.sugarBurnRate = sugarBurnRate; }

        public int getPace() { return pace; }

        public void setPace(int pace) { this.pace = pace; }
    }

    public static class RunningPosture {
    }
}
