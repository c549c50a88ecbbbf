/*
 * Stores the summary values of one recorded workout as a mutable bean of 66 fields, 64 int and two
 * float. Each field has one getter that returns it and one setter that stores its argument
 * unchanged, so nothing is derived, checked or converted inside the class. An instance starts with
 * every field at zero and is filled through the setters, in any order, before it is read back
 * through the getters.
 */
package com.yc.nadalsdk.bean;

/**
 * 运动过程中的记录得出的总结报告
 */
public class RecordSummaryReport {
    /**
     * Like every int field below, algType starts at 0 and no setter rejects 0, so a 0 read back
     * can mean either an explicit 0 or a field that was never set.
     */
    private int algType;
    /**
     * recordId accepts any int; nothing here makes it unique or non-negative, so two reports may
     * carry the same id.
     */
    private int recordId;
    /**
     * startTime, endTime and duration are stored independently: with startTime 100 and endTime
     * 160, a duration set to 50 stays 50, because nothing recomputes it from the difference.
     */
    private int startTime;
    private int endTime;
    private int duration;
    private int calorie;
    private int distance;
    private int status;
    /**
     * step is stored apart from stepFrequency and avgStride; none of the three is computed from
     * another.
     */
    private int step;
    private int climb;
    /**
     * totalTime is kept apart from duration; no code relates the two or keeps one no larger than
     * the other.
     */
    private int totalTime;
    /**
     * underhandCounter, overhandCounter and contSwingCnt are independent ints; no total across
     * them is kept.
     */
    private int underhandCounter;
    private int overhandCounter;
    private int contSwingCnt;
    private int tripTimes;
    private int pullTime;
    private int freeTime;
    private int recoveryTime;
    /**
     * avgPace, minPace and maxPace are separate setter targets; nothing keeps minPace <= avgPace
     * <= maxPace, so a reader that needs that order must check it.
     */
    private int avgPace;
    private int minPace;
    private int maxPace;
    private int avgRunningPower;
    private int stepFrequency;
    private int avgStride;
    private int totalDropHeight;
    /**
     * The altitude trio holds whatever ints are given, negatives included, with no check that
     * lowestAltitude <= avgAltitude <= highestAltitude.
     */
    private int avgAltitude;
    private int lowestAltitude;
    private int highestAltitude;
    private int avgGroundContactTime;
    private int avgVosc;
    private int longestStreak;
    private int backhandCounts;
    private int forehandCounts;
    /**
     * The min and max step frequencies are stored without comparison to each other or to
     * stepFrequency.
     */
    private int minStepFrequency;
    private int maxStepFrequency;
    private int trippedCount;
    /**
     * minSpeed, maxSpeed and speed follow the same rule: three independent ints, none limited by
     * another.
     */
    private int minSpeed;
    private int maxSpeed;
    private int speed;
    private int floorsUp;
    private int floorsDown;
    private int fitnessAge;
    private int loadPeak;
    private int workoutExperience;
    private int workoutType;
    /**
     * trainingEffect and anaerobicSportsEffect are ints, while the two floats below are separate
     * fields; setting one never updates the other.
     */
    private int trainingEffect;
    private int anaerobicSportsEffect;
    private int oxygenUptake;
    private int oxygenConsumption;
    /**
     * These are the only float fields; they start at 0.0f and keep fractional values that the int
     * fields cannot hold.
     */
    private float aerobicEffectFloat;
    private float anaerobicEffectFloat;
    /**
     * The class does not order the three heart-rate values; hrAbsMinPeak may exceed hrAbsMaxPeak
     * if it is set that way.
     */
    private int hrAbsAvgPeak;
    private int hrAbsMinPeak;
    private int hrAbsMaxPeak;
    /**
     * fatPercentage, fatConsumption and fatWeight are stored separately; fatWeight is not derived
     * from fatPercentage.
     */
    private int fatPercentage;
    private int fatConsumption;
    private int fatWeight;
    /**
     * swimType and swimPoolLength are plain ints; no constants in this class name the valid swim
     * types.
     */
    private int swimType;
    private int swimPoolLength;
    private int swimAverageSwolf;
    /**
     * maxSwolf and minSwolf are declared max first, the reverse of the pairs above, and neither is
     * checked against the other or against swimAverageSwolf.
     */
    private int maxSwolf;
    private int minSwolf;
    private int swimPullRate;
    private int swimPullTimes;
    private int avgSlope;
    /**
     * sportTargetValue is the last field; like the rest, it has a getter and a setter and defaults
     * to 0.
     */
    private int sportTargetValue;
    /**
     * The getters follow field order only loosely (distance before calorie, algType last), while
     * the setters are sorted alphabetically, so find members by name rather than by position.
     */
    public int getRecordId() {
        return recordId;
    }
    public int getStartTime() {
        return startTime;
    }
    public int getEndTime() {
        return endTime;
    }
    public int getDuration() {
        return duration;
    }
    public int getDistance() {
        return distance;
    }
    public int getCalorie() {
        return calorie;
    }
    public int getStatus() {
        return status;
    }
    public int getStep() {
        return step;
    }
    public int getClimb() {
        return climb;
    }
    public int getTotalTime() {
        return totalTime;
    }
    public int getUnderhandCounter() {
        return underhandCounter;
    }
    public int getOverhandCounter() {
        return overhandCounter;
    }
    public int getContSwingCnt() {
        return contSwingCnt;
    }
    public int getTripTimes() {
        return tripTimes;
    }
    public int getPullTime() {
        return pullTime;
    }
    public int getFreeTime() {
        return freeTime;
    }
    public int getRecoveryTime() {
        return recoveryTime;
    }
    public int getAvgPace() {
        return avgPace;
    }
    public int getMinPace() {
        return minPace;
    }
    public int getMaxPace() {
        return maxPace;
    }
    public int getAvgRunningPower() {
        return avgRunningPower;
    }
    public int getStepFrequency() {
        return stepFrequency;
    }
    public int getAvgStride() {
        return avgStride;
    }
    public int getTotalDropHeight() {
        return totalDropHeight;
    }
    public int getAvgAltitude() {
        return avgAltitude;
    }
    public int getLowestAltitude() {
        return lowestAltitude;
    }
    public int getHighestAltitude() {
        return highestAltitude;
    }
    public int getAvgGroundContactTime() {
        return avgGroundContactTime;
    }
    public int getAvgVosc() {
        return avgVosc;
    }
    public int getLongestStreak() {
        return longestStreak;
    }
    public int getBackhandCounts() {
        return backhandCounts;
    }
    public int getForehandCounts() {
        return forehandCounts;
    }
    public int getMinStepFrequency() {
        return minStepFrequency;
    }
    public int getMaxStepFrequency() {
        return maxStepFrequency;
    }
    public int getTrippedCount() {
        return trippedCount;
    }
    public int getMinSpeed() {
        return minSpeed;
    }
    public int getMaxSpeed() {
        return maxSpeed;
    }
    public int getSpeed() {
        return speed;
    }
    public int getFloorsUp() {
        return floorsUp;
    }
    public int getFloorsDown() {
        return floorsDown;
    }
    public int getFitnessAge() {
        return fitnessAge;
    }
    public int getLoadPeak() {
        return loadPeak;
    }
    public int getWorkoutExperience() {
        return workoutExperience;
    }
    public int getWorkoutType() {
        return workoutType;
    }
    public int getTrainingEffect() {
        return trainingEffect;
    }
    public int getAnaerobicSportsEffect() {
        return anaerobicSportsEffect;
    }
    public int getOxygenUptake() {
        return oxygenUptake;
    }
    public int getOxygenConsumption() {
        return oxygenConsumption;
    }
    /**
     * Returns the float exactly as stored; no rounding happens and there is no link to
     * getTrainingEffect.
     */
    public float getAerobicEffectFloat() {
        return aerobicEffectFloat;
    }
    public float getAnaerobicEffectFloat() {
        return anaerobicEffectFloat;
    }
    public int getHrAbsAvgPeak() {
        return hrAbsAvgPeak;
    }
    public int getHrAbsMinPeak() {
        return hrAbsMinPeak;
    }
    public int getHrAbsMaxPeak() {
        return hrAbsMaxPeak;
    }
    public int getFatPercentage() {
        return fatPercentage;
    }
    public int getFatConsumption() {
        return fatConsumption;
    }
    public int getFatWeight() {
        return fatWeight;
    }
    public int getSwimType() {
        return swimType;
    }
    public int getSwimPoolLength() {
        return swimPoolLength;
    }
    public int getSwimAverageSwolf() {
        return swimAverageSwolf;
    }
    public int getMaxSwolf() {
        return maxSwolf;
    }
    public int getMinSwolf() {
        return minSwolf;
    }
    public int getSwimPullRate() {
        return swimPullRate;
    }
    public int getSwimPullTimes() {
        return swimPullTimes;
    }
    public int getAvgSlope() {
        return avgSlope;
    }
    public int getSportTargetValue() {
        return sportTargetValue;
    }
    /**
     * This getter is declared last although its field comes first; it returns the value setAlgType
     * stored, or 0 if that was never called.
     */
    public int getAlgType() {
        return algType;
    }

