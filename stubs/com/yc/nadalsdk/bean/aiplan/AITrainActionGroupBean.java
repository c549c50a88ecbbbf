// Stand-in for the nadal watch SDK's training group of a course (cycle count and its actions) (com.yc.nadalsdk.bean.aiplan.AITrainActionGroupBean),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean.aiplan;

import java.util.List;

public class AITrainActionGroupBean {
    private int cycleCount;
    private List<AITrainActionBean> aiTrainActionBeanList;

    public int getCycleCount() { return cycleCount; }

    public void setCycleCount(int cycleCount) { this.cycleCount = cycleCount; }

    public List<AITrainActionBean> getAiTrainActionBeanList() { return aiTrainActionBeanList; }

    public void setAiTrainActionBeanList(List<AITrainActionBean> aiTrainActionBeanList) { this.aiTrainActionBeanList = aiTrainActionBeanList; }
}
