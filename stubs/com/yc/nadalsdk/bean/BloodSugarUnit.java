// Stand-in for the nadal watch SDK's blood sugar unit (com.yc.nadalsdk.bean.BloodSugarUnit), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class BloodSugarUnit {
    private int unitType;

    public void setUnitType(int unitType) { this.unitType = unitType; }
}
