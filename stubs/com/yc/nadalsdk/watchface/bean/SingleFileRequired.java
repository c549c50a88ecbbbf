// Stand-in for the nadal watch SDK's notify data in which the watch asks for one file by index
// (com.yc.nadalsdk.watchface.bean.SingleFileRequired), not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.watchface.bean;

public class SingleFileRequired {
    private int index;

    public int getIndex() { return index; }

    public void setIndex(int index) { this.index = index; }
}
