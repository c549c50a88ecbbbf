// Stand-in for the nadal watch SDK's a i train plan bean (com.yc.nadalsdk.bean.aiplan.AITrainPlanBean), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean.aiplan;

import java.util.List;

public class AITrainPlanBean {
    private List<AITrainClassBean> aiTrainClassBeanList;
    private int endTimestamp;
    private String mainTitle;
    private int planDayCount;
    private int startTimestamp;
    private String subtitle;
    private int updateTimestamp;
    private int fileSize;

    public List<AITrainClassBean> getAiTrainClassBeanList() { return aiTrainClassBeanList; }

    public void setAiTrainClassBeanList(List<AITrainClassBean> aiTrainClassBeanList) { this.aiTrainClassBeanList = aiTrainClassBeanList; }

    public int getEndTimestamp() { return endTimestamp; }

    public void setEndTimestamp(int endTimestamp) { this.endTimestamp = endTimestamp; }

    public String getMainTitle() { return mainTitle; }

    public void setMainTitle(String mainTitle) { this.mainTitle = mainTitle; }

    public int getPlanDayCount() { return planDayCount; }

    public void setPlanDayCount(int planDayCount) { this.planDayCount = planDayCount; }

    public int getStartTimestamp() { return startTimestamp; }

    public void setStartTimestamp(int startTimestamp) { this.startTimestamp = startTimestamp; }

    public String getSubtitle() { return subtitle; }

    public void setSubtitle(String subtitle) { this.subtitle = subtitle; }

    public int getUpdateTimestamp() { return updateTimestamp; }

    public void setUpdateTimestamp(int updateTimestamp) { this.updateTimestamp = updateTimestamp; }

    public int getFileSize() { return fileSize; }

    public void setFileSize(int fileSize) { this.fileSize = fileSize; }
}
