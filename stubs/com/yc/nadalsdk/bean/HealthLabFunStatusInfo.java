// Stand-in for the nadal watch SDK's health lab function state (com.yc.nadalsdk.bean.HealthLabFunStatusInfo), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class HealthLabFunStatusInfo {
    private int funType;
    private int funStatus;

    public HealthLabFunStatusInfo() {
    }

    public HealthLabFunStatusInfo(int funType, int funStatus) {
        this.funType = funType;
        this.funStatus = funStatus;
    }

    public int getFunType() { return funType; }

    public void setFunType(int funType) { this.funType = funType; }

    public int getFunStatus() { return funStatus; }

    public void setFunStatus(int funStatus) { this.funStatus = funStatus; }
}
