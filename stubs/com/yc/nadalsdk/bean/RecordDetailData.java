// Stand-in for the nadal watch SDK's per-sample workout detail (com.yc.nadalsdk.bean.RecordDetailData),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class RecordDetailData {
    private String time;
    private int heartRate;
    private int speed;
    private int stepFrequency;
    private int trashFrequency;
    private int pace;
    private int elevation;
    private int calorie;
    private int swimEfficiency;
    private int jumpSpeed;
    private int fatBurnRate;
    private int sugarBurnRate;
    private int realDistance;

    public void setTime(String time) { this.time = time; }

    public int getHeartRate() { return heartRate; }

    public void setHeartRate(int heartRate) { this.heartRate = heartRate; }

    public int getSpeed() { return speed; }

    public void setSpeed(int speed) { this.speed = speed; }

    public void setStepFrequency(int stepFrequency) { this.stepFrequency = stepFrequency; }

    public void setTrashFrequency(int trashFrequency) { this.trashFrequency = trashFrequency; }

    public int getPace() { return pace; }

    public void setPace(int pace) { this.pace = pace; }

    public void setElevation(int elevation) { this.elevation = elevation; }

    public void setCalorie(int calorie) { this.calorie = calorie; }

    public int getSwimEfficiency() { return swimEfficiency; }

    public void setSwimEfficiency(int swimEfficiency) { this.swimEfficiency = swimEfficiency; }

    public void setJumpSpeed(int jumpSpeed) { this.jumpSpeed = jumpSpeed; }

    public void setFatBurnRate(int fatBurnRate) { this.fatBurnRate = fatBurnRate; }

    public void setSugarBurnRate(int sugarBurnRate) { this.sugarBurnRate = sugarBurnRate; }

    public void setRealDistance(int realDistance) { this.realDistance = realDistance; }
}