    /**
     * Each setter from here on assigns its argument directly, with no validation, bounds or side
     * effects, so callers own the meaning and range of each value.
     */
    public void setAerobicEffectFloat(float aerobicEffectFloat) {
        this.aerobicEffectFloat = aerobicEffectFloat;
    }

    public void setAlgType(int algType) {
        this.algType = algType;
    }

    public void setAnaerobicEffectFloat(float anaerobicEffectFloat) {
        this.anaerobicEffectFloat = anaerobicEffectFloat;
    }

    public void setAnaerobicSportsEffect(int anaerobicSportsEffect) {
        this.anaerobicSportsEffect = anaerobicSportsEffect;
    }

    public void setAvgAltitude(int avgAltitude) {
        this.avgAltitude = avgAltitude;
    }

    public void setAvgGroundContactTime(int avgGroundContactTime) {
        this.avgGroundContactTime = avgGroundContactTime;
    }

    public void setAvgPace(int avgPace) {
        this.avgPace = avgPace;
    }

    public void setAvgRunningPower(int avgRunningPower) {
        this.avgRunningPower = avgRunningPower;
    }

    public void setAvgSlope(int avgSlope) {
        this.avgSlope = avgSlope;
    }

    public void setAvgStride(int avgStride) {
        this.avgStride = avgStride;
    }

