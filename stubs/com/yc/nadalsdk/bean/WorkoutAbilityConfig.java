// Stand-in for the nadal watch SDK's workout ability config (com.yc.nadalsdk.bean.WorkoutAbilityConfig), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class WorkoutAbilityConfig {
    private int ability;
    private int enable;

    public int getAbility() { return ability; }

    public void setAbility(int ability) { this.ability = ability; }

    public int getEnable() { return enable; }

    public void setEnable(int enable) { this.enable = enable; }
}
