// Stand-in for the nadal watch SDK's raise-to-wake screen switch (1 is on) (com.yc.nadalsdk.bean.ScreenAutoLightSwitch),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class ScreenAutoLightSwitch {
    private int switchType;
    private int switchState;

    public int getSwitchState() { return switchState; }

    public void setSwitchState(int switchState) { this.switchState = switchState; }

    public void setSwitchType(int switchType) { this.switchType = switchType; }
}
