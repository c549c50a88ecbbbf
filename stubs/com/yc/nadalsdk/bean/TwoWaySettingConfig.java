// Stand-in for the nadal watch SDK's two way setting config (com.yc.nadalsdk.bean.TwoWaySettingConfig), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class TwoWaySettingConfig {
    private int twoWayPressureIntervalFlag;
    private int twoWayLanguageSettingFlag;
    private int twoWayMenstrualDataSetting;
    private int twoWayTemperatureUnitsFlag;
    private int twoWayMenstrualSwitchSetting;
    private int twoWayHeartLowestRemindFlag;
    private int twoWayRaiseTheWristSwitchFlag;
    private int twoWayLengthUnitsFlag;
    private int twoWayMotionRecognitionFlag;
    private int twoWayScreenInfoFlag;
    private int twoWayPressureAutoTestingFlag;
    private int twoWayNotDisturbSettingFlag;
    private int twoWaySoundVibrationFlag;
    private int twoWayMenstrualBloodDataSetting;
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

    public void setTwoWayPressureIntervalFlag(int twoWayPressureIntervalFlag) { this.twoWayPressureIntervalFlag = twoWayPressureIntervalFlag; }

    public void setTwoWayLanguageSettingFlag(int twoWayLanguageSettingFlag) { this.twoWayLanguageSettingFlag = twoWayLanguageSettingFlag; }

    public void setTwoWayMenstrualDataSetting(int twoWayMenstrualDataSetting) { this.twoWayMenstrualDataSetting = twoWayMenstrualDataSetting; }

    public void setTwoWayTemperatureUnitsFlag(int twoWayTemperatureUnitsFlag) { this.twoWayTemperatureUnitsFlag = twoWayTemperatureUnitsFlag; }

    public void setTwoWayMenstrualSwitchSetting(int twoWayMenstrualSwitchSetting) { this.twoWayMenstrualSwitchSetting = twoWayMenstrualSwitchSetting; }

    public void setTwoWayHeartLowestRemindFlag(int twoWayHeartLowestRemindFlag) { this.twoWayHeartLowestRemindFlag = twoWayHeartLowestRemindFlag; }

    public void setTwoWayRaiseTheWristSwitchFlag(int twoWayRaiseTheWristSwitchFlag) { this.twoWayRaiseTheWristSwitchFlag = twoWayRaiseTheWristSwitchFlag; }

    public void setTwoWayLengthUnitsFlag(int twoWayLengthUnitsFlag) { this.twoWayLengthUnitsFlag = twoWayLengthUnitsFlag; }

    public void setTwoWayMotionRecognitionFlag(int twoWayMotionRecognitionFlag) { this.twoWayMotionRecognitionFlag = twoWayMotionRecognitionFlag; }

    public void setTwoWayScreenInfoFlag(int twoWayScreenInfoFlag) { this.twoWayScreenInfoFlag = twoWayScreenInfoFlag; }

    public void setTwoWayPressureAutoTestingFlag(int twoWayPressureAutoTestingFlag) { this.twoWayPressureAutoTestingFlag = twoWayPressureAutoTestingFlag; }

    public void setTwoWayNotDisturbSettingFlag(int twoWayNotDisturbSettingFlag) { this.twoWayNotDisturbSettingFlag = twoWayNotDisturbSettingFlag; }

    public void setTwoWaySoundVibrationFlag(int twoWaySoundVibrationFlag) { this.twoWaySoundVibrationFlag = twoWaySoundVibrationFlag; }

    public void setTwoWayMenstrualBloodDataSetting(int twoWayMenstrualBloodDataSetting) { this.twoWayMenstrualBloodDataSetting = twoWayMenstrualBloodDataSetting; }
}
