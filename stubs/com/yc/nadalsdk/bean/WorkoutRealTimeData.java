// Stand-in for the nadal watch SDK's workout real time data (com.yc.nadalsdk.bean.WorkoutRealTimeData), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class WorkoutRealTimeData {
    private int aerobicEffect;
    private int altitude;
    private int anaerobicEffect;
    private int avgPace;
    private int avgSpeed;
    private int avgSpeedNew;
    private int benefitIndex;
    private int calorie;
    private int distance;
    private int fatBurnRate;
    private int fatCalorie;
    private int fatGlycogen;

    public int getAerobicEffect() { return aerobicEffect; }

    public void setAerobicEffect(int aerobicEffect) { this.aerobicEffect = aerobicEffect; }

    public int getAltitude() { return altitude; }

    public void setAltitude(int altitude) { this.altitude = altitude; }

    public int getAnaerobicEffect() { return anaerobicEffect; }

    public void setAnaerobicEffect(int anaerobicEffect) { this.anaerobicEffect = anaerobicEffect; }

    public int getAvgPace() { return avgPace; }

    public void setAvgPace(int avgPace) { this.avgPace = avgPace; }

    public int getAvgSpeed() { return avgSpeed; }

    public void setAvgSpeed(int avgSpeed) { this.avgSpeed = avgSpeed; }

    public int getAvgSpeedNew() { return avgSpeedNew; }

    public void setAvgSpeedNew(int avgSpeedNew) { this.avgSpeedNew = avgSpeedNew; }

    public int getBenefitIndex() { return benefitIndex; }

    public void setBenefitIndex(int benefitIndex) { this.benefitIndex = benefitIndex; }

    public int getCalorie() { return calorie; }

    public void setCalorie(int calorie) { this.calorie = calorie; }

    public int getDistance() { return distance; }

    public void setDistance(int distance) { this.distance = distance; }

    public int getFatBurnRate() { return fatBurnRate; }

    public void setFatBurnRate(int fatBurnRate) { this.fatBurnRate = fatBurnRate; }

    public int getFatCalorie() { return fatCalorie; }

    public void setFatCalorie(int fatCalorie) { this.fatCalorie = fatCalorie; }

    public int getFatGlycogen() { return fatGlycogen; }

    public void setFatGlycogen(int fatGlycogen) { this.fatGlycogen = fatGlycogen; }
    private int workoutDuration;

    public int getWorkoutDuration() { return workoutDuration; }

    public void setWorkoutDuration(int workoutDuration) { this.workoutDuration = workoutDuration; }
    private int speed;

    public int getSpeed() { return speed; }

    public void setSpeed(int speed) { this.speed = speed; }
    private int pace;

    public int getPace() { return pace; }

    public void setPace(int pace) { this.pace = pace; }
    private int realTimeHeartRate;

    public int getRealTimeHeartRate() { return realTimeHeartRate; }

    public void setRealTimeHeartRate(int realTimeHeartRate) { this.realTimeHeartRate = realTimeHeartRate; }
    private int totalRise;

    public int getTotalRise() { return totalRise; }

    public void setTotalRise(int totalRise) { this.totalRise = totalRise; }
    private int totalDescend;

    public int getTotalDescend() { return totalDescend; }

    public void setTotalDescend(int totalDescend) { this.totalDescend = totalDescend; }
    private int operator;

    public int getOperator() { return operator; }

    public void setOperator(int operator) { this.operator = operator; }
    private int runCourseNumber;

    public int getRunCourseNumber() { return runCourseNumber; }

    public void setRunCourseNumber(int runCourseNumber) { this.runCourseNumber = runCourseNumber; }
    private int runCourseActionCount;

    public int getRunCourseActionCount() { return runCourseActionCount; }

    public void setRunCourseActionCount(int runCourseActionCount) { this.runCourseActionCount = runCourseActionCount; }
    private int runCourseLeftType;

    public int getRunCourseLeftType() { return runCourseLeftType; }

    public void setRunCourseLeftType(int runCourseLeftType) { this.runCourseLeftType = runCourseLeftType; }
    private int runCourseContent;

    public int getRunCourseContent() { return runCourseContent; }

    public void setRunCourseContent(int runCourseContent) { this.runCourseContent = runCourseContent; }
    private int stepCadence;

    public int getStepCadence() { return stepCadence; }

    public void setStepCadence(int stepCadence) { this.stepCadence = stepCadence; }
    private int steps;

    public int getSteps() { return steps; }

    public void setSteps(int steps) { this.steps = steps; }
    private int speedNew;

    public int getSpeedNew() { return speedNew; }

    public void setSpeedNew(int speedNew) { this.speedNew = speedNew; }
    private int linkageCadence;

    public int getLinkageCadence() { return linkageCadence; }

    public void setLinkageCadence(int linkageCadence) { this.linkageCadence = linkageCadence; }
    private int linkagePulpFrequency;

    public int getLinkagePulpFrequency() { return linkagePulpFrequency; }

    public void setLinkagePulpFrequency(int linkagePulpFrequency) { this.linkagePulpFrequency = linkagePulpFrequency; }
    private int linkageSlurry;

    public int getLinkageSlurry() { return linkageSlurry; }

    public void setLinkageSlurry(int linkageSlurry) { this.linkageSlurry = linkageSlurry; }
    private int linkagePower;

    public int getLinkagePower() { return linkagePower; }

    public void setLinkagePower(int linkagePower) { this.linkagePower = linkagePower; }
    private int linkageResistanceLevel;

    public int getLinkageResistanceLevel() { return linkageResistanceLevel; }

    public void setLinkageResistanceLevel(int linkageResistanceLevel) { this.linkageResistanceLevel = linkageResistanceLevel; }
    private int linkageResistanceRange;

    public int getLinkageResistanceRange() { return linkageResistanceRange; }

    public void setLinkageResistanceRange(int linkageResistanceRange) { this.linkageResistanceRange = linkageResistanceRange; }
    private int fatPercent;

    public int getFatPercent() { return fatPercent; }

    public void setFatPercent(int fatPercent) { this.fatPercent = fatPercent; }
}
