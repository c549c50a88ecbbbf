// Stand-in for the nadal watch SDK's real-time workout data the watch reports (com.yc.nadalsdk.bean.WorkoutRealTimeDataReport),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class WorkoutRealTimeDataReport {
    private int duration;
    private int heartRate;
    private int heartRateZone;
    private int step;
    private int cadence;
    private int pace;
    private int distance;
    private int calorie;
    private int totalRise;
    private int totalAltitude;
    private int aerobicEffect;
    private int anaerobicEffect;
    private int performanceCondition;
    private int timeInfo;
    private int avgPace;
    private int operatorType;
    private int recoveryTime;
    private int oxygenUptake;
    private int eteType;
    private int jumpRopeFrequency;
    private int fatBurnRate;
    private int fatGlycogen;
    private int fatPercent;
    private int fatCalorie;
    private int totalDescend;
    private int stride;
    private int tripTimes;
    private int swimPullTimes;
    private int swimPullRate;
    private int swimType;
    private int swimSwolf;
    private int pullTime;
    private int freeTime;
    private int tripped;
    private int maxRopeCombo;
    private int currRopeCombo;
    private int floorsUp;
    private int floorsDown;
    private int forehandCounts;
    private int backhandCounts;
    private int overhandCounter;
    private int underhandCounter;
    private int contSwingCnt;
    private int realSpeed;
    private int swingMaxSpeed;
    private int slope;
    private int runningPower;
    private int groundContactTime;
    private int vosc;

    public void setDuration(int duration) { this.duration = duration; }

    public void setHeartRate(int heartRate) { this.heartRate = heartRate; }

    public void setHeartRateZone(int heartRateZone) { this.heartRateZone = heartRateZone; }

    public void setStep(int step) { this.step = step; }

    public void setCadence(int cadence) { this.cadence = cadence; }

    public void setPace(int pace) { this.pace = pace; }

    public void setDistance(int distance) { this.distance = distance; }

    public void setCalorie(int calorie) { this.calorie = calorie; }

    public void setTotalRise(int totalRise) { this.totalRise = totalRise; }

    public void setTotalAltitude(int totalAltitude) { this.totalAltitude = totalAltitude; }

    public void setAerobicEffect(int aerobicEffect) { this.aerobicEffect = aerobicEffect; }

    public void setAnaerobicEffect(int anaerobicEffect) { this.anaerobicEffect = anaerobicEffect; }

    public void setPerformanceCondition(int performanceCondition) { this.performanceCondition = performanceCondition; }

    public void setTimeInfo(int timeInfo) { this.timeInfo = timeInfo; }

    public void setAvgPace(int avgPace) { this.avgPace = avgPace; }

    public void setOperatorType(int operatorType) { this.operatorType = operatorType; }

    public void setRecoveryTime(int recoveryTime) { this.recoveryTime = recoveryTime; }

    public void setOxygenUptake(int oxygenUptake) { this.oxygenUptake = oxygenUptake; }

    public void setEteType(int eteType) { this.eteType = eteType; }

    public void setJumpRopeFrequency(int jumpRopeFrequency) { this.jumpRopeFrequency = jumpRopeFrequency; }

    public void setFatBurnRate(int fatBurnRate) { this.fatBurnRate = fatBurnRate; }

    public void setFatGlycogen(int fatGlycogen) { this.fatGlycogen = fatGlycogen; }

    public void setFatPercent(int fatPercent) { this.fatPercent = fatPercent; }

    public void setFatCalorie(int fatCalorie) { this.fatCalorie = fatCalorie; }

    public void setTotalDescend(int totalDescend) { this.totalDescend = totalDescend; }

    public void setStride(int stride) { this.stride = stride; }

    public void setTripTimes(int tripTimes) { this.tripTimes = tripTimes; }

    public void setSwimPullTimes(int swimPullTimes) { this.swimPullTimes = swimPullTimes; }

    public void setSwimPullRate(int swimPullRate) { this.swimPullRate = swimPullRate; }

    public void setSwimType(int swimType) { this.swimType = swimType; }

    public void setSwimSwolf(int swimSwolf) { this.swimSwolf = swimSwolf; }

    public void setPullTime(int pullTime) { this.pullTime = pullTime; }

    public void setFreeTime(int freeTime) { this.freeTime = freeTime; }

    public void setTripped(int tripped) { this.tripped = tripped; }

    public void setMaxRopeCombo(int maxRopeCombo) { this.maxRopeCombo = maxRopeCombo; }

    public void setCurrRopeCombo(int currRopeCombo) { this.currRopeCombo = currRopeCombo; }

    public void setFloorsUp(int floorsUp) { this.floorsUp = floorsUp; }

    public void setFloorsDown(int floorsDown) { this.floorsDown = floorsDown; }

    public void setForehandCounts(int forehandCounts) { this.forehandCounts = forehandCounts; }

    public void setBackhandCounts(int backhandCounts) { this.backhandCounts = backhandCounts; }

    public void setOverhandCounter(int overhandCounter) { this.overhandCounter = overhandCounter; }

    public void setUnderhandCounter(int underhandCounter) { this.underhandCounter = underhandCounter; }

    public void setContSwingCnt(int contSwingCnt) { this.contSwingCnt = contSwingCnt; }

    public void setRealSpeed(int realSpeed) { this.realSpeed = realSpeed; }

    public void setSwingMaxSpeed(int swingMaxSpeed) { this.swingMaxSpeed = swingMaxSpeed; }

    public void setSlope(int slope) { this.slope = slope; }

    public void setRunningPower(int runningPower) { this.runningPower = runningPower; }

    public void setGroundContactTime(int groundContactTime) { this.groundContactTime = groundContactTime; }

    public void setVosc(int vosc) { this.vosc = vosc; }
}
