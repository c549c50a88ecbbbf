// Stand-in for the nadal watch SDK's a i train delete bean (com.yc.nadalsdk.bean.aiplan.AITrainDeleteBean), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean.aiplan;

public class AITrainDeleteBean {
    private int index;
    private int type;

    public int getIndex() { return index; }

    public void setIndex(int index) { this.index = index; }

    public int getType() { return type; }

    public void setType(int type) { this.type = type; }
}
