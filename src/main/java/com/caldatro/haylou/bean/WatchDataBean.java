/*
 * Models a server reply that carries watch health records. Data groups lists of heart-rate, sleep,
 * sport and step records, and for heart rate, sleep and step it has two separate list fields of
 * the same element type. The nested static classes are plain records with public fields and no
 * checks, and Spo2Data starts with an empty item list. Every getter returns its list exactly as
 * set, null when absent.
 */
package com.caldatro.haylou.bean;

import com.caldatro.haylou.base.BaseResult;
import com.caldatro.lib_room.table.SpO2Item;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WatchDataBean extends BaseResult {
    Data data;

    public Data getData() {
        return this.data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Non-static inner class: each instance keeps a hidden reference to an enclosing
     * WatchDataBean, so code outside this class needs an outer instance to construct one.
     */
    public class Data {
        List<HrData> hrm;
        /**
         * Nothing here links this list to hrm; the two are set and read independently, and the
         * same holds for sleepDataList and stepDataList.
         */
        List<HrData> hrmDataList;
        List<SleepData> sleep;
        List<SleepData> sleepDataList;
        List<SportData> sport;
        List<StepData> step;
        List<StepData> stepDataList;

        public Data() {
        }

        public List<HrData> getHrm() {
            return this.hrm;
        }

        public void setHrm(List<HrData> hrm) {
            this.hrm = hrm;
        }

        public List<HrData> getHrmDataList() {
            return this.hrmDataList;
        }

        public void setHrmDataList(List<HrData> hrmDataList) {
            this.hrmDataList = hrmDataList;
        }

        public List<SleepData> getSleep() {
            return this.sleep;
        }

        public void setSleep(List<SleepData> sleep) {
            this.sleep = sleep;
        }

        public List<SleepData> getSleepDataList() {
            return this.sleepDataList;
        }

        public void setSleepDataList(List<SleepData> sleepDataList) {
            this.sleepDataList = sleepDataList;
        }

        public List<SportData> getSport() {
            return this.sport;
        }

        public void setSport(List<SportData> sport) {
            this.sport = sport;
        }

        public List<StepData> getStep() {
            return this.step;
        }

        public void setStep(List<StepData> step) {
            this.step = step;
        }

        public List<StepData> getStepDataList() {
            return this.stepDataList;
        }

        public void setStepDataList(List<StepData> stepDataList) {
            this.stepDataList = stepDataList;
        }
    }

    /**
     * The detail arrays are stored by reference through the setters, so later changes to a passed
     * array show up in this record.
     */
    public static class StepData {
        public int duration;
        public float[] kcalDetails;
        public int maxWithInHour;
        public String recordDate;
        public float[] sportTimeDetails;
        public int[] stepDetails;
        public float totalDistance;
        public float totalKcal;
        public int totalSteps;
        public int totalTime;
        public String deviceId;

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setKcalDetails(float[] kcalDetails) {
            this.kcalDetails = kcalDetails;
        }

        public void setMaxWithInHour(int maxWithInHour) {
            this.maxWithInHour = maxWithInHour;
        }

        public void setRecordDate(String recordDate) {
            this.recordDate = recordDate;
        }

        public void setSportTimeDetails(float[] sportTimeDetails) {
            this.sportTimeDetails = sportTimeDetails;
        }

        public void setStepDetails(int[] stepDetails) {
            this.stepDetails = stepDetails;
        }

        public void setTotalDistance(float totalDistance) {
            this.totalDistance = totalDistance;
        }

        public void setTotalKcal(float totalKcal) {
            this.totalKcal = totalKcal;
        }

        public void setTotalSteps(int totalSteps) {
            this.totalSteps = totalSteps;
        }

        public void setTotalTime(int totalTime) {
            this.totalTime = totalTime;
        }

        @Override
        public String toString() {
            // Arrays.toString prints array contents, and a null array prints as "null" instead of
            // throwing.
            return "StepData{recordDate='" + this.recordDate + "', deviceId='" + this.deviceId + "', totalDistance=" + this.totalDistance + ", totalKcal=" + this.totalKcal + ", totalSteps=" + this.totalSteps + ", totalTime=" + this.totalTime + ", duration=" + this.duration + ", maxWithInHour=" + this.maxWithInHour + ", stepDetails=" + Arrays.toString(this.stepDetails) + ", kcalDetails=" + Arrays.toString(this.kcalDetails) + ", sportTimeDetails=" + Arrays.toString(this.sportTimeDetails) + '}';
        }
    }

    public static class SleepData {
        public int awakeSleepMinutes;
        public int awakeTimes;
        public int deepSleepMinutes;
        public String deviceId;
        public String endTime;
        public int lightSleepMinutes;
        public String recordDate;
        public int[][] sleepDetails;
        public String startTime;
        public int totalMinutes;
    }

    public static class HrData {
        public int averageHeartRate;
        public String deviceId;
        public int[] hrs;
        public int maxHeartRate;
        public int minHeartRate;
        public String recordDate;
    }

    /**
     * Inherits all summary fields from SportPageData and adds heart-rate samples and a two-level
     * coordinate array; coordType starts at 0 unless set.
     */
    public static class SportData extends SportPageData {
        public int coordType = 0;
        public int[] hrs;
        public double[][] lngAndLats;
    }

    public static class SportPageData {
        public String deviceId;
        public int duration;
        public String endTime;
        public String id;
        public int pace;
        public int paddleCount;
        public int paddleSpeed;
        public String recordDate;
        public int sportType;
        public String startTime;
        public int swimStyle;
        public int swolf;
        public int targetType;
        public float targetValue;
        public float totalDistance;
        public int totalKcal;
        public int totalSteps;
        public int tripTimes;

        public SportPageData() {
        }

        /**
         * Sets only recordDate and duration; startTime is set to null explicitly, and every other
         * field keeps its default of 0 or null.
         */
        public SportPageData(String recordDate, int duration) {
            this.recordDate = recordDate;
            this.duration = duration;
            this.startTime = null;
        }
    }

    public static class Spo2Data {
        public int maxSpo2;
        public int minSpo2;
        public String recordDate;
        /**
         * Starts as an empty list, so callers can add items without a null check unless the list
         * is replaced.
         */
        public List<SpO2Item> items = new ArrayList<>();
    }
}
