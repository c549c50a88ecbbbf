// Stand-in for the nadal watch SDK's two way setting config (com.yc.nadalsdk.bean.TwoWaySettingConfig), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class TwoWaySettingConfig {
    private int twoWayBloodOxygenAutoTestingFlag;
    private int twoWayBloodOxygenIntervalFlag;
    private int twoWayBloodOxygenLowestRemindFlag;
    private int twoWayBloodPressureAutoTestingFlag;
    private int twoWayBloodPressureIntervalFlag;
    private int twoWayDevicePasswordFlag;
    private int twoWayDisplayTimeSettingFlag;
    private int twoWayEmotionAutoTestingFlag;
    private int twoWayEmotionIntervalFlag;
    private int twoWayHeartAutoTestingFlag;
    private int twoWayHeartHighestRemindFlag;
    private int twoWayHeartIntervalFlag;

    public int getTwoWayBloodOxygenAutoTestingFlag() { return twoWayBloodOxygenAutoTestingFlag; }

    public void setTwoWayBloodOxygenAutoTestingFlag(int twoWayBloodOxygenAutoTestingFlag) { this.twoWayBloodOxygenAutoTestingFlag = twoWayBloodOxygenAutoTestingFlag; }

    public int getTwoWayBloodOxygenIntervalFlag() { return twoWayBloodOxygenIntervalFlag; }

    public void setTwoWayBloodOxygenIntervalFlag(int twoWayBloodOxygenIntervalFlag) { this.twoWayBloodOxygenIntervalFlag = twoWayBloodOxygenIntervalFlag; }

    public int getTwoWayBloodOxygenLowestRemindFlag() { return twoWayBloodOxygenLowestRemindFlag; }

    public void setTwoWayBloodOxygenLowestRemindFlag(int twoWayBloodOxygenLowestRemindFlag) { this.twoWayBloodOxygenLowestRemindFlag = twoWayBloodOxygenLowestRemindFlag; }

    public int getTwoWayBloodPressureAutoTestingFlag() { return twoWayBloodPressureAutoTestingFlag; }

    public void setTwoWayBloodPressureAutoTestingFlag(int twoWayBloodPressureAutoTestingFlag) { this.twoWayBloodPressureAutoTestingFlag = twoWayBloodPressureAutoTestingFlag; }

    public int getTwoWayBloodPressureIntervalFlag() { return twoWayBloodPressureIntervalFlag; }

    public void setTwoWayBloodPressureIntervalFlag(int twoWayBloodPressureIntervalFlag) { this.twoWayBloodPressureIntervalFlag = twoWayBloodPressureIntervalFlag; }

    public int getTwoWayDevicePasswordFlag() { return twoWayDevicePasswordFlag; }

    public void setTwoWayDevicePasswordFlag(int twoWayDevicePasswordFlag) { this.twoWayDevicePasswordFlag = twoWayDevicePasswordFlag; }

    public int getTwoWayDisplayTimeSettingFlag() { return twoWayDisplayTimeSettingFlag; }

    public void setTwoWayDisplayTimeSettingFlag(int twoWayDisplayTimeSettingFlag) { this.twoWayDisplayTimeSettingFlag = twoWayDisplayTimeSettingFlag; }

    public int getTwoWayEmotionAutoTestingFlag() { return twoWayEmotionAutoTestingFlag; }

    public void setTwoWayEmotionAutoTestingFlag(int twoWayEmotionAutoTestingFlag) { this.twoWayEmotionAutoTestingFlag = twoWayEmotionAutoTestingFlag; }

    public int getTwoWayEmotionIntervalFlag() { return twoWayEmotionIntervalFlag; }

    public void setTwoWayEmotionIntervalFlag(int twoWayEmotionIntervalFlag) { this.twoWayEmotionIntervalFlag = twoWayEmotionIntervalFlag; }

    public int getTwoWayHeartAutoTestingFlag() { return twoWayHeartAutoTestingFlag; }

    public void setTwoWayHeartAutoTestingFlag(int twoWayHeartAutoTestingFlag) { this.twoWayHeartAutoTestingFlag = twoWayHeartAutoTestingFlag; }

    public int getTwoWayHeartHighestRemindFlag() { return twoWayHeartHighestRemindFlag; }

    public void setTwoWayHeartHighestRemindFlag(int twoWayHeartHighestRemindFlag) { this.twoWayHeartHighestRemindFlag = twoWayHeartHighestRemindFlag; }

    public int getTwoWayHeartIntervalFlag() { return twoWayHeartIntervalFlag; }

    public void setTwoWayHeartIntervalFlag(int twoWayHeartIntervalFlag) { this.twoWayHeartIntervalFlag = twoWayHeartIntervalFlag; }
}
