// Stand-in for the nadal watch SDK's activate warranty time config (com.yc.nadalsdk.bean.ActivateWarrantyTimeConfig), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class ActivateWarrantyTimeConfig {
    private int activationTime;
    private int warrantyTime;
    private int enable;
    private String password;
    private int activateState;

    public int getActivationTime() { return activationTime; }

    public void setActivationTime(int activationTime) { this.activationTime = activationTime; }

    public int getWarrantyTime() { return warrantyTime; }

    public void setWarrantyTime(int warrantyTime) { this.warrantyTime = warrantyTime; }

    public int getEnable() { return enable; }

    public void setEnable(int enable) { this.enable = enable; }

    public String getPassword() { return password; }

    public void setPassword(String password) { this.password = password; }

    public void setActivateState(int activateState) { this.activateState = activateState; }
}
