/*
 * Holds one workout's summary figures, its start and end times, and its track, pace and detail
 * records as a mutable bean that other code fills through setters and reads through getters. Every
 * accessor only copies a value into or out of its field; nothing is computed, validated, converted
 * or kept in step between fields. A new instance starts with every number at zero and every String
 * and List at null, so a reader cannot tell a value that was never set from a real zero. Fields
 * can be set in any order and overwritten freely.
 */
package com.yc.nadalsdk.bean;

import java.util.List;

/**
 * The only constructor is the implicit no-argument one, and equals, hashCode and toString are not
 * overridden, so two instances holding identical values still compare as different objects and do
 * not match as map keys by content.
 */
public class WorkoutData {

    /**
     * The int fields accept any int, negatives included; no setter checks ranges or units, so
     * whatever scale the producer uses is exactly what every getter returns.
     */
    private int distance;
    private int step;
    /**
     * calories is one of four float fields, with realSpeed and the two effect floats; all other
     * numeric fields are int, so any fraction must be dropped or scaled by the caller before an
     * int setter receives it.
     */
    private float calories;
    /**
     * highestAltitude, lowestAltitude, avgAltitude and altitude are independent fields; none is
     * derived from another and nothing enforces lowest <= average <= highest.
     */
    private int highestAltitude;
    private int lowestAltitude;
    private int heart;
    private int workoutExperience;
    private int pace;
    /**
     * The max/min pairs for pace, speed, swolf, heart and step frequency are stored as given, so
     * setMaxHeart(90) followed by setMinHeart(150) keeps both values unchanged without any swap or
     * error.
     */
    private int maxPace;
    private int minPace;
    private int maxSpeed;
    private int minSpeed;
    private int longestStreak;
    private int curConsecutiveTimes;
    private int contSwingCnt;
    /**
     * forehandCounts and the backhand, underhand and overhand counters below are separate totals;
     * no field holds their sum, and contSwingCnt, longestStreak and curConsecutiveTimes are not
     * updated when any of them changes.
     */
    private int forehandCounts;
    // 反手次数
    private int backhandCounts;
    // 下手次数
    private int underhandCounter;
    // 上手次数
    private int overhandCounter;
    private float realSpeed;
    private int runningPower;
    private int groundContactTime;
    private int swimAverageSwolf;
    private int maxSwolf;
    private int minSwolf;
    private int vosc;
    // 厌氧效果
    private int anaerobicSportsEffect;
    private float aerobicEffectFloat;
    private float anaerobicEffectFloat;
    // 最大代谢当量
    private int maxMet;
    private int jumpRopeFrequency;
    // 最大步频
    private int maxStepFrequency;
    // 最小步频
    private int minStepFrequency;
    // 动作频率
    private int frequency;
    /**
     * count, stride and frequency are read the same way whatever sportsType holds; the class never
     * branches on sportsType, so which fields matter for a given sport is decided by the code that
     * fills them.
     */
    private int count;
    private int stride;
    private int fitnessAge;
    /**
     * swimType and swimPoolLength are plain ints with no mapping to names here, and 0 is also what
     * an unset instance returns for both.
     */
    private int swimType;
    private int swimPoolLength;
    //平均高度
    private int avgAltitude;
    private int maxHeart;
    private int minHeart;
    private int slope;
    private int recoveryTime;
    private int altitude;
    private int verSpeed;
    private int sportsLoad;
    private int sportsEffect;
    private int pullTime;
    // 第几趟
    private int tripTimes;
    private int tripped;
    private int hrAbsAvgPeak;
    private int freeTime;
    private int totalDropHeight;
    private int totalRiseHeight;
    private int floorsUp;
    private int floorsDown;
    /**
     * sportTargetValue, targetPercent and targetPercentType are not checked against each other,
     * and targetPercent is not clamped, so a value such as 130 is stored and returned as 130.
     */
    private int sportTargetValue;
    //  目标百分比
    private int targetPercent;
    //  目标百分比类型
    private int targetPercentType;
    /**
     * duration is stored apart from startTime and endTime and is never computed from them, so the
     * three can disagree if they are set from different sources.
     */
    private int duration;
    private int sportsType;
    /**
     * startTime and endTime are kept as raw Strings; the class neither parses nor compares them,
     * so any format and any order, including an end before the start, is accepted.
     */
    private String startTime;
    private String endTime;
    /**
     * Each String field here pairs by name with a typed List field below, but the two are
     * independent: setting gpsDataList does not fill gpsListDataBeans or the reverse, so a caller
     * that needs both forms must set both.
     */
    private String gpsDataList;
    private String workoutPaceDataList;
    private String recordDetailDataList;
    /**
     * Each element of gpsListDataBeans is itself a list of GPSData, giving a two-level grouping;
     * the class sets no limit on the number of groups or points and allows empty inner lists.
     */
    private List<List<GPSData>> gpsListDataBeans;
    private List<WorkoutPace.PaceData> workoutPaceListBeans;
    private List<RecordDetailData> recordDetailDataBeans;
    /**
     * calendar is held as an unparsed String, like the start and end times.
     */
    private String calendar;

