// Stand-in for the nadal watch SDK's blood pressure unit (com.yc.nadalsdk.bean.BloodPressureUnit), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class BloodPressureUnit {
    private int unitType;

    public int getUnitType() { return unitType; }

    public void setUnitType(int unitType) { this.unitType = unitType; }
}
