// Stand-in for the CRP watch SDK's custom key setting (com.caltenex.ble.conn.bean.CRPCustomKeyInfo), not served by the registry; written from its callers.
package com.caltenex.ble.conn.bean;

public class CRPCustomKeyInfo {
    private com.caltenex.ble.conn.type.CRPCustomKeyType keyType;
    private int state;
    private int goalType;
    private int goalValue;

    public CRPCustomKeyInfo() {
    }

    public com.caltenex.ble.conn.type.CRPCustomKeyType getKeyType() {
        return keyType;
    }

    public void setKeyType(com.caltenex.ble.conn.type.CRPCustomKeyType keyType) {
        this.keyType = keyType;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getGoalType() {
        return goalType;
    }

    public void setGoalType(int goalType) {
        this.goalType = goalType;
    }

    public int getGoalValue() {
        return goalValue;
    }

    public void setGoalValue(int goalValue) {
        this.goalValue = goalValue;
    }
}
