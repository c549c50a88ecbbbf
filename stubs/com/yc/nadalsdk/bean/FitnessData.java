// Stand-in for the nadal watch SDK's fitness data (com.yc.nadalsdk.bean.FitnessData), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean;

import java.util.List;

public class FitnessData {
    private List<FitnessBloodSugarData> bloodSugarData;
    private List<FitnessBpInfoData> bpData;
    private List<FitnessHeartRateData> heartRateData;
    private List<FitnessMoodInfoData> moodData;
    private List<FitnessOxygenData> oxygenData;
    private List<FitnessPaiInfoData> paiData;
    private List<FitnessStepData> stepData;

    public List<FitnessBloodSugarData> getBloodSugarData() { return bloodSugarData; }

    public void setBloodSugarData(List<FitnessBloodSugarData> bloodSugarData) { this.bloodSugarData = bloodSugarData; }

    public List<FitnessBpInfoData> getBpData() { return bpData; }

    public void setBpData(List<FitnessBpInfoData> bpData) { this.bpData = bpData; }

    public List<FitnessHeartRateData> getHeartRateData() { return heartRateData; }

    public void setHeartRateData(List<FitnessHeartRateData> heartRateData) { this.heartRateData = heartRateData; }

    public List<FitnessMoodInfoData> getMoodData() { return moodData; }

    public void setMoodData(List<FitnessMoodInfoData> moodData) { this.moodData = moodData; }

    public List<FitnessOxygenData> getOxygenData() { return oxygenData; }

    public void setOxygenData(List<FitnessOxygenData> oxygenData) { this.oxygenData = oxygenData; }

    public List<FitnessPaiInfoData> getPaiData() { return paiData; }

    public void setPaiData(List<FitnessPaiInfoData> paiData) { this.paiData = paiData; }

    public List<FitnessStepData> getStepData() { return stepData; }

    public void setStepData(List<FitnessStepData> stepData) { this.stepData = stepData; }
}
