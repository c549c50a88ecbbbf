// Stand-in for the nadal watch SDK's work out manage info (com.yc.nadalsdk.bean.WorkOutManageInfo), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean;

import java.util.List;

public class WorkOutManageInfo {
    private List<Object> addedSportsList;
    private int maxCount;
    private int minCount;
    private List<Object> supportsSportsList;

    public List<Object> getAddedSportsList() { return addedSportsList; }

    public void setAddedSportsList(List<Object> addedSportsList) { this.addedSportsList = addedSportsList; }

    public int getMaxCount() { return maxCount; }

    public void setMaxCount(int maxCount) { this.maxCount = maxCount; }

    public int getMinCount() { return minCount; }

    public void setMinCount(int minCount) { this.minCount = minCount; }

    public List<Object> getSupportsSportsList() { return supportsSportsList; }

    public void setSupportsSportsList(List<Object> supportsSportsList) { this.supportsSportsList = supportsSportsList; }
}
