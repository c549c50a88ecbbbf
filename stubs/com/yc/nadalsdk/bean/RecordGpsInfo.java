// Stand-in for the nadal watch SDK's record gps info (com.yc.nadalsdk.bean.RecordGpsInfo), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean;

import java.util.List;

public class RecordGpsInfo {
    private List<DataItem> dataItemList;
    private int startTime;
    private int endTime;
    private int fileSize;

    public List<DataItem> getDataItemList() { return dataItemList; }

    public void setDataItemList(List<DataItem> dataItemList) { this.dataItemList = dataItemList; }

    public int getStartTime() { return startTime; }

    public void setStartTime(int startTime) { this.startTime = startTime; }

    public int getEndTime() { return endTime; }

    public void setEndTime(int endTime) { this.endTime = endTime; }

    public int getFileSize() { return fileSize; }

    public void setFileSize(int fileSize) { this.fileSize = fileSize; }


    public static class DataItem {
    }
}
