// Stand-in for the nadal watch SDK's menstrual feature capability of the app (com.yc.nadalsdk.bean.MenstrualCapability),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class MenstrualCapability {
    private int capability;

    public int getCapability() { return capability; }

    public void setCapability(int capability) { this.capability = capability; }
}
