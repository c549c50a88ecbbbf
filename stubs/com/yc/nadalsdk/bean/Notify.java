// Stand-in for the nadal watch SDK's device notification (com.yc.nadalsdk.bean.Notify), not served
// by the registry; written from its callers: a notification type code and its payload.
package com.yc.nadalsdk.bean;

public class Notify {
    private final int type;
    private final Object data;

    public Notify(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public Object getData() {
        return data;
    }
}
