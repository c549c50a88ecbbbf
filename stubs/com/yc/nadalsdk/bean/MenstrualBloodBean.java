// Stand-in for the nadal watch SDK's menstrual blood bean (com.yc.nadalsdk.bean.MenstrualBloodBean), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class MenstrualBloodBean {
    private int blood;
    private int timestamp;

    public int getBlood() { return blood; }

    public void setBlood(int blood) { this.blood = blood; }

    public int getTimestamp() { return timestamp; }

    public void setTimestamp(int timestamp) { this.timestamp = timestamp; }
}
