// Stand-in for the nadal watch SDK's workout ability (com.yc.nadalsdk.bean.WorkoutAbility), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean;

import java.util.List;

public class WorkoutAbility {
    private List<Object> abilityList;

    public List<Object> getAbilityList() { return abilityList; }

    public void setAbilityList(List<Object> abilityList) { this.abilityList = abilityList; }
}
