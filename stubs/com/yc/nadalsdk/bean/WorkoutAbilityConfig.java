// Stand-in for the nadal watch SDK's workout ability config (com.yc.nadalsdk.bean.WorkoutAbilityConfig), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class WorkoutAbilityConfig {
    private int ability;
    private boolean enable;

    public int getAbility() { return ability; }

    public void setAbility(int ability) { this.ability = ability; }

    public boolean getEnable() { return enable; }

    public void setEnable(boolean enable) { this.enable = enable; }
}
