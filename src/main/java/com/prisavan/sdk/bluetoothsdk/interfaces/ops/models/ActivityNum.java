/*
 * Carries one record count per data kind, set and read through plain accessors that do no range
 * checks, so a negative value is stored as given and any count left unset stays zero.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

public class ActivityNum
{
    private int sleepNum;        // 睡眠数据条数
    private int heartrateNum;    // 心率数据条数
    private int hrvNum;          // HRV数据条数
    private int vo2maxNum;       // VO2max数据条数
    private int paiNum;          // PAI数据条数
    private int trainLoadNum;    // TrainLoad数据条数
    private int sportNum;        // 运动数据条数


    public int getHeartrateNum() {
        return heartrateNum;
    }

    public int getHrvNum() {
        return hrvNum;
    }

    public int getPaiNum() {
        return paiNum;
    }

    public int getSleepNum() {
        return sleepNum;
    }

    public int getSportNum() {
        return sportNum;
    }

    public int getTrainLoadNum() {
        return trainLoadNum;
    }

    public int getVo2maxNum() {
        return vo2maxNum;
    }

    public void setHeartrateNum(int heartrateNum) {
        this.heartrateNum = heartrateNum;
    }

    public void setHrvNum(int hrvNum) {
        this.hrvNum = hrvNum;
    }

    public void setPaiNum(int paiNum) {
        this.paiNum = paiNum;
    }

    public void setSleepNum(int sleepNum) {
        this.sleepNum = sleepNum;
    }

    public void setSportNum(int sportNum) {
        this.sportNum = sportNum;
    }

    public void setTrainLoadNum(int trainLoadNum) {
        this.trainLoadNum = trainLoadNum;
    }

    public void setVo2maxNum(int vo2maxNum) {
        this.vo2maxNum = vo2maxNum;
    }

    /**
     * Prints all seven counts but starts with sportNum, so the printed order differs from the
     * field order; it only formats and changes no state.
     */
    @Override
    public String toString() {
        return "ActivityNum{" +
                "sportNum=" + sportNum +
                ", sleepNum=" + sleepNum +
                ", heartrateNum=" + heartrateNum +
                ", hrvNum=" + hrvNum +
                ", paiNum=" + paiNum +
                ", vo2maxNum=" + vo2maxNum +
                ", trainLoadNum=" + trainLoadNum +
                '}';
    }
}
