// Stand-in for the nadal watch SDK's incoming call operation of the watch (com.yc.nadalsdk.bean.HangupOperation),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class HangupOperation {
    private int type;

    public HangupOperation(int type) { this.type = type; }

    public int getType() { return type; }

    public void setType(int type) { this.type = type; }
}
