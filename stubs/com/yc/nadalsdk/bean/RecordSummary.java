// Stand-in for the nadal watch SDK's record summary (com.yc.nadalsdk.bean.RecordSummary), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class RecordSummary {
    private int step;
    private int minSpeed;
    private int startTime;
    private int type;
    private float aerobicEffectFloat;
    private float anaerobicEffectFloat;
    private int anaerobicSportsEffect;
    private int avgGroundContactTime;
    private int avgPace;
    private int avgRunningPower;
    private int avgSlope;
    private int avgStride;

    public int getStep() { return step; }

    public void setStep(int step) { this.step = step; }

    public int getMinSpeed() { return minSpeed; }

    public void setMinSpeed(int minSpeed) { this.minSpeed = minSpeed; }

    public int getStartTime() { return startTime; }

    public void setStartTime(int startTime) { this.startTime = startTime; }

    public int getType() { return type; }

    public void setType(int type) { this.type = type; }

    public float getAerobicEffectFloat() { return aerobicEffectFloat; }

    public void setAerobicEffectFloat(float aerobicEffectFloat) { this.aerobicEffectFloat = aerobicEffectFloat; }

    public float getAnaerobicEffectFloat() { return anaerobicEffectFloat; }

    public void setAnaerobicEffectFloat(float anaerobicEffectFloat) { this.anaerobicEffectFloat = anaerobicEffectFloat; }

    public int getAnaerobicSportsEffect() { return anaerobicSportsEffect; }

    public void setAnaerobicSportsEffect(int anaerobicSportsEffect) { this.anaerobicSportsEffect = anaerobicSportsEffect; }

    public int getAvgGroundContactTime() { return avgGroundContactTime; }

    public void setAvgGroundContactTime(int avgGroundContactTime) { this.avgGroundContactTime = avgGroundContactTime; }

    public int getAvgPace() { return avgPace; }

    public void setAvgPace(int avgPace) { this.avgPace = avgPace; }

    public int getAvgRunningPower() { return avgRunningPower; }

    public void setAvgRunningPower(int avgRunningPower) { this.avgRunningPower = avgRunningPower; }

    public int getAvgSlope() { return avgSlope; }

    public void setAvgSlope(int avgSlope) { this.avgSlope = avgSlope; }

    public int getAvgStride() { return avgStride; }

    public void setAvgStride(int avgStride) { this.avgStride = avgStride; }
    private int distance;

    public int getDistance() { return distance; }

    public void setDistance(int distance) { this.distance = distance; }
    private int totalTime;

    public int getTotalTime() { return totalTime; }

    public void setTotalTime(int totalTime) { this.totalTime = totalTime; }
    private int endTime;

    public int getEndTime() { return endTime; }

    public void setEndTime(int endTime) { this.endTime = endTime; }
    private int calorie;

    public int getCalorie() { return calorie; }

    public void setCalorie(int calorie) { this.calorie = calorie; }
    private int hrAbsMaxPeak;

    public int getHrAbsMaxPeak() { return hrAbsMaxPeak; }

    public void setHrAbsMaxPeak(int hrAbsMaxPeak) { this.hrAbsMaxPeak = hrAbsMaxPeak; }
    private int hrAbsMinPeak;

    public int getHrAbsMinPeak() { return hrAbsMinPeak; }

    public void setHrAbsMinPeak(int hrAbsMinPeak) { this.hrAbsMinPeak = hrAbsMinPeak; }
    private int swimPullTimes;

    public int getSwimPullTimes() { return swimPullTimes; }

    public void setSwimPullTimes(int swimPullTimes) { this.swimPullTimes = swimPullTimes; }
    private int swimPullRate;

    public int getSwimPullRate() { return swimPullRate; }

    public void setSwimPullRate(int swimPullRate) { this.swimPullRate = swimPullRate; }
    private int stepFrequency;

    public int getStepFrequency() { return stepFrequency; }

    public void setStepFrequency(int stepFrequency) { this.stepFrequency = stepFrequency; }
    private int pullTime;

    public int getPullTime() { return pullTime; }

    public void setPullTime(int pullTime) { this.pullTime = pullTime; }
    private int freeTime;

    public int getFreeTime() { return freeTime; }

    public void setFreeTime(int freeTime) { this.freeTime = freeTime; }
    private int floorsUp;

    public int getFloorsUp() { return floorsUp; }

    public void setFloorsUp(int floorsUp) { this.floorsUp = floorsUp; }
    private int floorsDown;

    public int getFloorsDown() { return floorsDown; }

    public void setFloorsDown(int floorsDown) { this.floorsDown = floorsDown; }
    private int swimType;

    public int getSwimType() { return swimType; }

    public void setSwimType(int swimType) { this.swimType = swimType; }
    private int swimAverageSwolf;

    public int getSwimAverageSwolf() { return swimAverageSwolf; }

    public void setSwimAverageSwolf(int swimAverageSwolf) { this.swimAverageSwolf = swimAverageSwolf; }
    private int tripTimes;

    public int getTripTimes() { return tripTimes; }

    public void setTripTimes(int tripTimes) { this.tripTimes = tripTimes; }
    private int tripped;

    public int getTripped() { return tripped; }

    public void setTripped(int tripped) { this.tripped = tripped; }
    private int speed;

    public int getSpeed() { return speed; }

    public void setSpeed(int speed) { this.speed = speed; }
    private int longestStreak;

    public int getLongestStreak() { return longestStreak; }

    public void setLongestStreak(int longestStreak) { this.longestStreak = longestStreak; }
    private int highestAltitude;

    public int getHighestAltitude() { return highestAltitude; }

    public void setHighestAltitude(int highestAltitude) { this.highestAltitude = highestAltitude; }
    private int lowestAltitude;

    public int getLowestAltitude() { return lowestAltitude; }

    public void setLowestAltitude(int lowestAltitude) { this.lowestAltitude = lowestAltitude; }
    private int targetPercent;

    public int getTargetPercent() { return targetPercent; }

    public void setTargetPercent(int targetPercent) { this.targetPercent = targetPercent; }
    private int targetPercentType;

    public int getTargetPercentType() { return targetPercentType; }

    public void setTargetPercentType(int targetPercentType) { this.targetPercentType = targetPercentType; }
    private int swimPoolLength;

    public int getSwimPoolLength() { return swimPoolLength; }

    public void setSwimPoolLength(int swimPoolLength) { this.swimPoolLength = swimPoolLength; }
    private int totalDropHeight;

    public int getTotalDropHeight() { return totalDropHeight; }

    public void setTotalDropHeight(int totalDropHeight) { this.totalDropHeight = totalDropHeight; }
    private int totalRiseHeight;

    public int getTotalRiseHeight() { return totalRiseHeight; }

    public void setTotalRiseHeight(int totalRiseHeight) { this.totalRiseHeight = totalRiseHeight; }
    private int forehandCounts;

    public int getForehandCounts() { return forehandCounts; }

    public void setForehandCounts(int forehandCounts) { this.forehandCounts = forehandCounts; }
    private int backhandCounts;

    public int getBackhandCounts() { return backhandCounts; }

    public void setBackhandCounts(int backhandCounts) { this.backhandCounts = backhandCounts; }
    private int overhandCounter;

    public int getOverhandCounter() { return overhandCounter; }

    public void setOverhandCounter(int overhandCounter) { this.overhandCounter = overhandCounter; }
    private int underhandCounter;

    public int getUnderhandCounter() { return underhandCounter; }

    public void setUnderhandCounter(int underhandCounter) { this.underhandCounter = underhandCounter; }
    private int contSwingCnt;

    public int getContSwingCnt() { return contSwingCnt; }

    public void setContSwingCnt(int contSwingCnt) { this.contSwingCnt = contSwingCnt; }
    private int avgVosc;

    public int getAvgVosc() { return avgVosc; }

    public void setAvgVosc(int avgVosc) { this.avgVosc = avgVosc; }
    private int fitnessAge;

    public int getFitnessAge() { return fitnessAge; }

    public void setFitnessAge(int fitnessAge) { this.fitnessAge = fitnessAge; }
    private int recoveryTime;

    public int getRecoveryTime() { return recoveryTime; }

    public void setRecoveryTime(int recoveryTime) { this.recoveryTime = recoveryTime; }
    private int maxMet;

    public int getMaxMet() { return maxMet; }

    public void setMaxMet(int maxMet) { this.maxMet = maxMet; }
    private int sportsLoad;

    public int getSportsLoad() { return sportsLoad; }

    public void setSportsLoad(int sportsLoad) { this.sportsLoad = sportsLoad; }
    private int golfMaxSwingSpeed;

    public int getGolfMaxSwingSpeed() { return golfMaxSwingSpeed; }

    public void setGolfMaxSwingSpeed(int golfMaxSwingSpeed) { this.golfMaxSwingSpeed = golfMaxSwingSpeed; }
    private int maxPace;

    public int getMaxPace() { return maxPace; }

    public void setMaxPace(int maxPace) { this.maxPace = maxPace; }
    private int minPace;

    public int getMinPace() { return minPace; }

    public void setMinPace(int minPace) { this.minPace = minPace; }
    private int maxStepFrequency;

    public int getMaxStepFrequency() { return maxStepFrequency; }

    public void setMaxStepFrequency(int maxStepFrequency) { this.maxStepFrequency = maxStepFrequency; }
    private int minStepFrequency;

    public int getMinStepFrequency() { return minStepFrequency; }

    public void setMinStepFrequency(int minStepFrequency) { this.minStepFrequency = minStepFrequency; }
    private int minSwolf;

    public int getMinSwolf() { return minSwolf; }

    public void setMinSwolf(int minSwolf) { this.minSwolf = minSwolf; }
    private int maxSwolf;

    public int getMaxSwolf() { return maxSwolf; }

    public void setMaxSwolf(int maxSwolf) { this.maxSwolf = maxSwolf; }
    private int hrAbsAvgPeak;

    public int getHrAbsAvgPeak() { return hrAbsAvgPeak; }

    public void setHrAbsAvgPeak(int hrAbsAvgPeak) { this.hrAbsAvgPeak = hrAbsAvgPeak; }
    private int workoutExperience;

    public int getWorkoutExperience() { return workoutExperience; }

    public void setWorkoutExperience(int workoutExperience) { this.workoutExperience = workoutExperience; }
    private int sportTargetValue;

    public int getSportTargetValue() { return sportTargetValue; }

    public void setSportTargetValue(int sportTargetValue) { this.sportTargetValue = sportTargetValue; }
    private int sportsEffect;

    public int getSportsEffect() { return sportsEffect; }

    public void setSportsEffect(int sportsEffect) { this.sportsEffect = sportsEffect; }
    private int id;

    public int getId() { return id; }

    public void setId(int id) { this.id = id; }
    private int status;

    public int getStatus() { return status; }

    public void setStatus(int status) { this.status = status; }
    private int epoc;

    public int getEpoc() { return epoc; }

    public void setEpoc(int epoc) { this.epoc = epoc; }
    private int sportsTime;

    public int getSportsTime() { return sportsTime; }

    public void setSportsTime(int sportsTime) { this.sportsTime = sportsTime; }
    private int swolfBaseKilometer;

    public int getSwolfBaseKilometer() { return swolfBaseKilometer; }

    public void setSwolfBaseKilometer(int swolfBaseKilometer) { this.swolfBaseKilometer = swolfBaseKilometer; }
    private int swolfBaseMile;

    public int getSwolfBaseMile() { return swolfBaseMile; }

    public void setSwolfBaseMile(int swolfBaseMile) { this.swolfBaseMile = swolfBaseMile; }
    private int halfMarathonTime;

    public int getHalfMarathonTime() { return halfMarathonTime; }

    public void setHalfMarathonTime(int halfMarathonTime) { this.halfMarathonTime = halfMarathonTime; }
    private int totalMarathonTime;

    public int getTotalMarathonTime() { return totalMarathonTime; }

    public void setTotalMarathonTime(int totalMarathonTime) { this.totalMarathonTime = totalMarathonTime; }
    private int recordFlag;

    public int getRecordFlag() { return recordFlag; }

    public void setRecordFlag(int recordFlag) { this.recordFlag = recordFlag; }
    private int heartRateType;

    public int getHeartRateType() { return heartRateType; }

    public void setHeartRateType(int heartRateType) { this.heartRateType = heartRateType; }
    private String courseId;

    public String getCourseId() { return courseId; }

    public void setCourseId(String courseId) { this.courseId = courseId; }
    private int activeTime;

    public int getActiveTime() { return activeTime; }

    public void setActiveTime(int activeTime) { this.activeTime = activeTime; }
    private int jumpTimes;

    public int getJumpTimes() { return jumpTimes; }

    public void setJumpTimes(int jumpTimes) { this.jumpTimes = jumpTimes; }
    private int jumpHeight;

    public int getJumpHeight() { return jumpHeight; }

    public void setJumpHeight(int jumpHeight) { this.jumpHeight = jumpHeight; }
    private int maxJumpTime;

    public int getMaxJumpTime() { return maxJumpTime; }

    public void setMaxJumpTime(int maxJumpTime) { this.maxJumpTime = maxJumpTime; }
    private int maxRunSpeed;

    public int getMaxRunSpeed() { return maxRunSpeed; }

    public void setMaxRunSpeed(int maxRunSpeed) { this.maxRunSpeed = maxRunSpeed; }
    private int runScore;

    public int getRunScore() { return runScore; }

    public void setRunScore(int runScore) { this.runScore = runScore; }
    private int moveScore;

    public int getMoveScore() { return moveScore; }

    public void setMoveScore(int moveScore) { this.moveScore = moveScore; }
    private int jumpScore;

    public int getJumpScore() { return jumpScore; }

    public void setJumpScore(int jumpScore) { this.jumpScore = jumpScore; }
    private int totalScore;

    public int getTotalScore() { return totalScore; }

    public void setTotalScore(int totalScore) { this.totalScore = totalScore; }
    private int maxAccelerationScore;

    public int getMaxAccelerationScore() { return maxAccelerationScore; }

    public void setMaxAccelerationScore(int maxAccelerationScore) { this.maxAccelerationScore = maxAccelerationScore; }
    private int lowerExtremityStrengthScore;

    public int getLowerExtremityStrengthScore() { return lowerExtremityStrengthScore; }

    public void setLowerExtremityStrengthScore(int lowerExtremityStrengthScore) { this.lowerExtremityStrengthScore = lowerExtremityStrengthScore; }
    private int highestBloodOxygen;

    public int getHighestBloodOxygen() { return highestBloodOxygen; }

    public void setHighestBloodOxygen(int highestBloodOxygen) { this.highestBloodOxygen = highestBloodOxygen; }
    private int lowestBloodOxygen;

    public int getLowestBloodOxygen() { return lowestBloodOxygen; }

    public void setLowestBloodOxygen(int lowestBloodOxygen) { this.lowestBloodOxygen = lowestBloodOxygen; }
    private int golfSwingCount;

    public int getGolfSwingCount() { return golfSwingCount; }

    public void setGolfSwingCount(int golfSwingCount) { this.golfSwingCount = golfSwingCount; }
    private int golfAvgBackSwingTime;

    public int getGolfAvgBackSwingTime() { return golfAvgBackSwingTime; }

    public void setGolfAvgBackSwingTime(int golfAvgBackSwingTime) { this.golfAvgBackSwingTime = golfAvgBackSwingTime; }
    private int golfAvgDownSwingTime;

    public int getGolfAvgDownSwingTime() { return golfAvgDownSwingTime; }

    public void setGolfAvgDownSwingTime(int golfAvgDownSwingTime) { this.golfAvgDownSwingTime = golfAvgDownSwingTime; }
    private int golfAvgSwingSpeed;

    public int getGolfAvgSwingSpeed() { return golfAvgSwingSpeed; }

    public void setGolfAvgSwingSpeed(int golfAvgSwingSpeed) { this.golfAvgSwingSpeed = golfAvgSwingSpeed; }
    private int golfTempo;

    public int getGolfTempo() { return golfTempo; }

    public void setGolfTempo(int golfTempo) { this.golfTempo = golfTempo; }
    private int skiMaxSlopeDegree;

    public int getSkiMaxSlopeDegree() { return skiMaxSlopeDegree; }

    public void setSkiMaxSlopeDegree(int skiMaxSlopeDegree) { this.skiMaxSlopeDegree = skiMaxSlopeDegree; }
    private int skiMaxSlopePercent;

    public int getSkiMaxSlopePercent() { return skiMaxSlopePercent; }

    public void setSkiMaxSlopePercent(int skiMaxSlopePercent) { this.skiMaxSlopePercent = skiMaxSlopePercent; }
    private int skiTotalTime;

    public int getSkiTotalTime() { return skiTotalTime; }

    public void setSkiTotalTime(int skiTotalTime) { this.skiTotalTime = skiTotalTime; }
    private int skiTotalDistance;

    public int getSkiTotalDistance() { return skiTotalDistance; }

    public void setSkiTotalDistance(int skiTotalDistance) { this.skiTotalDistance = skiTotalDistance; }
    private int temperature;

    public int getTemperature() { return temperature; }

    public void setTemperature(int temperature) { this.temperature = temperature; }
    private int weather;

    public int getWeather() { return weather; }

    public void setWeather(int weather) { this.weather = weather; }
    private int circleNumber;

    public int getCircleNumber() { return circleNumber; }

    public void setCircleNumber(int circleNumber) { this.circleNumber = circleNumber; }
    private int maxCadence;

    public int getMaxCadence() { return maxCadence; }

    public void setMaxCadence(int maxCadence) { this.maxCadence = maxCadence; }
    private int avgCadence;

    public int getAvgCadence() { return avgCadence; }

    public void setAvgCadence(int avgCadence) { this.avgCadence = avgCadence; }
    private int algType;

    public int getAlgType() { return algType; }

    public void setAlgType(int algType) { this.algType = algType; }
    private int fatConsumption;

    public int getFatConsumption() { return fatConsumption; }

    public void setFatConsumption(int fatConsumption) { this.fatConsumption = fatConsumption; }
    private int fatPercentage;

    public int getFatPercentage() { return fatPercentage; }

    public void setFatPercentage(int fatPercentage) { this.fatPercentage = fatPercentage; }
    private int fatWeight;

    public int getFatWeight() { return fatWeight; }

    public void setFatWeight(int fatWeight) { this.fatWeight = fatWeight; }
    private int avgAltitude;

    public int getAvgAltitude() { return avgAltitude; }

    public void setAvgAltitude(int avgAltitude) { this.avgAltitude = avgAltitude; }
    private int maxSpeed;

    public int getMaxSpeed() { return maxSpeed; }

    public void setMaxSpeed(int maxSpeed) { this.maxSpeed = maxSpeed; }
}
