// Stand-in for the nadal watch SDK's fitness data (com.yc.nadalsdk.bean.FitnessData), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class FitnessData {
    private int bloodSugarData;
    private int bpData;
    private int heartRateData;
    private int moodData;
    private int oxygenData;
    private int paiData;
    private int stepData;

    public int getBloodSugarData() { return bloodSugarData; }

    public void setBloodSugarData(int bloodSugarData) { this.bloodSugarData = bloodSugarData; }

    public int getBpData() { return bpData; }

    public void setBpData(int bpData) { this.bpData = bpData; }

    public int getHeartRateData() { return heartRateData; }

    public void setHeartRateData(int heartRateData) { this.heartRateData = heartRateData; }

    public int getMoodData() { return moodData; }

    public void setMoodData(int moodData) { this.moodData = moodData; }

    public int getOxygenData() { return oxygenData; }

    public void setOxygenData(int oxygenData) { this.oxygenData = oxygenData; }

    public int getPaiData() { return paiData; }

    public void setPaiData(int paiData) { this.paiData = paiData; }

    public int getStepData() { return stepData; }

    public void setStepData(int stepData) { this.stepData = stepData; }
}
