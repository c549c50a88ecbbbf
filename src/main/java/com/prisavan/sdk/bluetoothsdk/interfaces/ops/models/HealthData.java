/*
 * Decodes a device health payload into basic profile values and a list of per-day summaries. The
 * constructor splits the bytes into ValueUnit entries with ValueUnit.valueUnitsWith and routes
 * each one by its type. Types 0 to 6 become DailyData records, whose own constructor splits that
 * entry's data again into nested ValueUnits. Type 7 fills gender, age, height and weight, and type
 * 8 sets unit. The no-argument constructor builds an empty object to be filled through setters,
 * with dailyDataList left null.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 健康数据
 */
public class HealthData {

    // ************************************** 基础数据 **************************

    /**
     * 性别
     */
    private int gender;
    /**
     * 年龄
     */
    private int age;
    /**
     * 体重
     */
    private int weight;
    /**
     * 身高
     */
    private int height;
    /**
     * 单位
     */
    private int unit;
    //************************************** 每日数据 ****************************
    private List<DailyData> dailyDataList;

    public HealthData() {
    }

    /**
     * A null array leaves every field at its default, including a null dailyDataList; any non-null
     * array gets a list, which stays empty when no entry has type 0 to 6.
     */
    public HealthData(byte[] data) {
        if (data != null) {
            List<ValueUnit> headerValueUnits = ValueUnit.valueUnitsWith(data);
            List<DailyData> ds = new ArrayList<>();
            setDailyDataList(ds);
            for (int i = 0; i < headerValueUnits.size(); i++) {
                // Entries with a type outside 0 to 8 match no branch and are dropped; a repeated
                // type 7 or 8 overwrites whatever an earlier one set.
                ValueUnit unit = headerValueUnits.get(i);
                // 类型 0~6 为每日数据，7 为基础数据，8 为单位
                if (unit.getType() >= 0
                        && unit.getType() <= 6) {
                    DailyData dailyData = new DailyData(unit.getData());
                    // The outer entry's type, 0 to 6, becomes the day, because DailyData never
                    // reads a day from its own bytes. Entries keep their arrival order, so the
                    // list is not sorted by day.
                    dailyData.setDay(unit.getType());
                    ds.add(dailyData);
                } else if (unit.getType() == 7) {
                    // Each basic field is read only when the entry is long enough for it, so a
                    // short entry fills a prefix: a 3-byte entry sets gender, age and height and
                    // leaves weight at 0.
                    if (unit.getData().length >= 1) {
                        // Masking with 0xFF reads the byte as unsigned, so 0xB4 gives 180 rather
                        // than -76.
                        this.gender = unit.getData()[0] & 0xFF;
                    }
                    if (unit.getData().length >= 2) {
                        this.age = unit.getData()[1] & 0xFF;
                    }
                    if (unit.getData().length >= 3) {
                        this.height = unit.getData()[2] & 0xFF;
                    }
                    if (unit.getData().length >= 5) {
                        // Weight spans the bytes at indices 3 and 4, which is why the full 5-byte
                        // length is required; a 4-byte entry leaves weight unset.
                        this.weight = BytesUtils.bytesToInt(unit.getData(), 3, 5);
                    }
                } else if (unit.getType() == 8) {
                    this.unit = unit.getData()[0];
                }
            }
        }
    }

    public int getAge() {
        return age;
    }

    public List<DailyData> getDailyDataList() {
        return dailyDataList;
    }

    public int getGender() {
        return gender;
    }

    public int getHeight() {
        return height;
    }

    public int getUnit() {
        return unit;
    }

