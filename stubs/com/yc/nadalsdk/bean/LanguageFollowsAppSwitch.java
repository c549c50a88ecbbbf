// Stand-in for the nadal watch SDK's language-follows-app switch (1 is on) (com.yc.nadalsdk.bean.LanguageFollowsAppSwitch),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class LanguageFollowsAppSwitch {
    private int switchState;

    public LanguageFollowsAppSwitch(int switchState) { this.switchState = switchState; }

    public int getSwitchState() { return switchState; }

    public void setSwitchState(int switchState) { this.switchState = switchState; }
}
