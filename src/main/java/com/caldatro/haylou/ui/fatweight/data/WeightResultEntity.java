/*
 * Holds one body-scale reading: the weight in grams, the impedance, the body-composition figures
 * derived from them, and how far the measurement has got. WlWeightParseUtils.parseWeightData fills
 * the same instance frame by frame. It moves statusEnum from INIT to START, then to TESTING while
 * a weight frame's status bit is 0, and to END once an impedance frame has been turned into
 * derived values. The percentage fields hold fractions rather than percents, because the parser
 * divides the algorithm output by 100. clone gives a shallow copy, and equals and hashCode compare
 * by value.
 */
package com.caldatro.haylou.ui.fatweight.data;

import java.util.Objects;

/**
 * Implementing Cloneable is what lets super.clone in clone() copy the object instead of throwing
 * CloneNotSupportedException.
 */
public class WeightResultEntity implements Cloneable {
    /**
     * 体重 (g)
     * */
    private int weight;
    /**
     * 体重报文状态位，0 表示测量中
     * */
    private int weightDataStatus;
    /**
     * 阻抗
     * */
    private int impedance;
    /**
     * BMI
     * */
    private double bmi;
    /**
     * 体脂肪
     * */
    private double bodyFatPercent;
    /**
     *皮下脂肪
     * */
    private double subcutaneousFatPercent;
    /**
     *内脏脂肪等级
     * */
    private double visceralFat;
    /**
     *肌肉率
     * */
    private double musclePercent;
    /**
     *基础代谢
     * */
    private int bmr;
    /**
     *骨量
     * */
    private double boneMass;
    /**
     *水分
     * */
    private double  moisturePercent;
    /**
     *身体年龄
     * */
    private int  physicalAge;
    /**
     *蛋白质
     * */
    private double  protein;
    /**
     *身体得分
     * */
    private int  bodyScore;
    /**
     *骨骼肌率
     * */
    private double  skeletalMuscle;
    /**
     *去脂体重
     * */
    private double freeFatWeight;
    /**
     *称重状态
     * */
    private ResultStatusEnum  statusEnum = ResultStatusEnum.INIT;
    /**  保存分度值类型 */
    private WeightScaleEntity scales;
    /**  保存单位 */
    private WeightUnitEnum unitEnum;
    /**  体型 */
    private String shape;
    /**  时间戳 (秒) */
    private long weighingTime;

    /**
     * parseWeightData moves the state forward across calls, so the entity must outlive a single
     * frame.
     */
    public enum ResultStatusEnum {
        /**
         * A new entity starts here, and the first valid weight frame only moves it to START
         * without reading the weight.
         */
        INIT,
        /**
         * Later weight frames keep this state until one arrives with its status bit at 0.
         */
        START,
        /**
         * Set on each weight frame whose top bit is 0, matching the field note that 0 means still
         * measuring.
         */
        TESTING,
        /**
         * Set right after an impedance frame has been parsed and the derived values computed,
         * together with weighingTime.
         */
        END,
        ERROR
    }

