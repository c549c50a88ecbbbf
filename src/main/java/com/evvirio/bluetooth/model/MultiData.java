/*
 * Holds one exercise-session record as plain fields, each with a getter and a setter, and no other
 * logic. Nothing is computed, converted or checked here, so any unit or scale noted beside a field
 * must be applied by the code that fills or reads the object. Unset ints and the long times read
 * as 0, and the arrays read as null. The array setters and getters pass the same array reference
 * in and out, so a caller that changes an array afterwards also changes what this object holds.
 */
package com.evvirio.bluetooth.model;

public class MultiData {
    int hlSportType;
    int type;
    int duration;

    /**
     * duration is stored separately from startTime and endTime and is never derived from them, so
     * the three values can disagree if they are filled inconsistently.
     */
    long startTime;
    long endTime;

    int distance;
    /**
     * All four arrays stay null until their setters are called, so code that reads them must check
     * for null before taking a length or indexing.
     */
    int[] speedData;
    int[] heartData;
    int[] spaceData;
    int average_stride;// 平均步幅, 1000m内平均步幅 如果有第一圈则一圈内平均步幅，运动过程中实时显示，精确到cm 单位：cm

    int steps;
    int speed;
    int[] freqData;

    int cal;// 单位 kcal

    /**
     * Like the other averages that need a lap, this stays 0 until a setter writes it, so a 0 can
     * mean no lap has been completed yet rather than a real zero speed.
     */
    int avg_velocity;   //平均速度：过圈后才有有效值 精确到小数点后两位 单位：m/s
    /**
     * For example, a stored 1750 means 1.75 steps per second; the getter returns the raw 1750 and
     * leaves the division to the caller.
     */
    int avg_pace_frequency; //平均步频 0.001 步/秒 小数点后3位有效，所以实际数值要除以1000

    int average_altitude;   //平均海拔 过圈后才有有效值 精确到小数点后两位 单位：m
    /**
     * This is the only float field, so unlike the int averages it can hold fractional degrees
     * directly.
     */
    float average_temperature;     //平均温度 过圈后才有有效值 精确到小数点后两位 单位：度

    /**
     * These are set independently of heartData, and nothing here checks that they match the
     * samples or that min <= avr <= max.
     */
    int maxHeartRate;
    int minHeartRate;
    int avrHeartRate;

    /**
     * The six training-effect values are plain ints with no range check, so any int passed to a
     * setter is kept.
     */
    int training_effect_aerobic;
    int training_effect_anaerobic;
    int training_effect_warmUp;
    int training_effect_normal;
    int training_effect_limit;
    int training_effect_fatconsumption;

    public int getAverage_altitude() {
        return average_altitude;
    }

    public int getAverage_stride() {
        return average_stride;
    }

    public float getAverage_temperature() {
        return average_temperature;
    }

    public int getAvg_pace_frequency() {
        return avg_pace_frequency;
    }

    public int getAvg_velocity() {
        return avg_velocity;
    }

    public int getAvrHeartRate() {
        return avrHeartRate;
    }

    public int getCal() {
        return cal;
    }

    public int getDistance() {
        return distance;
    }

    public int getDuration() {
        return duration;
    }

    public long getEndTime() {
        return endTime;
    }

    /**
     * Returns the stored array itself rather than a copy, so writing into it changes this record.
     */
    public int[] getFreqData() {
        return freqData;
    }

    public int[] getHeartData() {
        return heartData;
    }

    public int getHlSportType() {
        return hlSportType;
    }

    public int getMaxHeartRate() {
        return maxHeartRate;
    }

    public int getMinHeartRate() {
        return minHeartRate;
    }

    public int[] getSpaceData() {
        return spaceData;
    }

    public int getSpeed() {
        return speed;
    }

    public int[] getSpeedData() {
        return speedData;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getSteps() {
        return steps;
    }

    public int getTraining_effect_aerobic() {
        return training_effect_aerobic;
    }

    public int getTraining_effect_anaerobic() {
        return training_effect_anaerobic;
    }

    public int getTraining_effect_fatconsumption() {
        return training_effect_fatconsumption;
    }

    public int getTraining_effect_limit() {
        return training_effect_limit;
    }

    public int getTraining_effect_normal() {
        return training_effect_normal;
    }

    public int getTraining_effect_warmUp() {
        return training_effect_warmUp;
    }

    public int getType() {
        return type;
    }

    public void setAverage_altitude(int average_altitude) {
        this.average_altitude = average_altitude;
    }

    public void setAverage_stride(int average_stride) {
        this.average_stride = average_stride;
    }

    public void setAverage_temperature(float average_temperature) {
        this.average_temperature = average_temperature;
    }

    public void setAvg_pace_frequency(int avg_pace_frequency) {
        this.avg_pace_frequency = avg_pace_frequency;
    }

    public void setAvg_velocity(int avg_velocity) {
        this.avg_velocity = avg_velocity;
    }

    public void setAvrHeartRate(int avrHeartRate) {
        this.avrHeartRate = avrHeartRate;
    }

    public void setCal(int cal) {
        this.cal = cal;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /**
     * Keeps the caller's array by reference, and passing null clears the series.
     */
    public void setFreqData(int[] freqData) {
        this.freqData = freqData;
    }

    public void setHeartData(int[] heartData) {
        this.heartData = heartData;
    }

    public void setHlSportType(int hlSportType) {
        this.hlSportType = hlSportType;
    }

    public void setMaxHeartRate(int maxHeartRate) {
        this.maxHeartRate = maxHeartRate;
    }

    public void setMinHeartRate(int minHeartRate) {
        this.minHeartRate = minHeartRate;
    }

    public void setSpaceData(int[] spaceData) {
        this.spaceData = spaceData;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setSpeedData(int[] speedData) {
        this.speedData = speedData;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }

    public void setTraining_effect_aerobic(int training_effect_aerobic) {
        this.training_effect_aerobic = training_effect_aerobic;
    }

    public void setTraining_effect_anaerobic(int training_effect_anaerobic) {
        this.training_effect_anaerobic = training_effect_anaerobic;
    }

    public void setTraining_effect_fatconsumption(int training_effect_fatconsumption) {
        this.training_effect_fatconsumption = training_effect_fatconsumption;
    }

    public void setTraining_effect_limit(int training_effect_limit) {
        this.training_effect_limit = training_effect_limit;
    }

    public void setTraining_effect_normal(int training_effect_normal) {
        this.training_effect_normal = training_effect_normal;
    }

    public void setTraining_effect_warmUp(int training_effect_warmUp) {
        this.training_effect_warmUp = training_effect_warmUp;
    }

    public void setType(int type) {
        this.type = type;
    }
}
