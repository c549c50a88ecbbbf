/*
 * Carries one workout record as private fields behind bean getters and setters, filled either by
 * the all-arguments constructor or field by field after the no-argument one. Its numbers are
 * stored exactly as given, with no range checks or derived values, and its four point lists hold
 * the item types that the converters in this package turn into fastjson text and back.
 */
package com.evvirio.bluetooth.save_data.multidata;

import java.util.List;

/**
 * One finished multi-sport workout as MultiDataCacheDao stores it: the totals of TempMultiDataCache
 * plus the sport type and the per-point heart rate, pace, step frequency and GPS lists.
 */
public class MultiDataCache {
    /**
     * Start and end of the workout; nothing here checks that the end follows the start or that
     * duration matches their difference.
     */
    private long begin_time_stamp;
    private long end_time_stamp;
    private int steps;
    private int calorie;
    private int distance;
    private int duration;
    private int training_effect_normal;
    private int training_effect_warmUp;
    private int training_effect_fatconsumption;
    private int training_effect_aerobic;
    private int training_effect_anaerobic;
    private int training_effect_limit;
    private int average_heart_rate;
    /**
     * The only float field; the other scalar fields are ints, apart from the two long time stamps
     * and the String address.
     */
    private float average_temperature;
    private int average_altitude;
    private String deviceMacAddress;
    private int avg_velocity;
    private int avg_pace;
    private int avg_pace_frequency;
    private int e_type;
    private int average_stride;
    /**
     * Upper and lower heart rate figures, kept as given; the class does not check min against max
     * or against average_heart_rate.
     */
    private int average_heart_rate_max;
    private int average_heart_rate_min;
    private int hlSportType;
    /**
     * The four point lists are held by reference, so whoever holds the same list object sees later
     * changes in this record and the other way round. The converters in this package map both null
     * and empty lists to null, so a list that went through them comes back null rather than empty
     * and readers must check for null.
     */
    private List<HeartRecordItem> heartRecordItemList;
    private List<PaceRecordItem> paceRecordItemList;
    private List<FreqRecordItem> freqRecordItemList;
    private List<GpsRecordItem> gpsRecordItemList;

    /**
     * Leaves every number at zero, the temperature at 0.0 and the address and the four lists null
     * until the setters fill them.
     */
    public MultiDataCache() {
    }

    /**
     * Takes all 28 values by position in field order; many neighbours share a type (the six
     * training_effect ints, for one), so two swapped arguments still compile and silently land in
     * each other's fields.
     */
    public MultiDataCache(long begin_time_stamp,
            long end_time_stamp,
            int steps,
            int calorie,
            int distance,
            int duration,
            int training_effect_normal,
            int training_effect_warmUp,
            int training_effect_fatconsumption,
            int training_effect_aerobic,
            int training_effect_anaerobic,
            int training_effect_limit,
            int average_heart_rate,
            float average_temperature,
            int average_altitude,
            String deviceMacAddress,
            int avg_velocity,
            int avg_pace,
            int avg_pace_frequency,
            int e_type,
            int average_stride,
            int average_heart_rate_max,
            int average_heart_rate_min,
            int hlSportType,
            List<HeartRecordItem> heartRecordItemList,
            List<PaceRecordItem> paceRecordItemList,
            List<FreqRecordItem> freqRecordItemList,
            List<GpsRecordItem> gpsRecordItemList) {
        this.begin_time_stamp = begin_time_stamp;
        this.end_time_stamp = end_time_stamp;
        this.steps = steps;
        this.calorie = calorie;
        this.distance = distance;
        this.duration = duration;
        this.training_effect_normal = training_effect_normal;
        this.training_effect_warmUp = training_effect_warmUp;
        this.training_effect_fatconsumption = training_effect_fatconsumption;
        this.training_effect_aerobic = training_effect_aerobic;
        this.training_effect_anaerobic = training_effect_anaerobic;
        this.training_effect_limit = training_effect_limit;
        this.average_heart_rate = average_heart_rate;
        this.average_temperature = average_temperature;
        this.average_altitude = average_altitude;
        this.deviceMacAddress = deviceMacAddress;
        this.avg_velocity = avg_velocity;
        this.avg_pace = avg_pace;
        this.avg_pace_frequency = avg_pace_frequency;
        this.e_type = e_type;
        this.average_stride = average_stride;
        this.average_heart_rate_max = average_heart_rate_max;
        this.average_heart_rate_min = average_heart_rate_min;
        this.hlSportType = hlSportType;
        // Lists are stored as passed, without copying or a null check.
        this.heartRecordItemList = heartRecordItemList;
        this.paceRecordItemList = paceRecordItemList;
        this.freqRecordItemList = freqRecordItemList;
        this.gpsRecordItemList = gpsRecordItemList;
    }

    /**
     * Getter and setter names keep the fields' underscores, so tools that derive property names
     * from bean methods see names like begin_time_stamp; renaming one of these methods changes
     * that name.
     */
    public long getBegin_time_stamp() {
        return begin_time_stamp;
    }

    /**
     * Stores the value as given; any long, including zero or a negative value, is accepted.
     */
    public void setBegin_time_stamp(long begin_time_stamp) {
        this.begin_time_stamp = begin_time_stamp;
    }

    public long getEnd_time_stamp() {
        return end_time_stamp;
    }

    public void setEnd_time_stamp(long end_time_stamp) {
        this.end_time_stamp = end_time_stamp;
    }

