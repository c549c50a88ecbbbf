// Stand-in for the nadal watch SDK's record detail (com.yc.nadalsdk.bean.RecordDetail), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean;

import java.util.List;

public class RecordDetail {
    private List<Data> dataList;
    private String id;
    private int index;
    private int interval;
    private int startTime;

    public List<Data> getDataList() { return dataList; }

    public void setDataList(List<Data> dataList) { this.dataList = dataList; }

    public String getId() { return id; }

    public void setId(String id) { this.id = id; }

    public int getIndex() { return index; }

    public void setIndex(int index) { this.index = index; }

    public int getInterval() { return interval; }

    public void setInterval(int interval) { this.interval = interval; }

    public int getStartTime() { return startTime; }

    public void setStartTime(int startTime) { this.startTime = startTime; }


    public static class Data {
    }

    public static class RunningPosture {
    }
}
