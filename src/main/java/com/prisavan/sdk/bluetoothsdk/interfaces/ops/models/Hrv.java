/*
 * Decodes one heart-rate-variability record of variable length. Index, a seconds timestamp scaled
 * to milliseconds, and fatigue always come from the first 8 bytes. Stress and SpO2 are read only
 * when the record is long enough, and otherwise stay 0.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

/**
 * 心率变异性
 */
public class Hrv {

    private int index;
    /**
     * 数据采集时间戳：单位为毫秒
     */
    private long time;
    private int fatigue;
    /**
     * 压力值
     */
    private int stress;
    /**
     * SPO2值
     */
    private int spo2;

    public Hrv() {
    }

    /**
     * Records must hold at least 8 bytes; a 10-byte record adds stress from bytes 8 and 9, and an
     * 11-byte record also adds spo2 from byte 10.
     */
    public Hrv(byte[] data) {
        index = BytesUtils.bytesToInt(data, 0, 2);
        time = BytesUtils.bytesToLong(data, 2, 6) * 1000;
        fatigue = BytesUtils.bytesToInt(data, 6, 8);
        if (data.length >= 10) {
            stress = BytesUtils.bytesToInt(data, 8, 10);
        }
        if (data.length >= 11) {
            // Read as unsigned, so 0x62 gives 98.
            spo2 = data[10] & 0xFF;
        }

    }

    public int getFatigue() {
        return fatigue;
    }

    public int getIndex() {
        return index;
    }

    public int getSpo2() {
        return spo2;
    }

    public int getStress() {
        return stress;
    }

    public long getTime() {
        return time;
    }

    public void setFatigue(int fatigue) {
        this.fatigue = fatigue;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setSpo2(int spo2) {
        this.spo2 = spo2;
    }

    public void setStress(int stress) {
        this.stress = stress;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public String toString() {
        return "Hrv{" +
                "index=" + index +
                ", time=" + time +
                ", fatigue=" + fatigue +
                ", stress=" + stress +
                ", spo2=" + spo2 +
                '}';
    }
}
