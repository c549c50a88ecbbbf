// Stand-in for the nadal watch SDK's workout ability (com.yc.nadalsdk.bean.WorkoutAbility), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean;

import java.util.List;

public class WorkoutAbility {
    private List<Integer> abilityList;

    public List<Integer> getAbilityList() { return abilityList; }

    public void setAbilityList(List<Integer> abilityList) { this.abilityList = abilityList; }
}
