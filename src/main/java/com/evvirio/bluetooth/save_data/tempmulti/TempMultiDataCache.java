/*
 * Holds the summary values of one recorded activity as plain mutable fields: begin and end
 * timestamps, counts such as steps, calorie and distance, six training-effect integers, several
 * averages, a type and the device MAC address. Objects are filled either all at once by the
 * 23-argument constructor or field by field through the no-arg constructor and setters, and no
 * method checks or derives any value. compareTo orders records by begin_time_stamp alone, so
 * sorting a list puts the earliest start first.
 */
package com.evvirio.bluetooth.save_data.tempmulti;

public class TempMultiDataCache implements Comparable<TempMultiDataCache> {
    //多运动
    private long begin_time_stamp;//运动开始时间戳
    private long end_time_stamp;//运动结束时间戳
    private int steps;//有效步数
    private int calorie;//卡路里
    private int distance;//运动距离
    private int duration;//运动时间
    private int training_effect_normal;//训练效果
    /**
     * The warm-up, fat-consumption, aerobic, anaerobic and limit effects are stored beside
     * training_effect_normal as separate raw integers with no range check.
     */
    private int training_effect_warmUp;
    private int training_effect_fatconsumption;
    private int training_effect_aerobic;
    private int training_effect_anaerobic;
    private int training_effect_limit;
    private int average_heart_rate;//平均心率
    private float average_temperature;//平均温度
    private int average_altitude;//平均海拔
    private String deviceMacAddress;//设备Mac地址
    private int avg_velocity;//平均速度
    private int avg_pace;//平均配速
    private int avg_pace_frequency;//平均步频
    private int e_type;//运动類型
    private int average_stride;//平均步幅

    /**
     * These are kept independently of average_heart_rate, and nothing enforces min <= average <=
     * max.
     */
    private int average_heart_rate_max;//平均心率最高
    private int average_heart_rate_min;//平均心率最低

    /**
     * Arguments are assigned in declaration order. Apart from the two long timestamps, the float
     * temperature and the String MAC, every parameter is an int, so swapping two adjacent int
     * arguments still compiles and silently stores values in the wrong fields.
     */
    public TempMultiDataCache(long begin_time_stamp,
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
                              int average_heart_rate_min) {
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
    }

    /**
     * Compares begin_time_stamp only: a record beginning at 1000 against one at 2000 returns -1,
     * and 2000 against 1000 returns 1. Two records with the same begin return 0 even if
     * end_time_stamp or e_type differ, so a sorted set keyed on this ordering keeps only one of
     * them. Using > and == instead of subtracting keeps the result in -1..1 without narrowing a
     * long difference to int.
     */
    @Override
    public int compareTo(TempMultiDataCache temp) {
        if (null != temp) {
            if (begin_time_stamp > temp.begin_time_stamp) {
                return 1;
            } else if (begin_time_stamp == temp.begin_time_stamp) {
                return 0;
            } else {
                return -1;
            }
        } else {
            // A null argument is treated as equal and gives 0 rather than throwing.
            return 0;
        }
    }

    /**
     * Leaves every numeric field at 0 (temperature 0.0f) and deviceMacAddress null until the
     * setters run.
     */
    public TempMultiDataCache() {
    }


    /**
     * Getters return the stored values unchanged, with no unit conversion or rounding.
     */
    public int getAverage_altitude() {
        return average_altitude;
    }

    public int getAverage_heart_rate() {
        return average_heart_rate;
    }

    public int getAverage_heart_rate_max() {
        return average_heart_rate_max;
    }

    public int getAverage_heart_rate_min() {
        return average_heart_rate_min;
    }

    public int getAverage_stride() {
        return average_stride;
    }

    /**
     * This is the only float reading; the other averages are whole ints.
     */
    public float getAverage_temperature() {
        return average_temperature;
    }

    public int getAvg_pace() {
        return avg_pace;
    }

    public int getAvg_pace_frequency() {
        return avg_pace_frequency;
    }

    public int getAvg_velocity() {
        return avg_velocity;
    }

    /**
     * This value is the sort key used by compareTo.
     */
    public long getBegin_time_stamp() {
        return begin_time_stamp;
    }

    public int getCalorie() {
        return calorie;
    }

    /**
     * The MAC string is returned as it was passed in, null included, with no format check.
     */
    public String getDeviceMacAddress() {
        return deviceMacAddress;
    }

    public int getDistance() {
        return distance;
    }

    public int getDuration() {
        return duration;
    }

    public int getE_type() {
        return e_type;
    }

    public long getEnd_time_stamp() {
        return end_time_stamp;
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


    public void setAverage_altitude(int average_altitude) {
        this.average_altitude = average_altitude;
    }

    public void setAverage_heart_rate(int average_heart_rate) {
        this.average_heart_rate = average_heart_rate;
    }

    public void setAverage_heart_rate_max(int average_heart_rate_max) {
        this.average_heart_rate_max = average_heart_rate_max;
    }

    public void setAverage_heart_rate_min(int average_heart_rate_min) {
        this.average_heart_rate_min = average_heart_rate_min;
    }

    public void setAverage_stride(int average_stride) {
        this.average_stride = average_stride;
    }

    public void setAverage_temperature(float average_temperature) {
        this.average_temperature = average_temperature;
    }

    public void setAvg_pace(int avg_pace) {
        this.avg_pace = avg_pace;
    }

    public void setAvg_pace_frequency(int avg_pace_frequency) {
        this.avg_pace_frequency = avg_pace_frequency;
    }

    public void setAvg_velocity(int avg_velocity) {
        this.avg_velocity = avg_velocity;
    }

    /**
     * Changing the begin time changes where this record sorts. If the record already sits in a
     * sorted collection, that collection is not reordered by this call.
     */
    public void setBegin_time_stamp(long begin_time_stamp) {
        this.begin_time_stamp = begin_time_stamp;
    }

    public void setCalorie(int calorie) {
        this.calorie = calorie;
    }

    public void setDeviceMacAddress(String deviceMacAddress) {
        this.deviceMacAddress = deviceMacAddress;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    /**
     * duration is stored as given and is not recomputed from the two timestamps.
     */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setE_type(int e_type) {
        this.e_type = e_type;
    }

    /**
     * No check ties end to begin, so an end earlier than begin_time_stamp is accepted as given.
     */
    public void setEnd_time_stamp(long end_time_stamp) {
        this.end_time_stamp = end_time_stamp;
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

    /**
     * Like the other training-effect setters, this overwrites the value with no bounds check.
     */
    public void setTraining_effect_warmUp(int training_effect_warmUp) {
        this.training_effect_warmUp = training_effect_warmUp;
    }
}
