// Stand-in for the nadal watch SDK's work out manage info (com.yc.nadalsdk.bean.WorkOutManageInfo), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean;

import java.util.List;

public class WorkOutManageInfo {
    private List<Integer> addedSportsList;
    private int maxCount;
    private int minCount;
    private List<Integer> supportsSportsList;

    public List<Integer> getAddedSportsList() { return addedSportsList; }

    public void setAddedSportsList(List<Integer> addedSportsList) { this.addedSportsList = addedSportsList; }

    public int getMaxCount() { return maxCount; }

    public void setMaxCount(int maxCount) { this.maxCount = maxCount; }

    public int getMinCount() { return minCount; }

    public void setMinCount(int minCount) { this.minCount = minCount; }

    public List<Integer> getSupportsSportsList() { return supportsSportsList; }

    public void setSupportsSportsList(List<Integer> supportsSportsList) { this.supportsSportsList = supportsSportsList; }
}
