// Stand-in for the nadal watch SDK's one day's course of a training plan (com.yc.nadalsdk.bean.aiplan.AITrainClassBean),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean.aiplan;

import java.util.List;

public class AITrainClassBean {
    private int calendarTimestamp;
    private String mainTitle;
    private String subtitle;
    private int sportType;
    private int difficultyLevel;
    private List<AITrainActionGroupBean> aiTrainActionGroupBeanList;

    public int getCalendarTimestamp() { return calendarTimestamp; }

    public void setCalendarTimestamp(int calendarTimestamp) { this.calendarTimestamp = calendarTimestamp; }

    public String getMainTitle() { return mainTitle; }

    public void setMainTitle(String mainTitle) { this.mainTitle = mainTitle; }

    public String getSubtitle() { return subtitle; }

    public void setSubtitle(String subtitle) { this.subtitle = subtitle; }

    public int getSportType() { return sportType; }

    public void setSportType(int sportType) { this.sportType = sportType; }

    public int getDifficultyLevel() { return difficultyLevel; }

    public void setDifficultyLevel(int difficultyLevel) { this.difficultyLevel = difficultyLevel; }

    public List<AITrainActionGroupBean> getAiTrainActionGroupBeanList() { return aiTrainActionGroupBeanList; }

    public void setAiTrainActionGroupBeanList(List<AITrainActionGroupBean> aiTrainActionGroupBeanList) { this.aiTrainActionGroupBeanList = aiTrainActionGroupBeanList; }
}
