/*
 * Pairs an enable flag with an int count, which default to false and 0. Setting count does not
 * change enable, so a disabled state may still carry a nonzero count.
 */
package com.caltenex.ble.conn.bean;

/**
 * CRP 快捷回复个数信息
 */
public class CRPQuickResponsesCountInfo {
    private boolean enable;
    private int count;

    public int getCount() {
        return count;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    @Override
    public String toString() {
        return "CRPQuickResponsesCountInfo{" +
                "enable=" + enable +
                ", count=" + count +
                '}';
    }
}
