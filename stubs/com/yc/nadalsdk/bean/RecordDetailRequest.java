// Stand-in for the nadal watch SDK's record detail request (com.yc.nadalsdk.bean.RecordDetailRequest), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class RecordDetailRequest {
    private int id;
    private int index;
    private boolean newAlgorithm;

    public int getId() { return id; }

    public void setId(int id) { this.id = id; }

    public int getIndex() { return index; }

    public void setIndex(int index) { this.index = index; }

    public boolean getNewAlgorithm() { return newAlgorithm; }

    public void setNewAlgorithm(boolean newAlgorithm) { this.newAlgorithm = newAlgorithm; }
}
