// Stand-in for the nadal watch SDK's current minute of activity data (time in seconds, blood oxygen, heart rates) (com.yc.nadalsdk.bean.MotionCurrentMinute),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class MotionCurrentMinute {
    private int timesStamp;
    private int bloodOxygen;
    private int dynamicHeartRate;
    private int restingHeartRate;
    private int heartRateMin;
    private int heartRateMax;
    private int step;
    private int calorie;
    private int distance;
    private int restingHeartRateV2;
    private int height;
    private int heartRateAvg;
    private int restingHeartRateV3;
    private int systolicPressure;
    private int diastolicPressure;
    private int emotionStatus;
    private int lowPai;
    private int mediumPai;
    private int highPai;
    private int lowPaiDuration;
    private int mediumPaiDuration;
    private int highPaiDuration;
    private int hrvValue;
    private float bloodSugarValue;

    public int getTimesStamp() { return timesStamp; }

    public void setTimesStamp(int timesStamp) { this.timesStamp = timesStamp; }

    public int getBloodOxygen() { return bloodOxygen; }

    public void setBloodOxygen(int bloodOxygen) { this.bloodOxygen = bloodOxygen; }

    public int getDynamicHeartRate() { return dynamicHeartRate; }

    public void setDynamicHeartRate(int dynamicHeartRate) { this.dynamicHeartRate = dynamicHeartRate; }

    public int getRestingHeartRate() { return restingHeartRate; }

    public void setRestingHeartRate(int restingHeartRate) { this.restingHeartRate = restingHeartRate; }

    public int getHeartRateMin() { return heartRateMin; }

    public void setHeartRateMin(int heartRateMin) { this.heartRateMin = heartRateMin; }

    public int getHeartRateMax() { return heartRateMax; }

    public void setHeartRateMax(int heartRateMax) { this.heartRateMax = heartRateMax; }

    public int getStep() { return step; }

    public void setStep(int step) { this.step = step; }

    public int getCalorie() { return calorie; }

    public void setCalorie(int calorie) { this.calorie = calorie; }

    public int getDistance() { return distance; }

    public void setDistance(int distance) { this.distance = distance; }

    public int getRestingHeartRateV2() { return restingHeartRateV2; }

    public void setRestingHeartRateV2(int restingHeartRateV2) { this.restingHeartRateV2 = restingHeartRateV2; }

    public int getHeight() { return height; }

    public void setHeight(int height) { this.height = height; }

    public int getHeartRateAvg() { return heartRateAvg; }

    public void setHeartRateAvg(int heartRateAvg) { this.heartRateAvg = heartRateAvg; }

    public int getRestingHeartRateV3() { return restingHeartRateV3; }

    public void setRestingHeartRateV3(int restingHeartRateV3) { this.restingHeartRateV3 = restingHeartRateV3; }

    public int getSystolicPressure() { return systolicPressure; }

    public void setSystolicPressure(int systolicPressure) { this.systolicPressure = systolicPressure; }

    public int getDiastolicPressure() { return diastolicPressure; }

    public void setDiastolicPressure(int diastolicPressure) { this.diastolicPressure = diastolicPressure; }

    public int getEmotionStatus() { return emotionStatus; }

    public void setEmotionStatus(int emotionStatus) { this.emotionStatus = emotionStatus; }

    public int getLowPai() { return lowPai; }

    public void setLowPai(int lowPai) { this.lowPai = lowPai; }

    public int getMediumPai() { return mediumPai; }

    public void setMediumPai(int mediumPai) { this.mediumPai = mediumPai; }

    public int getHighPai() { return highPai; }

    public void setHighPai(int highPai) { this.highPai = highPai; }

    public int getLowPaiDuration() { return lowPaiDuration; }

    public void setLowPaiDuration(int lowPaiDuration) { this.lowPaiDuration = lowPaiDuration; }

    public int getMediumPaiDuration() { return mediumPaiDuration; }

    public void setMediumPaiDuration(int mediumPaiDuration) { this.mediumPaiDuration = mediumPaiDuration; }

    public int getHighPaiDuration() { return highPaiDuration; }

    public void setHighPaiDuration(int highPaiDuration) { this.highPaiDuration = highPaiDuration; }

    public int getHrvValue() { return hrvValue; }

    public void setHrvValue(int hrvValue) { this.hrvValue = hrvValue; }

    public float getBloodSugarValue() { return bloodSugarValue; }

    public void setBloodSugarValue(float bloodSugarValue) { this.bloodSugarValue = bloodSugarValue; }
}
