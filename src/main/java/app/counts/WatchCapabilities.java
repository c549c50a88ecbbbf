package app.counts;

/**
 * What a haylou watch supports: the bits of mPageSwitch that GetWatchConfigEvent reads, under the
 * names the watch control asks for (the same bits HaylouWatchConfigWarp names: 1 NFC, 8 SpO2,
 * 11/12 heart and SpO2 warnings, 13 menu setting, 14 language setting, 15 alarm sync, 25 daily
 * sport). Function type 3 is the SpO2 history query.
 */
public class WatchCapabilities {
    public boolean nfc, spo2, healthyWarning, healthyWarningExt, watchMenuSetting, languageSetting,
            alarmSync, extraFunction, bit2;
    public boolean functionType1Available, functionType2Available, functionType3Available,
            functionType4Available, functionType5Available, functionType6Available;

    public boolean getBit1() { return nfc; }
    public void setBit1(boolean value) { nfc = value; }
    public boolean getBit8() { return spo2; }
    public void setBit8(boolean value) { spo2 = value; functionType3Available = value; }
    public boolean getBit11() { return healthyWarning; }
    public void setBit11(boolean value) { healthyWarning = value; }
    public boolean getBit12() { return healthyWarningExt; }
    public void setBit12(boolean value) { healthyWarningExt = value; }
    public boolean getBit13() { return watchMenuSetting; }
    public void setBit13(boolean value) { watchMenuSetting = value; }
    public boolean getBit14() { return languageSetting; }
    public void setBit14(boolean value) { languageSetting = value; }
    public boolean getBit15() { return alarmSync; }
    public void setBit15(boolean value) { alarmSync = value; }
    public boolean getBit25() { return extraFunction; }
    public void setBit25(boolean value) { extraFunction = value; }
}
