// Stand-in for the nadal watch SDK's record detail request (com.yc.nadalsdk.bean.RecordDetailRequest), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class RecordDetailRequest {
    private String id;
    private int index;
    private int newAlgorithm;

    public String getId() { return id; }

    public void setId(String id) { this.id = id; }

    public int getIndex() { return index; }

    public void setIndex(int index) { this.index = index; }

    public int getNewAlgorithm() { return newAlgorithm; }

    public void setNewAlgorithm(int newAlgorithm) { this.newAlgorithm = newAlgorithm; }
}
