// Stand-in for the CRP watch SDK's performance insights (com.caltenex.ble.conn.bean.CRPPerformanceInsightsInfo), not served by the registry; written from its callers.
package com.caltenex.ble.conn.bean;

public class CRPPerformanceInsightsInfo {
    private int age;
    private int ageEvaluationCoefficient;
    private int carbohydrateConsumptionPercentage;
    private int fatConsumptionPercentage;
    private int currentLoad;
    private int shortTermLoad;
    private int longTermLoad;
    private int lactateHeartRate;
    private float lactateSpeed;
    private float maxOxygenIntake;
    private int metabolicCoefficient;
    private int recoveryTime;
    private int trainingEndTime;
    private float trainingLoadFactor;
    private int trainingLoadLevel;

    public CRPPerformanceInsightsInfo() {
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAgeEvaluationCoefficient(int ageEvaluationCoefficient) {
        this.ageEvaluationCoefficient = ageEvaluationCoefficient;
    }

    public void setCarbohydrateConsumptionPercentage(int carbohydrateConsumptionPercentage) {
        this.carbohydrateConsumptionPercentage = carbohydrateConsumptionPercentage;
    }

    public void setFatConsumptionPercentage(int fatConsumptionPercentage) {
        this.fatConsumptionPercentage = fatConsumptionPercentage;
    }

    public void setCurrentLoad(int currentLoad) {
        this.currentLoad = currentLoad;
    }

    public void setShortTermLoad(int shortTermLoad) {
        this.shortTermLoad = shortTermLoad;
    }

    public void setLongTermLoad(int longTermLoad) {
        this.longTermLoad = longTermLoad;
    }

    public void setLactateHeartRate(int lactateHeartRate) {
        this.lactateHeartRate = lactateHeartRate;
    }

    public void setLactateSpeed(float lactateSpeed) {
        this.lactateSpeed = lactateSpeed;
    }

    public void setMaxOxygenIntake(float maxOxygenIntake) {
        this.maxOxygenIntake = maxOxygenIntake;
    }

    public void setMetabolicCoefficient(int metabolicCoefficient) {
        this.metabolicCoefficient = metabolicCoefficient;
    }

    public void setRecoveryTime(int recoveryTime) {
        this.recoveryTime = recoveryTime;
    }

    public void setTrainingEndTime(int trainingEndTime) {
        this.trainingEndTime = trainingEndTime;
    }

    public void setTrainingLoadFactor(float trainingLoadFactor) {
        this.trainingLoadFactor = trainingLoadFactor;
    }

    public void setTrainingLoadLevel(int trainingLoadLevel) {
        this.trainingLoadLevel = trainingLoadLevel;
    }
}
