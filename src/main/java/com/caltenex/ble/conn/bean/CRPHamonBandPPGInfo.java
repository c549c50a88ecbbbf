/*
 * Holds one PPG sample batch: a long timestamp, the init and removeSpike state ints, a body
 * temperature int and a list of PPG values.
 */
package com.caltenex.ble.conn.bean;

import java.util.List;

/**
 * Hamon Band PPG数据信息
 */
public class CRPHamonBandPPGInfo {

    /**
     * 时间戳
     */
    private long timestamp;
    /**
     * 初始化状态
     */
    private int init;
    /**
     * 去尖状态
     */
    private int removeSpike;
    /**
     * 体温
     */
    private int bodyTemperature;
    /**
     * PPG数据
     */
    private List<Integer> ppgList;

    public int getBodyTemperature() {
        return bodyTemperature;
    }

    public int getInit() {
        return init;
    }

    /**
     * Returns the stored list reference itself, so changes made by the caller reach this object.
     */
    public List<Integer> getPpgList() {
        return ppgList;
    }

    public int getRemoveSpike() {
        return removeSpike;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setBodyTemperature(int bodyTemperature) {
        this.bodyTemperature = bodyTemperature;
    }

    public void setInit(int init) {
        this.init = init;
    }

    /**
     * Keeps the passed list as it is, with no copy, so the caller and this object share it.
     */
    public void setPpgList(List<Integer> ppgList) {
        this.ppgList = ppgList;
    }

    public void setRemoveSpike(int removeSpike) {
        this.removeSpike = removeSpike;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        // Logs the timestamp under the key date, so search for that key when reading log output; a
        // null list prints as ppgList=null.
        return "CRPHamonBandPPGInfo{" +
                "date=" + timestamp +
                ", init=" + init +
                ", removeSpike=" + removeSpike +
                ", bodyTemperature=" + bodyTemperature +
                ", ppgList=" + ppgList +
                '}';
    }
}
