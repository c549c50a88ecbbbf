// Stand-in for the nadal watch SDK's pace zone config (com.yc.nadalsdk.bean.PaceZoneConfig), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class PaceZoneConfig {

    private int easyRunPace;

    public int getEasyRunPace() { return easyRunPace; }

    public void setEasyRunPace(int easyRunPace) { this.easyRunPace = easyRunPace; }
    private int marathonPace;

    public int getMarathonPace() { return marathonPace; }

    public void setMarathonPace(int marathonPace) { this.marathonPace = marathonPace; }
    private int lacticAcidPace;

    public int getLacticAcidPace() { return lacticAcidPace; }

    public void setLacticAcidPace(int lacticAcidPace) { this.lacticAcidPace = lacticAcidPace; }
    private int anaerobicEndurancePace;

    public int getAnaerobicEndurancePace() { return anaerobicEndurancePace; }

    public void setAnaerobicEndurancePace(int anaerobicEndurancePace) { this.anaerobicEndurancePace = anaerobicEndurancePace; }
    private int highIntensityPace;

    public int getHighIntensityPace() { return highIntensityPace; }

    public void setHighIntensityPace(int highIntensityPace) { this.highIntensityPace = highIntensityPace; }
    private int upperHighIntensityPace;

    public int getUpperHighIntensityPace() { return upperHighIntensityPace; }

    public void setUpperHighIntensityPace(int upperHighIntensityPace) { this.upperHighIntensityPace = upperHighIntensityPace; }
}
