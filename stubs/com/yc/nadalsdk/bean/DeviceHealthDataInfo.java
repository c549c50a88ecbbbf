// Stand-in for the nadal watch SDK's one health measurement the watch reports (time, test state and values) (com.yc.nadalsdk.bean.DeviceHealthDataInfo),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class DeviceHealthDataInfo {
    private int timestamp;
    private int testState;
    private int heartRateValue;
    private int bloodOxygenValue;
    private int ecgValue;
    private int hrvValue;
    private int stressValue;
    private float bodyTemperature;
    private int systolicPressure;
    private int diastolicPressure;
    private int moodValue;

    public void setTimestamp(int timestamp) { this.timestamp = timestamp; }

    public void setTestState(int testState) { this.testState = testState; }

    public void setHeartRateValue(int heartRateValue) { this.heartRateValue = heartRateValue; }

    public void setBloodOxygenValue(int bloodOxygenValue) { this.bloodOxygenValue = bloodOxygenValue; }

    public void setEcgValue(int ecgValue) { this.ecgValue = ecgValue; }

    public void setHrvValue(int hrvValue) { this.hrvValue = hrvValue; }

    public void setStressValue(int stressValue) { this.stressValue = stressValue; }

    public void setBodyTemperature(float bodyTemperature) { this.bodyTemperature = bodyTemperature; }

    public void setSystolicPressure(int systolicPressure) { this.systolicPressure = systolicPressure; }

    public void setDiastolicPressure(int diastolicPressure) { this.diastolicPressure = diastolicPressure; }

    public void setMoodValue(int moodValue) { this.moodValue = moodValue; }
}
