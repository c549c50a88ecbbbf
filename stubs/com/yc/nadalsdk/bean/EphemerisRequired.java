// Stand-in for the nadal watch SDK's ephemeris request of the watch (1 upload ephemeris, 2 download AGPS) (com.yc.nadalsdk.bean.EphemerisRequired),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class EphemerisRequired {
    private int operatorType;

    public int getOperatorType() { return operatorType; }

    public void setOperatorType(int operatorType) { this.operatorType = operatorType; }
}