    public float getAerobicEffectFloat() {
        return aerobicEffectFloat;
    }

    public void setAerobicEffectFloat(float aerobicEffectFloat) {
        this.aerobicEffectFloat = aerobicEffectFloat;
    }

    public float getAnaerobicEffectFloat() {
        return anaerobicEffectFloat;
    }

    public void setAnaerobicEffectFloat(float anaerobicEffectFloat) {
        this.anaerobicEffectFloat = anaerobicEffectFloat;
    }

    public int getAltitude() {
        return altitude;
    }

    public void setAltitude(int altitude) {
        this.altitude = altitude;
    }

    public int getAnaerobicSportsEffect() {
        return anaerobicSportsEffect;
    }

    public void setAnaerobicSportsEffect(int anaerobicSportsEffect) {
        this.anaerobicSportsEffect = anaerobicSportsEffect;
    }

    public int getAvgAltitude() {
        return avgAltitude;
    }

    public void setAvgAltitude(int avgAltitude) {
        this.avgAltitude = avgAltitude;
    }

    public int getBackhandCounts() {
        return backhandCounts;
    }

    public void setBackhandCounts(int backhandCounts) {
        this.backhandCounts = backhandCounts;
    }

    /**
     * Returns null until setCalendar is called.
     */
    public String getCalendar() {
        return calendar;
    }

    public void setCalendar(String calendar) {
        this.calendar = calendar;
    }

    public float getCalories() {
        return calories;
    }

    /**
     * Accepts any float, including negative values and NaN, and getCalories returns it unchanged.
     */
    public void setCalories(float calories) {
        this.calories = calories;
    }

    public int getContSwingCnt() {
        return contSwingCnt;
    }

