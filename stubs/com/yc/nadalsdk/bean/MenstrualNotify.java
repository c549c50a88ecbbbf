// Stand-in for the nadal watch SDK's menstrual reminder switch (one ability bit, enable flag) (com.yc.nadalsdk.bean.MenstrualNotify),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class MenstrualNotify {
    private int notifyAbility;
    private boolean enable;

    public int getNotifyAbility() { return notifyAbility; }

    public void setNotifyAbility(int notifyAbility) { this.notifyAbility = notifyAbility; }

    public boolean isEnable() { return enable; }

    public void setEnable(boolean enable) { this.enable = enable; }
}
