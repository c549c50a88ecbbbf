// Stand-in for the nadal watch SDK's headset account config (com.yc.nadalsdk.bean.smart.HeadsetAccountConfig), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean.smart;

public class HeadsetAccountConfig {
    private String currentHuid;

    public String getCurrentHuid() { return currentHuid; }

    public void setCurrentHuid(String currentHuid) { this.currentHuid = currentHuid; }
    private int accountJudgmentStatus;

    public int getAccountJudgmentStatus() { return accountJudgmentStatus; }

    public void setAccountJudgmentStatus(int accountJudgmentStatus) { this.accountJudgmentStatus = accountJudgmentStatus; }
}
