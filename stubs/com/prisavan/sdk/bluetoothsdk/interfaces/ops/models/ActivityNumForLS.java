// Stand-in for the PrisaVan/SiFli watch SDK class ActivityNumForLS (vendor SDK, not served): only the
// members the app and the SDK's present code use.
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

public class ActivityNumForLS {
    private int sportNum;

    public int getSportNum() {
        return sportNum;
    }
    private int activeCountNum;

    public int getActiveCountNum() {
        return activeCountNum;
    }
    private int sleepNum;

    public int getSleepNum() {
        return sleepNum;
    }
    private int heartrateNum;

    public int getHeartrateNum() {
        return heartrateNum;
    }
    private int spo2Num;

    public int getSpo2Num() {
        return spo2Num;
    }
    private int stressNum;

    public int getStressNum() {
        return stressNum;
    }

    public void setSportNum(int value) {
        this.sportNum = value;
    }

    public void setActiveCountNum(int value) {
        this.activeCountNum = value;
    }

    public void setSleepNum(int value) {
        this.sleepNum = value;
    }

    public void setHeartrateNum(int value) {
        this.heartrateNum = value;
    }

    public void setStressNum(int value) {
        this.stressNum = value;
    }

    public void setSpo2Num(int value) {
        this.spo2Num = value;
    }
}