    public int getSteps() {
        return steps;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }

    public int getCalorie() {
        return calorie;
    }

    public void setCalorie(int calorie) {
        this.calorie = calorie;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * The six training-effect values are separate int fields with no shared total or range
     * enforced here.
     */
    public int getTraining_effect_normal() {
        return training_effect_normal;
    }

    public void setTraining_effect_normal(int training_effect_normal) {
        this.training_effect_normal = training_effect_normal;
    }

    public int getTraining_effect_warmUp() {
        return training_effect_warmUp;
    }

    public void setTraining_effect_warmUp(int training_effect_warmUp) {
        this.training_effect_warmUp = training_effect_warmUp;
    }

    public int getTraining_effect_fatconsumption() {
        return training_effect_fatconsumption;
    }

    public void setTraining_effect_fatconsumption(int training_effect_fatconsumption) {
        this.training_effect_fatconsumption = training_effect_fatconsumption;
    }

    public int getTraining_effect_aerobic() {
        return training_effect_aerobic;
    }

    public void setTraining_effect_aerobic(int training_effect_aerobic) {
        this.training_effect_aerobic = training_effect_aerobic;
    }

    public int getTraining_effect_anaerobic() {
        return training_effect_anaerobic;
    }

    public void setTraining_effect_anaerobic(int training_effect_anaerobic) {
        this.training_effect_anaerobic = training_effect_anaerobic;
    }

    public int getTraining_effect_limit() {
        return training_effect_limit;
    }

    public void setTraining_effect_limit(int training_effect_limit) {
        this.training_effect_limit = training_effect_limit;
    }

    public int getAverage_heart_rate() {
        return average_heart_rate;
    }

    public void setAverage_heart_rate(int average_heart_rate) {
        this.average_heart_rate = average_heart_rate;
    }

    public float getAverage_temperature() {
        return average_temperature;
    }

    public void setAverage_temperature(float average_temperature) {
        this.average_temperature = average_temperature;
    }

    public int getAverage_altitude() {
        return average_altitude;
    }

    public void setAverage_altitude(int average_altitude) {
        this.average_altitude = average_altitude;
    }

    /**
     * Returns the address string as stored, which is null for a record built by the no-argument
     * constructor and never set.
     */
    public String getDeviceMacAddress() {
        return deviceMacAddress;
    }

    public void setDeviceMacAddress(String deviceMacAddress) {
        this.deviceMacAddress = deviceMacAddress;
    }

    public int getAvg_velocity() {
        return avg_velocity;
    }

    public void setAvg_velocity(int avg_velocity) {
        this.avg_velocity = avg_velocity;
    }

    public int getAvg_pace() {
        return avg_pace;
    }

    public void setAvg_pace(int avg_pace) {
        this.avg_pace = avg_pace;
    }

    public int getAvg_pace_frequency() {
        return avg_pace_frequency;
    }

    public void setAvg_pace_frequency(int avg_pace_frequency) {
        this.avg_pace_frequency = avg_pace_frequency;
    }

    public int getE_type() {
        return e_type;
    }

    public void setE_type(int e_type) {
        this.e_type = e_type;
    }

    public int getAverage_stride() {
        return average_stride;
    }

    public void setAverage_stride(int average_stride) {
        this.average_stride = average_stride;
    }

    public int getAverage_heart_rate_max() {
        return average_heart_rate_max;
    }

    public void setAverage_heart_rate_max(int average_heart_rate_max) {
        this.average_heart_rate_max = average_heart_rate_max;
    }

    public int getAverage_heart_rate_min() {
        return average_heart_rate_min;
    }

    public void setAverage_heart_rate_min(int average_heart_rate_min) {
        this.average_heart_rate_min = average_heart_rate_min;
    }

    /**
     * Sport type stored as a plain int; this class attaches no meaning or validation to its
     * values.
     */
    public int getHlSportType() {
        return hlSportType;
    }

    public void setHlSportType(int hlSportType) {
        this.hlSportType = hlSportType;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or clearing it changes this record;
     * it is null when never set.
     */
    public List<HeartRecordItem> getHeartRecordItemList() {
        return heartRecordItemList;
    }

    /**
     * Replaces the reference; passing null clears the list, and the old list object is no longer
     * tied to this record.
     */
    public void setHeartRecordItemList(List<HeartRecordItem> heartRecordItemList) {
        this.heartRecordItemList = heartRecordItemList;
    }

    public List<PaceRecordItem> getPaceRecordItemList() {
        return paceRecordItemList;
    }

    public void setPaceRecordItemList(List<PaceRecordItem> paceRecordItemList) {
        this.paceRecordItemList = paceRecordItemList;
    }

    public List<FreqRecordItem> getFreqRecordItemList() {
        return freqRecordItemList;
    }

    public void setFreqRecordItemList(List<FreqRecordItem> freqRecordItemList) {
        this.freqRecordItemList = freqRecordItemList;
    }

    /**
     * May be null; GpsRecordItem declares no fields, so its items carry no point data of their
     * own.
     */
    public List<GpsRecordItem> getGpsRecordItemList() {
        return gpsRecordItemList;
    }

    /**
     * Same reference rule as the other list setters: later changes to the passed list show through
     * this record.
     */
    public void setGpsRecordItemList(List<GpsRecordItem> gpsRecordItemList) {
        this.gpsRecordItemList = gpsRecordItemList;
    }
}
