// Stand-in for the PrisaVan/SiFli watch SDK class PhysiologicalPeriodSettingForLS (vendor SDK, not served): only the
// members the app and the SDK's present code use.
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

public class PhysiologicalPeriodSettingForLS {
    private int startTimeOfMenstrualPeriod;

    public int getStartTimeOfMenstrualPeriod() {
        return startTimeOfMenstrualPeriod;
    }
    private int periodDays;

    public int getPeriodDays() {
        return periodDays;
    }
    private int cycleDays;

    public int getCycleDays() {
        return cycleDays;
    }
    private boolean easyPregnancyPeriodRemind;

    public boolean isEasyPregnancyPeriodRemind() {
        return easyPregnancyPeriodRemind;
    }
    private boolean easyPregnancyPeriodEndRemind;

    public boolean isEasyPregnancyPeriodEndRemind() {
        return easyPregnancyPeriodEndRemind;
    }
    private boolean menstrualPeriodRemind;

    public boolean isMenstrualPeriodRemind() {
        return menstrualPeriodRemind;
    }
    private boolean menstrualPeriodEndRemind;

    public boolean isMenstrualPeriodEndRemind() {
        return menstrualPeriodEndRemind;
    }
}
