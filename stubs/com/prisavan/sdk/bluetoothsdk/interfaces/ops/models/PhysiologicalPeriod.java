// Stand-in for the PrisaVan/SiFli watch SDK class PhysiologicalPeriod (vendor SDK, not served): only the
// members the app and the SDK's present code use.
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

public class PhysiologicalPeriod {
    private int startTimeOfMenstruation;

    public int getStartTimeOfMenstruation() {
        return startTimeOfMenstruation;
    }
    private int endTimeOfMenstruation;

    public int getEndTimeOfMenstruation() {
        return endTimeOfMenstruation;
    }
    private int startTimeOfEasyPregnancyPeriod;

    public int getStartTimeOfEasyPregnancyPeriod() {
        return startTimeOfEasyPregnancyPeriod;
    }
    private int endTimeOfEasyPregnancyPeriod;

    public int getEndTimeOfEasyPregnancyPeriod() {
        return endTimeOfEasyPregnancyPeriod;
    }
    private int ovulationDate;

    public int getOvulationDate() {
        return ovulationDate;
    }
}
