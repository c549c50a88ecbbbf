// Stand-in for the nadal watch SDK's action of a training group (type, strengthen goal with its range, achieve goal with its value) (com.yc.nadalsdk.bean.aiplan.AITrainActionBean),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean.aiplan;

public class AITrainActionBean {
    private int actionType;
    private int strengthenGoals;
    private int strengthenGoalsMin;
    private int strengthenGoalsMax;
    private int achieveGoals;
    private int achieveGoalsValue;

    public int getActionType() { return actionType; }

    public void setActionType(int actionType) { this.actionType = actionType; }

    public int getStrengthenGoals() { return strengthenGoals; }

    public void setStrengthenGoals(int strengthenGoals) { this.strengthenGoals = strengthenGoals; }

    public int getStrengthenGoalsMin() { return strengthenGoalsMin; }

    public void setStrengthenGoalsMin(int strengthenGoalsMin) { this.strengthenGoalsMin = strengthenGoalsMin; }

    public int getStrengthenGoalsMax() { return strengthenGoalsMax; }

    public void setStrengthenGoalsMax(int strengthenGoalsMax) { this.strengthenGoalsMax = strengthenGoalsMax; }

    public int getAchieveGoals() { return achieveGoals; }

    public void setAchieveGoals(int achieveGoals) { this.achieveGoals = achieveGoals; }

    public int getAchieveGoalsValue() { return achieveGoalsValue; }

    public void setAchieveGoalsValue(int achieveGoalsValue) { this.achieveGoalsValue = achieveGoalsValue; }
}