    public void setContSwingCnt(int contSwingCnt) {
        this.contSwingCnt = contSwingCnt;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCurConsecutiveTimes() {
        return curConsecutiveTimes;
    }

    public void setCurConsecutiveTimes(int curConsecutiveTimes) {
        this.curConsecutiveTimes = curConsecutiveTimes;
    }

    public int getDistance() {
        return distance;
    }

    /**
     * Setting distance affects no other field: after setDistance(500) on a new instance, getStep()
     * still returns 0 and getDuration() returns 0.
     */
    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getFitnessAge() {
        return fitnessAge;
    }

    public void setFitnessAge(int fitnessAge) {
        this.fitnessAge = fitnessAge;
    }

    public int getFloorsDown() {
        return floorsDown;
    }

    public void setFloorsDown(int floorsDown) {
        this.floorsDown = floorsDown;
    }

    public int getFloorsUp() {
        return floorsUp;
    }

    public void setFloorsUp(int floorsUp) {
        this.floorsUp = floorsUp;
    }

    public int getForehandCounts() {
        return forehandCounts;
    }

    public void setForehandCounts(int forehandCounts) {
        this.forehandCounts = forehandCounts;
    }

    public int getFreeTime() {
        return freeTime;
    }

    public void setFreeTime(int freeTime) {
        this.freeTime = freeTime;
    }

    public int getFrequency() {
        return frequency;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public String getGpsDataList() {
        return gpsDataList;
    }

    public void setGpsDataList(String gpsDataList) {
        this.gpsDataList = gpsDataList;
    }

    /**
     * Returns the same List object passed to the setter, not a copy, so adding to or clearing it
     * changes this bean's contents; it is null until set, so callers that iterate must check for
     * null first.
     */
    public List<List<GPSData>> getGpsListDataBeans() {
        return gpsListDataBeans;
    }

    /**
     * Stores the caller's reference as is; later changes the caller makes to that list or its
     * inner lists show through getGpsListDataBeans.
     */
    public void setGpsListDataBeans(List<List<GPSData>> gpsListDataBeans) {
        this.gpsListDataBeans = gpsListDataBeans;
    }

    public int getGroundContactTime() {
        return groundContactTime;
    }

    public void setGroundContactTime(int groundContactTime) {
        this.groundContactTime = groundContactTime;
    }

    public int getHeart() {
        return heart;
    }

    public void setHeart(int heart) {
        this.heart = heart;
    }

    public int getHighestAltitude() {
        return highestAltitude;
    }

    public void setHighestAltitude(int highestAltitude) {
        this.highestAltitude = highestAltitude;
    }

    public int getHrAbsAvgPeak() {
        return hrAbsAvgPeak;
    }

    public void setHrAbsAvgPeak(int hrAbsAvgPeak) {
        this.hrAbsAvgPeak = hrAbsAvgPeak;
    }

    public int getJumpRopeFrequency() {
        return jumpRopeFrequency;
    }

    public void setJumpRopeFrequency(int jumpRopeFrequency) {
        this.jumpRopeFrequency = jumpRopeFrequency;
    }

    public int getLongestStreak() {
        return longestStreak;
    }

    public void setLongestStreak(int longestStreak) {
        this.longestStreak = longestStreak;
    }

    public int getLowestAltitude() {
        return lowestAltitude;
    }

    public void setLowestAltitude(int lowestAltitude) {
        this.lowestAltitude = lowestAltitude;
    }

    public int getMaxHeart() {
        return maxHeart;
    }

    public void setMaxHeart(int maxHeart) {
        this.maxHeart = maxHeart;
    }

    public int getMaxMet() {
        return maxMet;
    }

    public void setMaxMet(int maxMet) {
        this.maxMet = maxMet;
    }

    public int getMaxPace() {
        return maxPace;
    }

    public void setMaxPace(int maxPace) {
        this.maxPace = maxPace;
    }

    public int getMaxSpeed() {
        return maxSpeed;
    }

    public void setMaxSpeed(int maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public int getMaxStepFrequency() {
        return maxStepFrequency;
    }

    public void setMaxStepFrequency(int maxStepFrequency) {
        this.maxStepFrequency = maxStepFrequency;
    }

    public int getMaxSwolf() {
        return maxSwolf;
    }

    public void setMaxSwolf(int maxSwolf) {
        this.maxSwolf = maxSwolf;
    }

    public int getMinHeart() {
        return minHeart;
    }

    public void setMinHeart(int minHeart) {
        this.minHeart = minHeart;
    }

    public int getMinPace() {
        return minPace;
    }

    public void setMinPace(int minPace) {
        this.minPace = minPace;
    }

    public int getMinSpeed() {
        return minSpeed;
    }

    public void setMinSpeed(int minSpeed) {
        this.minSpeed = minSpeed;
    }

    public int getMinStepFrequency() {
        return minStepFrequency;
    }

    public void setMinStepFrequency(int minStepFrequency) {
        this.minStepFrequency = minStepFrequency;
    }

    public int getMinSwolf() {
        return minSwolf;
    }

    public void setMinSwolf(int minSwolf) {
        this.minSwolf = minSwolf;
    }

    public int getOverhandCounter() {
        return overhandCounter;
    }

    public void setOverhandCounter(int overhandCounter) {
        this.overhandCounter = overhandCounter;
    }

    public int getPace() {
        return pace;
    }

    public void setPace(int pace) {
        this.pace = pace;
    }

    public int getPullTime() {
        return pullTime;
    }

    public void setPullTime(int pullTime) {
        this.pullTime = pullTime;
    }

    /**
     * realSpeed is a float kept apart from the int maxSpeed and minSpeed; none of the three is
     * derived from the others.
     */
    public float getRealSpeed() {
        return realSpeed;
    }

    public void setRealSpeed(float realSpeed) {
        this.realSpeed = realSpeed;
    }

    /**
     * Returns the stored RecordDetailData list itself, or null if setRecordDetailDataBeans was
     * never called.
     */
    public List<RecordDetailData> getRecordDetailDataBeans() {
        return recordDetailDataBeans;
    }

    /**
     * Keeps the passed list by reference and leaves recordDetailDataList untouched.
     */
    public void setRecordDetailDataBeans(List<RecordDetailData> recordDetailDataBeans) {
        this.recordDetailDataBeans = recordDetailDataBeans;
    }

    public String getRecordDetailDataList() {
        return recordDetailDataList;
    }

    public void setRecordDetailDataList(String recordDetailDataList) {
        this.recordDetailDataList = recordDetailDataList;
    }

    public int getRecoveryTime() {
        return recoveryTime;
    }

    public void setRecoveryTime(int recoveryTime) {
        this.recoveryTime = recoveryTime;
    }

    public int getRunningPower() {
        return runningPower;
    }

    public void setRunningPower(int runningPower) {
        this.runningPower = runningPower;
    }

    public int getSlope() {
        return slope;
    }

    public void setSlope(int slope) {
        this.slope = slope;
    }

    public int getSportTargetValue() {
        return sportTargetValue;
    }

    public void setSportTargetValue(int sportTargetValue) {
        this.sportTargetValue = sportTargetValue;
    }

    public int getSportsEffect() {
        return sportsEffect;
    }

    public void setSportsEffect(int sportsEffect) {
        this.sportsEffect = sportsEffect;
    }

    public int getSportsLoad() {
        return sportsLoad;
    }

    public void setSportsLoad(int sportsLoad) {
        this.sportsLoad = sportsLoad;
    }

    /**
     * Returns 0 on a new instance, which cannot be told apart from an explicit setSportsType(0).
     */
    public int getSportsType() {
        return sportsType;
    }

    public void setSportsType(int sportsType) {
        this.sportsType = sportsType;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public int getStride() {
        return stride;
    }

    public void setStride(int stride) {
        this.stride = stride;
    }

    public int getSwimAverageSwolf() {
        return swimAverageSwolf;
    }

    public void setSwimAverageSwolf(int swimAverageSwolf) {
        this.swimAverageSwolf = swimAverageSwolf;
    }

    public int getSwimPoolLength() {
        return swimPoolLength;
    }

    public void setSwimPoolLength(int swimPoolLength) {
        this.swimPoolLength = swimPoolLength;
    }

    public int getSwimType() {
        return swimType;
    }

    public void setSwimType(int swimType) {
        this.swimType = swimType;
    }

    public int getTargetPercent() {
        return targetPercent;
    }

    /**
     * No range check: setTargetPercent(-5) stores -5, and getTargetPercent then returns -5.
     */
    public void setTargetPercent(int targetPercent) {
        this.targetPercent = targetPercent;
    }

    public int getTargetPercentType() {
        return targetPercentType;
    }

    public void setTargetPercentType(int targetPercentType) {
        this.targetPercentType = targetPercentType;
    }

    public int getTotalDropHeight() {
        return totalDropHeight;
    }

    public void setTotalDropHeight(int totalDropHeight) {
        this.totalDropHeight = totalDropHeight;
    }

    public int getTotalRiseHeight() {
        return totalRiseHeight;
    }

    public void setTotalRiseHeight(int totalRiseHeight) {
        this.totalRiseHeight = totalRiseHeight;
    }

    public int getTripTimes() {
        return tripTimes;
    }

    /**
     * tripTimes and tripped are separate ints; nothing in this class increments or links them.
     */
    public void setTripTimes(int tripTimes) {
        this.tripTimes = tripTimes;
    }

    public int getTripped() {
        return tripped;
    }

    public void setTripped(int tripped) {
        this.tripped = tripped;
    }

    public int getUnderhandCounter() {
        return underhandCounter;
    }

    public void setUnderhandCounter(int underhandCounter) {
        this.underhandCounter = underhandCounter;
    }

    public int getVerSpeed() {
        return verSpeed;
    }

    public void setVerSpeed(int verSpeed) {
        this.verSpeed = verSpeed;
    }

    public int getVosc() {
        return vosc;
    }

    public void setVosc(int vosc) {
        this.vosc = vosc;
    }

    public int getWorkoutExperience() {
        return workoutExperience;
    }

    public void setWorkoutExperience(int workoutExperience) {
        this.workoutExperience = workoutExperience;
    }

    public String getWorkoutPaceDataList() {
        return workoutPaceDataList;
    }

    public void setWorkoutPaceDataList(String workoutPaceDataList) {
        this.workoutPaceDataList = workoutPaceDataList;
    }

    /**
     * Returns the stored WorkoutPace.PaceData list itself, or null until it is set.
     */
    public List<WorkoutPace.PaceData> getWorkoutPaceListBeans() {
        return workoutPaceListBeans;
    }

    /**
     * Keeps the given reference and does not touch workoutPaceDataList, so the String and List
     * forms of pace data can hold different contents.
     */
    public void setWorkoutPaceListBeans(List<WorkoutPace.PaceData> workoutPaceListBeans) {
        this.workoutPaceListBeans = workoutPaceListBeans;
    }
}
