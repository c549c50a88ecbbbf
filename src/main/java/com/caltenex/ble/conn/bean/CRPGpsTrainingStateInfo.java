/*
 * Holds a GPS training state as a status code and a training time, both as plain ints.
 */
package com.caltenex.ble.conn.bean;

public class CRPGpsTrainingStateInfo {
    /**
     * 训练状态码
     */
    private int code;
    /**
     * 训练时间
     */
    private int trainingTime;

    /**
     * Both values are stored as given, with no range check.
     */
    public CRPGpsTrainingStateInfo(int code, int trainingTime) {
        this.code = code;
        this.trainingTime = trainingTime;
    }

    public int getCode() {
        return code;
    }

    public int getTrainingTime() {
        return trainingTime;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setTrainingTime(int trainingTime) {
        this.trainingTime = trainingTime;
    }

    @Override
    public String toString() {
        // Prints both values as decimal ints.
        return "CRPTrainingDebugInfo{" +
                "code=" + code +
                ", trainingTime=" + trainingTime +
                '}';
    }
}
