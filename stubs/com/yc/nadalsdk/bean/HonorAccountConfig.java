// Stand-in for the nadal watch SDK's account check answer of the watch (com.yc.nadalsdk.bean.HonorAccountConfig),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class HonorAccountConfig {
    private int accountJudgmentStatus;

    public int getAccountJudgmentStatus() { return accountJudgmentStatus; }

    public void setAccountJudgmentStatus(int accountJudgmentStatus) { this.accountJudgmentStatus = accountJudgmentStatus; }

    private String currentHuid;

    public String getCurrentHuid() { return currentHuid; }

    public void setCurrentHuid(String currentHuid) { this.currentHuid = currentHuid; }
}
