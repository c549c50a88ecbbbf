/*
 * Holds a health analysis report as nine String sections, blood oxygen through weight plus a
 * conclusion, with plain accessors and no parsing or checking. Every value is text, so any number
 * inside a section stays embedded in its string.
 */
package com.prisavan.ai.handler.model;

public class HealthDataAnalysisReport {
    /**
     * The fields start with a capital letter, unlike the bean property names derived from the
     * getters (bloodOxygen, heartRate, but PAI, since its first two letters are capitals).
     * Anything that binds by field name sees the capitalized form.
     */
    private String BloodOxygen;
    private String BloodPressure;
    private String Conclusion;
    private String HeartRate;
    private String PAI;
    private String Sleep;
    private String Steps;
    private String Stress;
    private String Weight;

    public String getBloodOxygen() {
        return BloodOxygen;
    }

    public String getBloodPressure() {
        return BloodPressure;
    }

    public String getConclusion() {
        return Conclusion;
    }

    public String getHeartRate() {
        return HeartRate;
    }

    public String getPAI() {
        return PAI;
    }

    public String getSleep() {
        return Sleep;
    }

    public String getSteps() {
        return Steps;
    }

    public String getStress() {
        return Stress;
    }

    public String getWeight() {
        return Weight;
    }

    public void setBloodOxygen(String bloodOxygen) {
        BloodOxygen = bloodOxygen;
    }

    public void setBloodPressure(String bloodPressure) {
        BloodPressure = bloodPressure;
    }

    public void setConclusion(String conclusion) {
        Conclusion = conclusion;
    }

    public void setHeartRate(String heartRate) {
        HeartRate = heartRate;
    }

    /**
     * The parameter has the same name as the field, so this. is required here. The other setters
     * assign without it because their parameters differ from the fields in case.
     */
    public void setPAI(String PAI) {
        this.PAI = PAI;
    }

    public void setSleep(String sleep) {
        Sleep = sleep;
    }

    public void setSteps(String steps) {
        Steps = steps;
    }

    public void setStress(String stress) {
        Stress = stress;
    }

    public void setWeight(String weight) {
        Weight = weight;
    }
}