    public int getWeight() {
        return weight;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setDailyDataList(List<DailyData> dailyDataList) {
        this.dailyDataList = dailyDataList;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    @Override
    public String toString() {
        return "HealthData{" +
                "gender=" + gender +
                ", age=" + age +
                ", weight=" + weight +
                ", height=" + height +
                ", unit=" + unit +
                ", dailyDataList=" + dailyDataList +
                '}';
    }

    /**
     * One day's summary decoded from a nested ValueUnit list. Step, sleep and PAI come from whole
     * entries. Heart rate, SpO2 and stress each take three unsigned bytes in max, min, avg order.
     * Blood pressure takes six bytes as three systolic/diastolic pairs.
     */
    public static class DailyData {

        /**
         * Set by HealthData from the outer entry's type, 0 to 6; the byte constructor alone leaves
         * it 0.
         */
        private int day;
        private int step;
        private int minHr;
        private int maxHr;
        private int avgHr;
        private int minSpO2;
        private int maxSpO2;
        private int avgSpO2;
        private int minStress;
        private int maxStress;
        private int avgStress;
        /**
         * These stay null unless a type-5 entry of at least 6 bytes is decoded, so callers must
         * null-check them, whereas the int fields default to 0.
         */
        private BloodPressure minBP;
        private BloodPressure maxBP;
        private BloodPressure avgBP;
        private int sleep;
        private int PAI;

        public DailyData() {
        }

        /**
         * Routes entries the same way the outer constructor does: unknown types are skipped, a
         * null array leaves every field at its default, and a repeated type overwrites the earlier
         * value.
         */
        public DailyData(byte[] data) {
            if (data != null) {
                List<ValueUnit> headerValueUnits = ValueUnit.valueUnitsWith(data);
                for (int i = 0; i < headerValueUnits.size(); i++) {
                    ValueUnit unit = headerValueUnits.get(i);
                    // 类型 1 步数，2 心率，3 血氧，4 压力，5 血压，6 睡眠，7 PAI
                    if (unit.getType() == 1) {
                        // Step, sleep and PAI each pass the entry's whole data to
                        // BytesUtils.bytesToInt with no length check here, so how the value's
                        // width is handled is left to that helper.
                        this.step = BytesUtils.bytesToInt(unit.getData());
                    } else if (unit.getType() == 2) {
                        // Bytes run max, min, avg, the reverse of the field declarations; data
                        // {120, 55, 78} sets maxHr 120, minHr 55 and avgHr 78. An entry under 3
                        // bytes leaves all three at 0.
                        if (unit.getData().length >= 3) {
                            this.maxHr = unit.getData()[0] & 0xFF;
                            this.minHr = unit.getData()[1] & 0xFF;
                            this.avgHr = unit.getData()[2] & 0xFF;
                        }
                    } else if (unit.getType() == 3) {
                        if (unit.getData().length >= 3) {
                            this.maxSpO2 = unit.getData()[0] & 0xFF;
                            this.minSpO2 = unit.getData()[1] & 0xFF;
                            this.avgSpO2 = unit.getData()[2] & 0xFF;
                        }
                    } else if (unit.getType() == 4) {
                        if (unit.getData().length >= 3) {
                            this.maxStress = unit.getData()[0] & 0xFF;
                            this.minStress = unit.getData()[1] & 0xFF;
                            this.avgStress = unit.getData()[2] & 0xFF;
                        }
                    } else if (unit.getType() == 5) {
                        // Six bytes hold max, min and avg as systolic then diastolic: {140, 90,
                        // 110, 70, 125, 80} gives maxBP 140/90, minBP 110/70 and avgBP 125/80.
                        // Fewer than 6 bytes leaves all three null.
                        if (unit.getData().length >= 6) {
                            this.maxBP = new BloodPressure();
                            this.maxBP.setSystolic(unit.getData()[0] & 0xFF);
                            this.maxBP.setDiastolic(unit.getData()[1] & 0xFF);
                            this.minBP = new BloodPressure();
                            this.minBP.setSystolic(unit.getData()[2] & 0xFF);
                            this.minBP.setDiastolic(unit.getData()[3] & 0xFF);
                            this.avgBP = new BloodPressure();
                            this.avgBP.setSystolic(unit.getData()[4] & 0xFF);
                            this.avgBP.setDiastolic(unit.getData()[5] & 0xFF);
                        }
                    } else if (unit.getType() == 6) {
                        this.sleep = BytesUtils.bytesToInt(unit.getData());
                    } else if (unit.getType() == 7) {
                        this.PAI = BytesUtils.bytesToInt(unit.getData());
                    }
                }
            }
        }

        public BloodPressure getAvgBP() {
            return avgBP;
        }

        public int getAvgHr() {
            return avgHr;
        }

        public int getAvgSpO2() {
            return avgSpO2;
        }

        public int getAvgStress() {
            return avgStress;
        }

        public int getDay() {
            return day;
        }

        public BloodPressure getMaxBP() {
            return maxBP;
        }

        public int getMaxHr() {
            return maxHr;
        }

        public int getMaxSpO2() {
            return maxSpO2;
        }

        public int getMaxStress() {
            return maxStress;
        }

        public BloodPressure getMinBP() {
            return minBP;
        }

        public int getMinHr() {
            return minHr;
        }

        public int getMinSpO2() {
            return minSpO2;
        }

        public int getMinStress() {
            return minStress;
        }

        public int getPAI() {
            return PAI;
        }

        public int getSleep() {
            return sleep;
        }

        public int getStep() {
            return step;
        }

        public void setAvgBP(BloodPressure avgBP) {
            this.avgBP = avgBP;
        }

        public void setAvgHr(int avgHr) {
            this.avgHr = avgHr;
        }

        public void setAvgSpO2(int avgSpO2) {
            this.avgSpO2 = avgSpO2;
        }

        public void setAvgStress(int avgStress) {
            this.avgStress = avgStress;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public void setMaxBP(BloodPressure maxBP) {
            this.maxBP = maxBP;
        }

        public void setMaxHr(int maxHr) {
            this.maxHr = maxHr;
        }

        public void setMaxSpO2(int maxSpO2) {
            this.maxSpO2 = maxSpO2;
        }

        public void setMaxStress(int maxStress) {
            this.maxStress = maxStress;
        }

        public void setMinBP(BloodPressure minBP) {
            this.minBP = minBP;
        }

        public void setMinHr(int minHr) {
            this.minHr = minHr;
        }

        public void setMinSpO2(int minSpO2) {
            this.minSpO2 = minSpO2;
        }

        public void setMinStress(int minStress) {
            this.minStress = minStress;
        }

        public void setPAI(int PAI) {
            this.PAI = PAI;
        }

        public void setSleep(int sleep) {
            this.sleep = sleep;
        }

        public void setStep(int step) {
            this.step = step;
        }

        @Override
        public String toString() {
            return "DailyData{" +
                    "day=" + day +
                    ", step=" + step +
                    ", minHr=" + minHr +
                    ", maxHr=" + maxHr +
                    ", avgHr=" + avgHr +
                    ", minSpO2=" + minSpO2 +
                    ", maxSpO2=" + maxSpO2 +
                    ", avgSpO2=" + avgSpO2 +
                    ", minStress=" + minStress +
                    ", maxStress=" + maxStress +
                    ", avgStress=" + avgStress +
                    ", minBP=" + minBP +
                    ", maxBP=" + maxBP +
                    ", avgBP=" + avgBP +
                    ", sleep=" + sleep +
                    ", PAI=" + PAI +
                    '}';
        }
    }

}
