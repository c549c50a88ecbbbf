// Stand-in for the nadal watch SDK's AI training plan parameter (com.yc.nadalsdk.bean.aiplan.AITrainPlanParamInfo), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean.aiplan;

public class AITrainPlanParamInfo {
    private int type;
    private long param1;
    private long param2;

    public AITrainPlanParamInfo() {
    }

    public AITrainPlanParamInfo(int type, long param1, long param2) {
        this.type = type;
        this.param1 = param1;
        this.param2 = param2;
    }

    public int getType() { return type; }

    public void setType(int type) { this.type = type; }

    public long getParam1() { return param1; }

    public void setParam1(long param1) { this.param1 = param1; }

    public long getParam2() { return param2; }

    public void setParam2(long param2) { this.param2 = param2; }
}
