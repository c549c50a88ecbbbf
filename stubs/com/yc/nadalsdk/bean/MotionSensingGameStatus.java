// Stand-in for the nadal watch SDK's motion sensing game state the watch reports (com.yc.nadalsdk.bean.MotionSensingGameStatus),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class MotionSensingGameStatus {
    private int type;

    public MotionSensingGameStatus(int type) {
        this.type = type;
    }
}
