/*
 * One step-cadence sample from one device at one timestamp, ordered by that timestamp so samples
 * can be sorted into time order.
 */
package com.evvirio.bluetooth.save_data.freqdata;

public class StepFreqCache implements Comparable<StepFreqCache> {

    /**
     * 采集时间戳
     */
    private long currentTime;

    /**
     * 步频
     */
    private int stepFreq;

    /**
     * 设备Mac地址
     */
    private String deviceMacAddress;

    public StepFreqCache(long currentTime, int stepFreq, String deviceMacAddress) {
        this.currentTime = currentTime;
        this.stepFreq = stepFreq;
        this.deviceMacAddress = deviceMacAddress;
    }

    public long getCurrentTime() {
        return this.currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public String getDeviceMacAddress() {
        return deviceMacAddress;
    }

    public void setDeviceMacAddress(String deviceMacAddress) {
        this.deviceMacAddress = deviceMacAddress;
    }

    public int getStepFreq() {
        return this.stepFreq;
    }

    public void setStepFreq(int stepFreq) {
        this.stepFreq = stepFreq;
    }

    public StepFreqCache() {
    }

    /**
     * Orders by currentTime ascending, e.g. 1000 against 2000 gives -1. Plain comparisons give the
     * exact sign without the overflow that subtracting two longs into an int could cause. A null
     * argument compares as equal (0).
     */
    @Override
    public int compareTo(StepFreqCache o) {
        if (o != null) {
            return currentTime > o.currentTime ? 1 : (currentTime == o.currentTime ? 0 : -1);
        } else {
            return 0;
        }
    }
}