    public void setAvgVosc(int avgVosc) {
        this.avgVosc = avgVosc;
    }

    public void setBackhandCounts(int backhandCounts) {
        this.backhandCounts = backhandCounts;
    }

    public void setCalorie(int calorie) {
        this.calorie = calorie;
    }

    public void setClimb(int climb) {
        this.climb = climb;
    }

    public void setContSwingCnt(int contSwingCnt) {
        this.contSwingCnt = contSwingCnt;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    /**
     * A negative or zero duration is stored as given, with no check against endTime minus
     * startTime.
     */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public void setFatConsumption(int fatConsumption) {
        this.fatConsumption = fatConsumption;
    }

    public void setFatPercentage(int fatPercentage) {
        this.fatPercentage = fatPercentage;
    }

    public void setFatWeight(int fatWeight) {
        this.fatWeight = fatWeight;
    }

    public void setFitnessAge(int fitnessAge) {
        this.fitnessAge = fitnessAge;
    }

    public void setFloorsDown(int floorsDown) {
        this.floorsDown = floorsDown;
    }

    public void setFloorsUp(int floorsUp) {
        this.floorsUp = floorsUp;
    }

    public void setForehandCounts(int forehandCounts) {
        this.forehandCounts = forehandCounts;
    }

    public void setFreeTime(int freeTime) {
        this.freeTime = freeTime;
    }

    public void setHighestAltitude(int highestAltitude) {
        this.highestAltitude = highestAltitude;
    }

    public void setHrAbsAvgPeak(int hrAbsAvgPeak) {
        this.hrAbsAvgPeak = hrAbsAvgPeak;
    }

    public void setHrAbsMaxPeak(int hrAbsMaxPeak) {
        this.hrAbsMaxPeak = hrAbsMaxPeak;
    }

    public void setHrAbsMinPeak(int hrAbsMinPeak) {
        this.hrAbsMinPeak = hrAbsMinPeak;
    }

    public void setLoadPeak(int loadPeak) {
        this.loadPeak = loadPeak;
    }

    public void setLongestStreak(int longestStreak) {
        this.longestStreak = longestStreak;
    }

    public void setLowestAltitude(int lowestAltitude) {
        this.lowestAltitude = lowestAltitude;
    }

    /**
     * Because any int is taken, maxPace may end up below minPace; the order of setter calls does
     * not matter, since each touches only one field.
     */
    public void setMaxPace(int maxPace) {
        this.maxPace = maxPace;
    }

    public void setMaxSpeed(int maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public void setMaxStepFrequency(int maxStepFrequency) {
        this.maxStepFrequency = maxStepFrequency;
    }

    public void setMaxSwolf(int maxSwolf) {
        this.maxSwolf = maxSwolf;
    }

    public void setMinPace(int minPace) {
        this.minPace = minPace;
    }

    public void setMinSpeed(int minSpeed) {
        this.minSpeed = minSpeed;
    }

    public void setMinStepFrequency(int minStepFrequency) {
        this.minStepFrequency = minStepFrequency;
    }

    public void setMinSwolf(int minSwolf) {
        this.minSwolf = minSwolf;
    }

    public void setOverhandCounter(int overhandCounter) {
        this.overhandCounter = overhandCounter;
    }

    public void setOxygenConsumption(int oxygenConsumption) {
        this.oxygenConsumption = oxygenConsumption;
    }

    public void setOxygenUptake(int oxygenUptake) {
        this.oxygenUptake = oxygenUptake;
    }

    public void setPullTime(int pullTime) {
        this.pullTime = pullTime;
    }

    /**
     * Each call overwrites the id, so the last value set wins.
     */
    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public void setRecoveryTime(int recoveryTime) {
        this.recoveryTime = recoveryTime;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setSportTargetValue(int sportTargetValue) {
        this.sportTargetValue = sportTargetValue;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void setStepFrequency(int stepFrequency) {
        this.stepFrequency = stepFrequency;
    }

    public void setSwimAverageSwolf(int swimAverageSwolf) {
        this.swimAverageSwolf = swimAverageSwolf;
    }

    public void setSwimPoolLength(int swimPoolLength) {
        this.swimPoolLength = swimPoolLength;
    }

    public void setSwimPullRate(int swimPullRate) {
        this.swimPullRate = swimPullRate;
    }

    public void setSwimPullTimes(int swimPullTimes) {
        this.swimPullTimes = swimPullTimes;
    }

    public void setSwimType(int swimType) {
        this.swimType = swimType;
    }

    public void setTotalDropHeight(int totalDropHeight) {
        this.totalDropHeight = totalDropHeight;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    public void setTrainingEffect(int trainingEffect) {
        this.trainingEffect = trainingEffect;
    }

    public void setTripTimes(int tripTimes) {
        this.tripTimes = tripTimes;
    }

    public void setTrippedCount(int trippedCount) {
        this.trippedCount = trippedCount;
    }

    public void setUnderhandCounter(int underhandCounter) {
        this.underhandCounter = underhandCounter;
    }

    public void setWorkoutExperience(int workoutExperience) {
        this.workoutExperience = workoutExperience;
    }

    /**
     * Like every setter here it returns void, so calls cannot be chained builder-style.
     */
    public void setWorkoutType(int workoutType) {
        this.workoutType = workoutType;
    }
}