    /**
     * 进行浅层复制
     */
    @Override
    public Object clone() {
        Object obj = null;
        try {
            // Object.clone copies every field as it is, so the copy refers to the same
            // WeightScaleEntity object as the original; the enums, the String and the primitives
            // need no deeper copy.
            obj = super.clone();
            return obj;
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }

        // Reached only if super.clone throws, which it does only for classes that do not implement
        // Cloneable; callers must still cast the Object result.
        return null;
    }
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals a plain WeightResultEntity.
        if (o == null || getClass() != o.getClass()) return false;
        WeightResultEntity that = (WeightResultEntity) o;
        // Double.compare makes NaN equal NaN and keeps 0.0 apart from -0.0, which matches how the
        // boxed doubles hash in hashCode.
        return weight == that.weight && weightDataStatus == that.weightDataStatus &&
                impedance == that.impedance && Double.compare(that.bmi, bmi) == 0 &&
                Double.compare(that.bodyFatPercent, bodyFatPercent) == 0 &&
                Double.compare(that.subcutaneousFatPercent, subcutaneousFatPercent) == 0 &&
                Double.compare(that.visceralFat, visceralFat) == 0 &&
                Double.compare(that.musclePercent, musclePercent) == 0 &&
                bmr == that.bmr && Double.compare(that.boneMass, boneMass) == 0 &&
                Double.compare(that.moisturePercent, moisturePercent) == 0 &&
                physicalAge == that.physicalAge && Double.compare(that.protein, protein) == 0 &&
                bodyScore == that.bodyScore && Double.compare(that.skeletalMuscle, skeletalMuscle) == 0 &&
                Double.compare(that.freeFatWeight, freeFatWeight) == 0 &&
                weighingTime == that.weighingTime &&
                Objects.equals(scales, that.scales) && statusEnum == that.statusEnum &&
                Objects.equals(shape, that.shape) && unitEnum == that.unitEnum;
    }

    public double getBmi() {
        return bmi;
    }

    public int getBmr() {
        return bmr;
    }

    /**
     * A fraction: an algorithm result of 25 is stored as 0.25.
     */
    public double getBodyFatPercent() {
        return bodyFatPercent;
    }

    public int getBodyScore() {
        return bodyScore;
    }

    public double getBoneMass() {
        return boneMass;
    }

    /**
     * In grams, as weight times one minus the fat fraction, so 70000 g at 0.25 gives 52500.
     */
    public double getFreeFatWeight() {
        return freeFatWeight;
    }

    /**
     * Stays 0 until an impedance frame is parsed, and getOtherWeightValues stores the composition
     * fields only when this is above 0.
     */
    public int getImpedance() {
        return impedance;
    }

    public double getMoisturePercent() {
        return moisturePercent;
    }

    public double getMusclePercent() {
        return musclePercent;
    }

    public int getPhysicalAge() {
        return physicalAge;
    }

    public double getProtein() {
        return protein;
    }

    public WeightScaleEntity getScales() {
        return scales;
    }

    public String getShape() {
        return shape;
    }

    public double getSkeletalMuscle() {
        return skeletalMuscle;
    }

    public ResultStatusEnum getStatusEnum() {
        return statusEnum;
    }

    public double getSubcutaneousFatPercent() {
        return subcutaneousFatPercent;
    }

    public WeightUnitEnum getUnitEnum() {
        return unitEnum;
    }

    public double getVisceralFat() {
        return visceralFat;
    }

    /**
     * Seconds since the epoch, taken from the clock when the impedance frame is parsed.
     */
    public long getWeighingTime() {
        return weighingTime;
    }

    /**
     * Grams, either the 18-bit raw value from a weight frame or the truncated double given to
     * getMemberWeightData.
     */
    public int getWeight() {
        return weight;
    }

    /**
     * The top bit of the weight frame's 32-bit value, so 0 or 1.
     */
    public int getWeightDataStatus() {
        return weightDataStatus;
    }

    @Override
    public int hashCode() {
        // Hashes a subset of the fields that equals compares, leaving out scales and unitEnum;
        // equal objects still hash alike because every hashed field is also compared.
        return Objects.hash(weight, impedance, weightDataStatus, bmi, bodyFatPercent,
                subcutaneousFatPercent, visceralFat, musclePercent, bmr, boneMass,
                moisturePercent, physicalAge, protein, bodyScore, skeletalMuscle,
                freeFatWeight, statusEnum, shape, weighingTime);
    }

    public void setBmi(double bmi) {
        this.bmi = bmi;
    }

    public void setBmr(int bmr) {
        this.bmr = bmr;
    }

    public void setBodyFatPercent(double bodyFatPercent) {
        this.bodyFatPercent = bodyFatPercent;
    }

    public void setBodyScore(int bodyScore) {
        this.bodyScore = bodyScore;
    }

    public void setBoneMass(double boneMass) {
        this.boneMass = boneMass;
    }

    public void setFreeFatWeight(double freeFatWeight) {
        this.freeFatWeight = freeFatWeight;
    }

    public void setImpedance(int impedance) {
        this.impedance = impedance;
    }

    public void setMoisturePercent(double moisturePercent) {
        this.moisturePercent = moisturePercent;
    }

    public void setMusclePercent(double musclePercent) {
        this.musclePercent = musclePercent;
    }

    public void setPhysicalAge(int physicalAge) {
        this.physicalAge = physicalAge;
    }

    public void setProtein(double protein) {
        this.protein = protein;
    }

    public void setScales(WeightScaleEntity scales) {
        this.scales = scales;
    }

    public void setShape(String shape) {
        this.shape = shape;
    }

    public void setSkeletalMuscle(double skeletalMuscle) {
        this.skeletalMuscle = skeletalMuscle;
    }

    public void setStatusEnum(ResultStatusEnum statusEnum) {
        this.statusEnum = statusEnum;
    }

    public void setSubcutaneousFatPercent(double subcutaneousFatPercent) {
        this.subcutaneousFatPercent = subcutaneousFatPercent;
    }

    public void setUnitEnum(WeightUnitEnum unitEnum) {
        this.unitEnum = unitEnum;
    }

    public void setVisceralFat(double visceralFat) {
        this.visceralFat = visceralFat;
    }

    public void setWeighingTime(long weighingTime) {
        this.weighingTime = weighingTime;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public void setWeightDataStatus(int weightDataStatus) {
        this.weightDataStatus = weightDataStatus;
    }

    @Override
    public String toString() {
        // Leaves out scales and unitEnum.
        return "WeightResultEntity{" +
                "weight=" + weight +
                ", impedance=" + impedance +
                ", weightDataStatus=" + weightDataStatus +
                ", bmi=" + bmi +
                ", bodyFatPercent=" + bodyFatPercent +
                ", subcutaneousFatPercent=" + subcutaneousFatPercent +
                ", visceralFat=" + visceralFat +
                ", musclePercent=" + musclePercent +
                ", bmr=" + bmr +
                ", boneMass=" + boneMass +
                ", moisturePercent=" + moisturePercent +
                ", physicalAge=" + physicalAge +
                ", protein=" + protein +
                ", bodyScore=" + bodyScore +
                ", skeletalMuscle=" + skeletalMuscle +
                ", freeFatWeight=" + freeFatWeight +
                ", statusEnum=" + statusEnum +
                ", shape='" + shape + '\'' +
                ", weighingTime='" + weighingTime + '\'' +
                '}';
    }
}
