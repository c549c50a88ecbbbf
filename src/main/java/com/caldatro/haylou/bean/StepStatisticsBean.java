/*
 * Step statistics result in which Data carries totals and averages for calories, steps, distance
 * and time, plus a list of per-record entries. Each StepStatisticsInfo holds one record's totals
 * and per-slot detail lists. It also formats its date keys for display: recordDate as month/day
 * through DateUtils2, and yearMonth with slashes. Data starts non-null, while every list field
 * starts null until its setter runs.
 */
package com.caldatro.haylou.bean;

import com.caldatro.haylou.base.BaseResult;
import com.caldatro.haylou.utils.DateUtils2;

import java.util.List;

public class StepStatisticsBean extends BaseResult {


    /**
     * Created eagerly, so getData returns an object with zeroed totals before any setData call;
     * setData(null) would undo that.
     */
    private Data data = new Data();

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Totals and averages are independent fields, and nothing here derives an average from a
     * total. They agree only if whoever calls the setters keeps them in step.
     */
    public static class Data {

        private float totalKcal;
        private float aveKcal;
        private int totalSteps;
        private float avgSteps;
        private float totalDistance;
        private float avgDistance;
        private float avgTime;
        private int totalTime;
        /**
         * Null until setStepDataList is called, and getStepDataList returns it directly, so
         * callers must handle null.
         */
        private List<StepStatisticsInfo> stepDataList;

        public float getTotalKcal() {
            return totalKcal;
        }

        public float getAveKcal() {
            return aveKcal;
        }

        public int getTotalSteps() {
            return totalSteps;
        }

        public float getAvgSteps() {
            return avgSteps;
        }

        public float getTotalDistance() {
            return totalDistance;
        }

        public float getAvgDistance() {
            return avgDistance;
        }

        public float getAvgTime() {
            return avgTime;
        }

        public int getTotalTime() {
            return totalTime;
        }

        public List<StepStatisticsInfo> getStepDataList() {
            return stepDataList;
        }

        public void setTotalKcal(float totalKcal) {
            this.totalKcal = totalKcal;
        }

        public void setAveKcal(float aveKcal) {
            this.aveKcal = aveKcal;
        }

        public void setTotalSteps(int totalSteps) {
            this.totalSteps = totalSteps;
        }

        public void setAvgSteps(float avgSteps) {
            this.avgSteps = avgSteps;
        }

        public void setTotalDistance(float totalDistance) {
            this.totalDistance = totalDistance;
        }

        public void setAvgDistance(float avgDistance) {
            this.avgDistance = avgDistance;
        }

        public void setAvgTime(float avgTime) {
            this.avgTime = avgTime;
        }

        public void setTotalTime(int totalTime) {
            this.totalTime = totalTime;
        }

        public void setStepDataList(List<StepStatisticsInfo> stepDataList) {
            this.stepDataList = stepDataList;
        }

        /**
         * Prints every field including the list, whose elements appear through
         * StepStatisticsInfo's toString.
         */
        @Override
        public String toString() {
            return "Data{" +
                    "totalKcal=" + totalKcal +
                    ", aveKcal=" + aveKcal +
                    ", totalSteps=" + totalSteps +
                    ", avgSteps=" + avgSteps +
                    ", totalDistance=" + totalDistance +
                    ", avgDistance=" + avgDistance +
                    ", totalTime=" + totalTime +
                    ", avgTime=" + avgTime +
                    ", stepDataList=" + stepDataList +
                    '}';
        }
    }

    /**
     * One record in stepDataList. The only constructor takes recordDate, so there is no
     * no-argument constructor.
     */
    public static class StepStatisticsInfo {

        private String recordDate;
        /**
         * Explicit zero, the same as the int default.
         */
        private int totalSteps = 0;
        private float totalDistance;
        private float totalKcal;
        private int duration;
        private int maxWithInHour;
        /**
         * The detail lists are null until set, and their entry counts are not fixed here.
         */
        private List<Integer> stepDetails;
        private int totalTime;
        private List<Integer> kcalDetails;
        private List<Integer> sportTimeDetails;
        private String yearMonth;


        /**
         * All other fields keep their defaults: numbers at zero, lists and yearMonth null.
         */
        public StepStatisticsInfo(String recordDate) {
            this.recordDate = recordDate;
        }

        public int getDuration() {
            return duration;
        }

        public List<Integer> getKcalDetails() {
            return kcalDetails;
        }

        public int getMaxWithInHour() {
            return maxWithInHour;
        }

        public String getRecordDate() {
            return recordDate;
        }

        /**
         * recordDate must be non-null, since length() is called first. Values under 10 characters
         * come back unchanged. Longer ones, such as a yyyy-MM-dd value, are parsed by
         * DateUtils2.parseIsoDate and passed to formatDateWithPattern with the pattern "MM/dd".
         */
        public String getRecordDateMd() {
            // 格式转换
            if (recordDate.length() < 10) {
                return recordDate;
            }
            return DateUtils2.formatDateWithPattern(DateUtils2.parseIsoDate(recordDate), "MM/dd");
        }

        /**
         * yearMonth must be set first, since it starts null and length() is called on it. Values
         * under 7 characters are returned as is; otherwise every hyphen becomes a slash, so a
         * yyyy-MM value becomes yyyy/MM.
         */
        public String getRecordDateYm() {
            // 格式转换
            if (yearMonth.length() < 7) {
                return yearMonth;
            }
            return yearMonth.replace("-", "/");
        }

        public List<Integer> getSportTimeDetails() {
            return sportTimeDetails;
        }

        public List<Integer> getStepDetails() {
            return stepDetails;
        }

        public float getTotalDistance() {
            return totalDistance;
        }

        public float getTotalKcal() {
            return totalKcal;
        }

        public int getTotalSteps() {
            return totalSteps;
        }

        public int getTotalTime() {
            return totalTime;
        }

        public String getYearMonth() {
            return yearMonth;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setKcalDetails(List<Integer> kcalDetails) {
            this.kcalDetails = kcalDetails;
        }

        public void setMaxWithInHour(int maxWithInHour) {
            this.maxWithInHour = maxWithInHour;
        }

        public void setRecordDate(String recordDate) {
            this.recordDate = recordDate;
        }

        public void setSportTimeDetails(List<Integer> sportTimeDetails) {
            this.sportTimeDetails = sportTimeDetails;
        }

        public void setStepDetails(List<Integer> stepDetails) {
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

        public void setYearMonth(String yearMonth) {
            this.yearMonth = yearMonth;
        }

        /**
         * The detail lists print through List.toString inside single quotes, for example
         * stepDetails='[1, 2]'.
         */
        @Override
        public String toString() {
            return "StepStatisticsInfo{" +
                    "recordDate='" + recordDate + '\'' +
                    ", totalSteps=" + totalSteps +
                    ", totalDistance=" + totalDistance +
                    ", totalKcal=" + totalKcal +
                    ", duration=" + duration +
                    ", maxWithInHour=" + maxWithInHour +
                    ", stepDetails='" + stepDetails + '\'' +
                    ", totalTime=" + totalTime +
                    ", kcalDetails='" + kcalDetails + '\'' +
                    ", sportTimeDetails='" + sportTimeDetails + '\'' +
                    ", yearMonth='" + yearMonth + '\'' +
                    '}';
        }
    }


}
