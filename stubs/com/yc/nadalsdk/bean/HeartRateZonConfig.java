// Stand-in for the nadal watch SDK's heart rate zones (rates and limits) and workout heart rate warning (switch, maximum rate) (com.yc.nadalsdk.bean.HeartRateZonConfig),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class HeartRateZonConfig {
    private boolean rateWarnSwitch;
    private int rateWarnMaxRate;
    private int warmUpRate;
    private int fatBurnRate;
    private int aerobicRate;
    private int anaerobicAdvance;
    private int lowerLimitRate;
    private int upperLimitRate;
    private int heartRateType;
    private int maxHeartRate;
    private int restHeartRate;
    private int aerobicBase;
    private int aerobicAdvance;
    private int lacticAcid;
    private int anaerobicBase;

    public boolean getRateWarnSwitch() { return rateWarnSwitch; }

    public void setRateWarnSwitch(boolean rateWarnSwitch) { this.rateWarnSwitch = rateWarnSwitch; }

    public int getRateWarnMaxRate() { return rateWarnMaxRate; }

    public void setRateWarnMaxRate(int rateWarnMaxRate) { this.rateWarnMaxRate = rateWarnMaxRate; }

    public int getWarmUpRate() { return warmUpRate; }

    public void setWarmUpRate(int warmUpRate) { this.warmUpRate = warmUpRate; }

    public int getFatBurnRate() { return fatBurnRate; }

    public void setFatBurnRate(int fatBurnRate) { this.fatBurnRate = fatBurnRate; }

    public int getAerobicRate() { return aerobicRate; }

    public void setAerobicRate(int aerobicRate) { this.aerobicRate = aerobicRate; }

    public int getAnaerobicAdvance() { return anaerobicAdvance; }

    public void setAnaerobicAdvance(int anaerobicAdvance) { this.anaerobicAdvance = anaerobicAdvance; }

    public int getLowerLimitRate() { return lowerLimitRate; }

    public void setLowerLimitRate(int lowerLimitRate) { this.lowerLimitRate = lowerLimitRate; }

    public int getUpperLimitRate() { return upperLimitRate; }

    public void setUpperLimitRate(int upperLimitRate) { this.upperLimitRate = upperLimitRate; }

    public int getHeartRateType() { return heartRateType; }

    public void setHeartRateType(int heartRateType) { this.heartRateType = heartRateType; }

    public int getMaxHeartRate() { return maxHeartRate; }

    public void setMaxHeartRate(int maxHeartRate) { this.maxHeartRate = maxHeartRate; }

    public int getRestHeartRate() { return restHeartRate; }

    public void setRestHeartRate(int restHeartRate) { this.restHeartRate = restHeartRate; }

    public int getAerobicBase() { return aerobicBase; }

    public void setAerobicBase(int aerobicBase) { this.aerobicBase = aerobicBase; }

    public int getAerobicAdvance() { return aerobicAdvance; }

    public void setAerobicAdvance(int aerobicAdvance) { this.aerobicAdvance = aerobicAdvance; }

    public int getLacticAcid() { return lacticAcid; }

    public void setLacticAcid(int lacticAcid) { this.lacticAcid = lacticAcid; }

    public int getAnaerobicBase() { return anaerobicBase; }

    public void setAnaerobicBase(int anaerobicBase) { this.anaerobicBase = anaerobicBase; }
}
